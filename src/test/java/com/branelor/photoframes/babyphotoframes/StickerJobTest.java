/*
 * Robolectric tests that drive MainActivity through the sticker menu: a sticker is picked from a
 * catalogue folder, then dragged, turned, resized, flipped and deleted, and the sticker manager
 * and views are checked after each step. The static helpers act on views and then idle the main
 * looper, so work posted by the app has run before the next assertion. start must come first,
 * because the touch helpers rely on the 48 px padding it sets. TextJobTest imports these helpers.
 */
package com.branelor.photoframes.babyphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.catalog.StickerCatalog;
import com.branelor.photoframes.babyphotoframes.sticker.Sticker;
import com.branelor.photoframes.babyphotoframes.sticker.StickerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Stickers from the sticker menu, as a user places and edits them. TextJobTest shares the
 * helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerJobTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views exist
     * before any click.
     */
    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The canvas sits 48 px down the screen, as under a status bar (raw coordinates are the screen's).
        a.findViewById(android.R.id.content).setPadding(0, 48, 0, 0);
        // Runs what setup and the padding change posted, so the first click meets a laid-out
        // screen.
        idle();
        return a;
    }

    /**
     * The main looper is paused under Robolectric, so posted tasks wait until this runs them.
     * Every helper that acts calls it afterwards.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * A RecyclerView binds holders only for visible rows. Scrolling and idling first makes the
     * holder at position exist; otherwise findViewHolderForAdapterPosition returns null and the
     * click throws.
     */
    static void clickItem(MainActivity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * The event is dispatched straight to v with no parent offset, so its local and raw
     * coordinates hold the same values. Recycling returns it to the MotionEvent pool once it has
     * been handled.
     */
    static void touch(View v, int action, float rawX, float rawY) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    /** Drags the rotate handle from 0° to 90° around the centre of the item's container. */
    static void turnQuarter(View container) {
        View handle = container.findViewById(R.id.buttonRotate);
        int[] layer = new int[2];
        ((View) container.getParent()).getLocationOnScreen(layer);
        // Screen centre is the layer's screen position plus the container's offset and half its
        // size. For example, a layer at (0, 48) and a container at (30, 60) sized 200 × 100 give a
        // centre of (130, 158).
        float cx = layer[0] + container.getX() + container.getWidth() / 2, cy = layer[1] + container.getY() + container.getHeight() / 2;
        // The finger starts 100 px right of the centre, at 0°. It then moves to 100 px below the
        // centre; screen y grows downward, so that is a clockwise quarter turn.
        touch(handle, MotionEvent.ACTION_DOWN, cx + 100, cy);
        touch(handle, MotionEvent.ACTION_MOVE, cx, cy + 100);
        // Lifting at the same point as the last move ends the gesture without any further turn.
        touch(handle, MotionEvent.ACTION_UP, cx, cy + 100);
    }

    static void slide(MainActivity a, int value) {
        ((SeekBar) a.findViewById(R.id.seekBar)).setProgress(value - a.editor.seekBarMinValues.get(0));
        idle();
    }

    /**
     * The delete handle reacts to ACTION_DOWN, and its coordinates are not used. The latest dialog
     * shown is the confirmation, and the caller presses one of its buttons.
     */
    static AlertDialog confirmDialog(View container) {
        touch(container.findViewById(R.id.buttonDelete), MotionEvent.ACTION_DOWN, 0, 0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static int listSize(MainActivity a, int listId) {
        // Counts adapter items, not visible children, so rows off screen count too.
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void stickerJob() {
        MainActivity a = start();
        click(a, R.id.buttonSticker);
        // With no folder chosen yet, the sticker row lists the whole catalogue.
        assertEquals(StickerCatalog.getAllStickers().size(), listSize(a, R.id.horizontal_recycler_view_sticker));
        clickItem(a, R.id.horizontal_recycler_view_sticker_folder, 2);
        ArrayList<StickerInfo> folder = StickerCatalog.getStickersByCategory(StickerCatalog.getFolders(a).get(2).getType());
        assertEquals(folder.size(), listSize(a, R.id.horizontal_recycler_view_sticker));

        clickItem(a, R.id.horizontal_recycler_view_sticker, 1);
        StickerInfo info = folder.get(1);
        Sticker s = a.stickerManager.selected;
        assertEquals(1, a.stickerManager.getStickers().size());
        assertEquals(info.getResId(), s.getResId());
        // The catalogue's sizes are percents of the canvas width.
        float unit = a.getCanvasWidth() / (float) AppConstants.STICKER_SIZE_DIVISOR;
        // The cast truncates. For example, width 20 with a 1080 px canvas and a divisor of 100
        // gives a unit of 10.8, so 216 px.
        assertEquals((int) (info.getWidth() * unit), s.getImageWidth(), 0);
        assertEquals((int) (info.getHeight() * unit), s.getImageHeight(), 0);
        assertTrue(s.getImageWidth() > 0 && s.getImageWidth() < a.getCanvasWidth());

        View container = s.getContainer();
        // The finger moves 30 px right and 60 px down, and the sticker's x and y must end at
        // exactly those values.
        touch(s.imageView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(s.imageView, MotionEvent.ACTION_MOVE, 40, 70);
        touch(s.imageView, MotionEvent.ACTION_UP, 40, 70);
        assertEquals(30, s.getX(), 0);
        assertEquals(60, s.getY(), 0);
        turnQuarter(container);
        // The tolerance allows for float rounding in the angle computed from the drag.
        assertEquals(90, s.getRotation(), 0.01);

        click(a, R.id.buttonStickerSize);
        slide(a, 150);
        assertEquals(150f / AppConstants.STICKER_SIZE_FACTOR, s.getScale(), 1e-6);
        // The scale goes on the container, so its handles grow with the image.
        assertEquals(s.getScale(), container.getScaleX(), 0);
        click(a, R.id.buttonStickerRotate);
        // The rotation slider starts where the handle left the sticker.
        assertEquals(90, ((SeekBar) a.findViewById(R.id.seekBar)).getProgress() + a.editor.seekBarMinValues.get(0), 0);
        slide(a, -45);
        assertEquals(-45, s.getRotation(), 0);
        click(a, R.id.buttonHorizontalFlip);
        click(a, R.id.buttonVerticalFlip);
        assertTrue(s.isFlippedHorizontal() && s.isFlippedVertical());
        // Flips mirror only the image view through a scale of −1, leaving the container's own
        // scale and rotation alone.
        assertEquals(-1, s.imageView.getScaleX(), 0);
        assertEquals(-1, s.imageView.getScaleY(), 0);

        confirmDialog(container).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.stickerManager.getStickers().isEmpty());
        assertNull(a.stickerManager.selected);
        // Deleting also empties the container of its views.
        assertEquals(0, ((android.view.ViewGroup) container).getChildCount());
    }

    @Test
    public void selectionFlipsSizeLimitsAndCancelledDelete() {
        MainActivity a = start();
        click(a, R.id.buttonSticker);
        clickItem(a, R.id.horizontal_recycler_view_sticker, 0);
        Sticker first = a.stickerManager.selected;
        // Going back to the main menu clears the selection of the first sticker.
        click(a, R.id.buttonBack);
        click(a, R.id.buttonSticker);
        clickItem(a, R.id.horizontal_recycler_view_sticker, 3);
        Sticker second = a.stickerManager.selected;
        // The main menu deselects, and a new sticker comes selected; a touch moves the selection.
        assertEquals(View.GONE, first.getContainer().findViewById(R.id.buttonRotate).getVisibility());
        // ACTION_DOWN alone is enough to select a sticker.
        touch(first.imageView, MotionEvent.ACTION_DOWN, 0, 0);
        assertSame(first, a.stickerManager.selected);
        assertEquals(View.VISIBLE, first.getContainer().findViewById(R.id.buttonRotate).getVisibility());
        assertEquals(View.GONE, second.getContainer().findViewById(R.id.buttonDelete).getVisibility());

        // A flip button pressed twice restores the image.
        click(a, R.id.buttonHorizontalFlip);
        click(a, R.id.buttonHorizontalFlip);
        assertFalse(first.isFlippedHorizontal());
        assertEquals(1, first.imageView.getScaleX(), 0);

        // Minus at the smallest size and plus at the largest only tell so.
        click(a, R.id.buttonStickerSize);
        slide(a, AppConstants.STICKER_SIZE_MIN);
        click(a, R.id.seekBar_minus);
        assertEquals(a.getString(R.string.is_min), ShadowToast.getTextOfLatestToast());
        // The stored size property stays at the minimum, so the minus press was refused and not
        // clamped after the fact.
        assertEquals(AppConstants.STICKER_SIZE_MIN, first.getProperty(AppConstants.ParamKey.SIZESTICKER));
        slide(a, AppConstants.STICKER_SIZE_MAX);
        click(a, R.id.seekBar_plus);
        assertEquals(a.getString(R.string.is_max), ShadowToast.getTextOfLatestToast());
        assertEquals(AppConstants.STICKER_SIZE_MAX / (float) AppConstants.STICKER_SIZE_FACTOR, first.getScale(), 1e-6);
        // Size edits go only to the selected sticker; the second one keeps scale 1.
        assertEquals(1, second.getScale(), 0);

        // Cancel in the delete dialog keeps the sticker.
        confirmDialog(first.getContainer()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, a.stickerManager.getStickers().size());
        assertSame(first, a.stickerManager.selected);
    }
}
