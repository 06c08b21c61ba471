/*
 * Drives the editor activity under Robolectric through its menu rows. It checks that each
 * main-menu button swaps the second row of properties, that back steps out through nested
 * submenus, and that back on the main menu shows an exit dialog. The helpers read the row's
 * current child and flush the main looper after each click, so every assertion sees the views the
 * posted work left in place. The steps run in order: the main menu is reached again before each
 * next button, and the exit dialog comes last because confirming it finishes the activity.
 */
package com.branelor.photoframes.babyphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static View row(MainActivity a, int id) {
        // Returns the first child of the container, which is the menu the row shows now; comparing
        // these views by identity tells whether a submenu replaced it.
        return ((ViewGroup) a.findViewById(id)).getChildAt(0);
    }

    private static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        // A click may post its view changes to the main looper, and idling runs them before the
        // caller looks up ids.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submenusOpenFromMainMenuAndBackLeadsToExitDialog() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.editor);
        assertNotNull(a.photoManager);
        assertNotNull(a.frameManager.getBaseFrame());
        View mainMenu = row(a, R.id.secondRowOfProperties);

        int[] buttons = {R.id.buttonOutterFrame, R.id.buttonForm, R.id.buttonBck, R.id.buttonPhoto,
                R.id.buttonTemplates, R.id.buttonSticker};
        int canvasHeight = a.findViewById(R.id.canvasSpace).getHeight();
        for (int button : buttons) {
            click(a, button);
            assertTrue(row(a, R.id.secondRowOfProperties) != mainMenu);
            // The rows keep their height, so the canvas keeps the size the photo was fitted to.
            assertEquals(canvasHeight, a.findViewById(R.id.canvasSpace).getHeight());
            // Back returns through the submenus to the main menu.
            for (int i = 0; i < 5 && a.findViewById(R.id.buttonPhoto) == null; i++) a.onBackPressed();
            assertNotNull(a.findViewById(R.id.buttonPhoto));
            // The main menu is read again after returning, so the next identity check compares
            // against the instance shown now.
            mainMenu = row(a, R.id.secondRowOfProperties);
        }

        // Lists open at their first item.
        click(a, R.id.buttonForm);
        RecyclerView shapes = a.findViewById(R.id.horizontal_recycler_view);
        assertEquals(0, ((LinearLayoutManager) shapes.getLayoutManager()).findFirstVisibleItemPosition());
        a.onBackPressed();

        // Frame > filling > colour list: back leads to the frame menu, then to the main menu.
        click(a, R.id.buttonOutterFrame);
        click(a, R.id.buttonFrameFilling);
        click(a, R.id.buttonFrameColor);
        assertNotNull(a.findViewById(R.id.horizontal_recycler_view_color));
        a.onBackPressed();
        assertNotNull(a.findViewById(R.id.buttonFrameFilling));
        a.onBackPressed();
        assertNotNull(a.findViewById(R.id.buttonPhoto));

        // No dialog may exist before this back press, so the dialog read afterwards is the one
        // opened by back on the main menu.
        assertNull(ShadowDialog.getLatestDialog());
        a.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        ((androidx.appcompat.app.AlertDialog) exit).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(0, a.editor.propertyHistory.size());
    }
}
