/*
 * Checks how the editor loads a photo from the gallery, a file chooser and the camera, how it fits
 * and drags the photo, and how each canvas format sizes the canvas and the bars around it. The
 * static helpers chain into one flow: start opens the activity, chooseSource opens the source
 * dialog and taps a row, the started activity for result is read from the shadow, and result hands
 * the data back through onActivityResult and polls until the photo view shows a new drawable.
 * answerPermissions replays the system permission screen's result. SaveJobTest reuses these
 * helpers.
 */
package com.branelor.photoframes.babyphotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/** The photo from the gallery, a file and the camera; fitting, dragging and the canvas formats. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobTest {
    /**
     * Plain permission names, used both to grant on the shadow application and to compare against
     * the arrays the activity requests.
     */
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE", CAMERA = "android.permission.CAMERA";

    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    static void writePng(OutputStream out, int w, int h) throws Exception {
        try (OutputStream o = out) {
            // Compresses a blank ARGB_8888 bitmap at quality 100; try-with-resources closes the
            // stream it was given, content resolver streams included, so the file is complete
            // before anyone reads it.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /** A w x h PNG in the cache dir, as the file:// Uri a gallery or file pick returns. */
    static Uri image(Context c, int w, int h) throws Exception {
        // The name carries the size, so picks of different sizes go to different files and a
        // second pick of the same size overwrites the first.
        File f = new File(c.getCacheDir(), w + "x" + h + ".png");
        writePng(new FileOutputStream(f), w, h);
        return Uri.fromFile(f);
    }

    /** Photo menu, Change photo, then a row of the source dialog. */
    static void chooseSource(MainActivity a, int row) {
        // The photo button is tapped only when the main menu shows it; from the photo submenu,
        // Change photo is found directly.
        if (a.findViewById(R.id.buttonPhoto) != null) click(a.findViewById(R.id.buttonPhoto));
        click(a.findViewById(R.id.buttonChangePhoto));
        Dialog sources = ShadowDialog.getLatestDialog();
        click(sources.findViewById(row));
        // Choosing a row must close the source dialog.
        assertFalse(sources.isShowing());
    }

    /**
     * Hands the pick back and waits for the background load. Picasso cannot decode under
     * Robolectric; its error callback hands the path to ImageSaver.decodeWithFallback, which shows it.
     */
    static Drawable result(MainActivity a, int requestCode, Intent data) throws Exception {
        ImageView photo = a.findViewById(R.id.photoContainer);
        Drawable before = photo.getDrawable();
        a.onActivityResult(requestCode, Activity.RESULT_OK, data);
        // Polls up to 200 rounds, 4 seconds of looper time in 20 ms steps, for a drawable other
        // than the one shown before. The real sleep gives the background load time to finish while
        // idling runs the results it posts. After the limit it returns whatever is shown, so a
        // load that never finishes fails in the caller's asserts.
        for (int i = 0; i < 200 && (photo.getDrawable() == null || photo.getDrawable() == before); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        return photo.getDrawable();
    }

    static Drawable pickFromGallery(MainActivity a, int w, int h) throws Exception {
        shadowOf(a.getApplication()).grantPermissions(STORAGE);
        chooseSource(a, R.id.sourceGallery);
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The gallery is expected to open with ACTION_PICK; the file source in the first test uses
        // ACTION_CHOOSER instead.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        return result(a, pick.requestCode, new Intent().setData(image(a, w, h)));
    }

    /** The whole decoded photo is shown, scaled to fit the view. */
    static void assertFitted(MainActivity a, Drawable shown, int w, int h) {
        ImageView photo = a.findViewById(R.id.photoContainer);
        assertEquals(w, shown.getIntrinsicWidth());
        assertEquals(h, shown.getIntrinsicHeight());
        float[] m = new float[9];
        photo.getImageMatrix().getValues(m);
        // m[0] is the image matrix's x scale, and fitting the whole photo takes the smaller of the
        // two view-to-image ratios: a 300x100 photo in a 600x400 view gives min(2, 4) = 2.
        assertEquals(Math.min(photo.getWidth() / (float) w, photo.getHeight() / (float) h), m[0], 1e-4f);
    }

    /** Answers the pending system permission request as the permission controller does. */
    static PermissionsRequest answerPermissions(MainActivity a, int... results) {
        // Replays the permission controller's activity result with the requested names and one
        // result per name, so the activity gets the same callback as on a device; 0 means granted
        // and PERMISSION_DENIED means denied.
        PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return request;
    }

    static void touch(View v, int action, float x, float y) {
        // A single-pointer event with zero times and no meta state, dispatched through the view as
        // a real touch would be.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void galleryAndFilePhotosAreFittedDraggedAndFramedByTheBars() throws Exception {
        MainActivity a = start();
        assertFitted(a, pickFromGallery(a, 300, 100), 300, 100);
        // A zoom ends with the photo: the view shows the next one unzoomed, as the save draws it.
        a.photoManager.zoom(2);
        chooseSource(a, R.id.sourceFile);
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        assertFitted(a, result(a, pick.requestCode, new Intent().setData(image(a, 90, 270))), 90, 270);
        assertEquals(1, a.findViewById(R.id.photoContainer).getScaleX(), 0);
        assertEquals(1, a.findViewById(R.id.photoContainer).getScaleY(), 0);

        // A drag on the canvas moves the photo by the finger's way; after the lift nothing moves.
        View canvas = a.findViewById(R.id.canvasSpace), photo = a.findViewById(R.id.photoContainer);
        float x0 = photo.getTranslationX(), y0 = photo.getTranslationY();
        touch(canvas, MotionEvent.ACTION_DOWN, 50, 60);
        touch(canvas, MotionEvent.ACTION_MOVE, 80, 50);
        touch(canvas, MotionEvent.ACTION_MOVE, 90, 45);
        touch(canvas, MotionEvent.ACTION_UP, 90, 45);
        touch(canvas, MotionEvent.ACTION_MOVE, 200, 200);
        // The photo follows the finger from the down point (50, 60) to the last move (90, 45): 90
        // - 50 = 40 in x and 45 - 60 = -15 in y. The move after the up has no effect.
        assertEquals(x0 + 40, photo.getTranslationX(), 0);
        assertEquals(y0 - 15, photo.getTranslationY(), 0);

        // Each format: the largest canvas of its ratio, centred between bars that fill the rest.
        int cw = a.photoManager.containerWidth, ch = a.photoManager.containerHeight;
        // Each row is a format button and its width-to-height ratio; the full format takes the
        // container's own ratio.
        int[][] formats = {{R.id.buttonLayoutSquare, 1, 1}, {R.id.buttonLayoutPortrait, 3, 4},
                {R.id.buttonLayoutLandscape, 4, 3}, {R.id.buttonLayoutFull, cw, ch}};
        ViewGroup bars = a.findViewById(R.id.barsLayer);
        for (int[] f : formats) {
            click(a.findViewById(f[0]));
            int w = a.photoManager.canvasWidth, h = a.photoManager.canvasHeight;
            // Checks w:h = f[1]:f[2] by cross-multiplying, with no float division.
            assertEquals(w * f[2], h * f[1]);
            // The largest canvas: one more ratio step, f[1] wider or f[2] higher, would leave the
            // container. For example, square in a 600x400 container gives 400x400, and 401 > 400.
            assertTrue(w <= cw && h <= ch && (w + f[1] > cw || h + f[2] > ch));
            assertEquals(4, bars.getChildCount());
            for (int i = 0; i < 4; i++) {
                ViewGroup.LayoutParams lp = bars.getChildAt(i).getLayoutParams();
                // The first two bars are expected to split the horizontal leftover as their
                // widths, the last two the vertical leftover as their heights; integer division
                // rounds down, so 600 - 400 = 200 gives 100 each.
                assertEquals(i < 2 ? (cw - w) / 2 : (ch - h) / 2, i < 2 ? lp.width : lp.height);
            }
            // The frames take the canvas size.
            assertEquals(w, a.getTypeValue(AppConstants.ParamKey.SCREEN_WIDTH));
            assertEquals(h, a.getTypeValue(AppConstants.ParamKey.SCREEN_HEIGHT));
        }
    }

    @Test
    public void cameraAsksForBothPermissionsAndShootsIntoTheFileProviderUri() throws Exception {
        MainActivity a = start();
        // The authority must match the manifest's provider; creating the provider here lets the
        // output Uri be resolved and written through the content resolver.
        String authority = "com.branelor.babyphotoframes.fileprovider";
        Robolectric.buildContentProvider(FileProvider.class).create(
                a.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA));
        chooseSource(a, R.id.sourceCamera);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Both missing permissions are named in one confirmation, camera first, joined by ", "
        // after the grant text.
        assertEquals(a.getString(R.string.you_need_grant) + ": " + a.getString(R.string.menu_camera) + ", "
                + a.getString(R.string.permission_external_storage), message(confirm));
        click(confirm.getButton(Dialog.BUTTON_POSITIVE));
        shadowOf(a.getApplication()).grantPermissions(CAMERA, STORAGE);
        // Granting on the shadow before answering makes later permission checks pass; the request
        // must list camera and storage in that order.
        assertArrayEquals(new String[]{CAMERA, STORAGE}, answerPermissions(a, 0, 0).requestedPermissions);

        IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera app needs write access to the output Uri.
        assertTrue((shot.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(authority, output.getAuthority());
        // The camera app writes through the Uri and returns no data.
        writePng(a.getContentResolver().openOutputStream(output), 160, 120);
        // Null data: the activity must load the photo from the Uri it handed to the camera.
        assertFitted(a, result(a, shot.requestCode, null), 160, 120);
    }

    @Test
    public void deniedStorageLeadsThroughSettingsBackToTheGalleryAndACancelledPickKeepsThePhoto() throws Exception {
        MainActivity a = start();
        chooseSource(a, R.id.sourceGallery);
        // Denying storage shows the gallery's denied dialog; its positive button opens this app's
        // details page in system settings.
        answerPermissions(a, PackageManager.PERMISSION_DENIED);
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(denied).startsWith(a.getString(R.string.access_denied_gallery)));
        click(denied.getButton(Dialog.BUTTON_POSITIVE));
        IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + a.getPackageName(), settings.intent.getDataString());

        // Granted in the settings: coming back resumes the gallery.
        shadowOf(a.getApplication()).grantPermissions(STORAGE);
        // Settings returns RESULT_CANCELED; the activity is expected to check the permission again
        // and, now granted, launch the gallery.
        a.onActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Drawable shown = result(a, pick.requestCode, new Intent().setData(image(a, 120, 200)));
        assertFitted(a, shown, 120, 200);

        // A cancelled pick and a pick without data change nothing.
        chooseSource(a, R.id.sourceGallery);
        pick = shadowOf(a).getNextStartedActivityForResult();
        // Neither a cancelled result that carries data nor an OK result without data may replace
        // the shown drawable, which is compared by identity after idling.
        a.onActivityResult(pick.requestCode, Activity.RESULT_CANCELED, new Intent().setData(image(a, 60, 60)));
        a.onActivityResult(pick.requestCode, Activity.RESULT_OK, null);
        idle();
        assertEquals(shown, ((ImageView) a.findViewById(R.id.photoContainer)).getDrawable());

        // The camera refused: its own denied dialog, no camera.
        chooseSource(a, R.id.sourceCamera);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        // Only the camera is requested now, because storage was granted above; denying it must
        // start no activity.
        assertArrayEquals(new String[]{CAMERA}, answerPermissions(a, PackageManager.PERMISSION_DENIED).requestedPermissions);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith(a.getString(R.string.access_denied_camera)));
    }
}
