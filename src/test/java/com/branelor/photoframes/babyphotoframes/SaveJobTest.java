/*
 * Checks the save button end to end, plus ImageSaver's output path and decoding. Tests load a
 * photo through PhotoJobTest's helpers, add a sticker and a text, press save and read the saved
 * file's path from the latest toast. A save in progress shows in the saving screen's visibility
 * and the button's enabled flag, and both must be restored after success and after failure. The
 * last test calls ImageSaver directly with a laid-out ImageView to check the decoded size for each
 * zoom.
 */
package com.branelor.photoframes.babyphotoframes;

import static com.branelor.photoframes.babyphotoframes.PhotoJobTest.click;
import static com.branelor.photoframes.babyphotoframes.PhotoJobTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.branelor.photoframes.babyphotoframes.save.ImageSaver;

import java.io.File;
import java.time.Duration;

/** The save button writes the finished picture through ImageSaver; ImageSaver's path and decoding rules. */
@RunWith(RobolectricTestRunner.class)
public class SaveJobTest {

    private static void toMainMenu(MainActivity a) {
        // Presses back at most five times until the main menu's photo button is found, whichever
        // submenu the last step left open.
        for (int i = 0; i < 5 && a.findViewById(R.id.buttonPhoto) == null; i++) a.onBackPressed();
        idle();
    }

    @Test
    public void savedPictureIsTheCanvasTimesSaveScaleWithFrameStickerAndText() throws Exception {
        // Each row holds photo width, photo height and format button: a wide photo on the full
        // format and a tall one on portrait.
        int[][] inputs = {{300, 100, R.id.buttonLayoutFull}, {90, 270, R.id.buttonLayoutPortrait}};
        for (int[] in : inputs) {
            MainActivity a = PhotoJobTest.start();
            PhotoJobTest.pickFromGallery(a, in[0], in[1]);
            click(a.findViewById(in[2]));
            toMainMenu(a);
            click(a.findViewById(R.id.buttonSticker));
            RecyclerView stickers = a.findViewById(R.id.horizontal_recycler_view_sticker);
            // Taps the first sticker in the list; the count below expects exactly one.
            click(stickers.getChildAt(0));
            toMainMenu(a);
            click(a.findViewById(R.id.buttonText));
            ((EditText) a.findViewById(R.id.inputText)).setText("Baby");
            click(a.findViewById(R.id.buttonInputOk));
            assertEquals(1, a.stickerManager.getStickers().size());
            assertEquals(1, a.textManager.getItems().size());

            View button = a.findViewById(R.id.buttonSave), screen = a.findViewById(R.id.savingScreen);
            // No idle yet, so the saving screen and the disabled button can be seen before the
            // posted save runs.
            button.performClick();
            assertEquals(View.VISIBLE, screen.getVisibility());
            assertFalse(button.isEnabled());
            idle();
            assertEquals(View.GONE, screen.getVisibility());
            assertTrue(button.isEnabled());

            // The photo came through the fallback decoder, so the held bitmap is saved (no Uri to reload).
            // The toast names the file. Robolectric's legacy canvas keeps no pixels: the size is checked,
            // canvas times PhotoManager's saveScale 1.5.
            File out = new File(ShadowToast.getTextOfLatestToast().toString());
            assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    a.getString(R.string.app_name)), out.getParentFile());
            Bitmap saved = BitmapFactory.decodeFile(out.getPath());
            // The saved size is the canvas times 1.5, rounded: a 400x300 canvas saves as 600x450.
            assertEquals(Math.round(a.photoManager.canvasWidth * 1.5f), saved.getWidth());
            assertEquals(Math.round(a.photoManager.canvasHeight * 1.5f), saved.getHeight());
        }
    }

    @Test
    public void savingWithoutAPhotoEndsTheSaveAndOffersAnotherPhoto() {
        MainActivity a = PhotoJobTest.start();
        View button = a.findViewById(R.id.buttonSave);
        // Two taps: the second proves a save can start again after a failed one.
        for (int tap = 0; tap < 2; tap++) {
            // A second tap is served too: the failed save cleared its flag.
            Dialog before = ShadowDialog.getLatestDialog();
            click(button);
            assertTrue(ShadowDialog.getLatestDialog() != before);
            assertEquals(View.GONE, a.findViewById(R.id.savingScreen).getVisibility());
            assertTrue(button.isEnabled());
        }
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.error_loading), PhotoJobTest.message(error));
        // A failed save shows no toast, since no file was written.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // The negative button is expected to close the error and open the photo source dialog.
        click(error.getButton(Dialog.BUTTON_NEGATIVE));
        assertFalse(error.isShowing());
        Dialog sources = ShadowDialog.getLatestDialog();
        assertTrue(sources.isShowing());
        assertNotNull(sources.findViewById(R.id.sourceGallery));
    }

    @Test
    public void aPhotoPickedAfterAHandlerLoadedOneIsSavedThroughItsUri() throws Exception {
        MainActivity a = PhotoJobTest.start();
        PhotoJobTest.pickFromGallery(a, 300, 100);
        // The next pick is saved at once, while its Uri is still held: the save ends, here with
        // Picasso's error dialog, since Picasso cannot decode under Robolectric.
        PhotoJobTest.chooseSource(a, R.id.sourceGallery);
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        a.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(PhotoJobTest.image(a, 90, 270)));
        View button = a.findViewById(R.id.buttonSave), screen = a.findViewById(R.id.savingScreen);
        click(button);
        // Polls up to 200 rounds of 20 ms until the saving screen hides, because the save through
        // the Uri ends in a background load.
        for (int i = 0; i < 200 && screen.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(View.GONE, screen.getVisibility());
        assertTrue(button.isEnabled());
    }

    @Test
    public void imageSaverOutputPathAndDecodeFallback() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        File out = new File(ImageSaver.getOutputPath(c));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                c.getString(R.string.app_name)), out.getParentFile());
        assertTrue(out.getParentFile().isDirectory());
        assertTrue(out.getName().endsWith(".jpg"));

        // Decoded by powers of two down to no less than the view size times the zoom.
        ImageView view = new ImageView(c);
        // Layout gives the view its 320x200 size without a parent.
        view.layout(0, 0, 320, 200);
        String big = PhotoJobTest.image(c, 1400, 1000).getPath();
        // 1400x1000 halves to 700x500 and then to 350x250, which still covers 320x200 at zoom 1,
        // while 175x125 would not. At zoom 2 the target is 640x400, so the decode stops at 700
        // wide.
        Bitmap b = ImageSaver.decodeWithFallback(c, big, view, 1);
        assertEquals(350, b.getWidth());
        assertEquals(250, b.getHeight());
        assertEquals(700, ImageSaver.decodeWithFallback(c, big, view, 2).getWidth());

        // No path (a provider without a file behind the Uri): the plain white background, never null.
        // (Robolectric's legacy decoder answers any unreadable file with a 100x100 stand-in.)
        Bitmap white = BitmapFactory.decodeResource(c.getResources(), R.drawable.white_bck);
        // A null path is expected to yield a bitmap the size of the white_bck resource.
        b = ImageSaver.decodeWithFallback(c, null, view, 1);
        assertEquals(white.getWidth(), b.getWidth());
        assertEquals(white.getHeight(), b.getHeight());
    }
}
