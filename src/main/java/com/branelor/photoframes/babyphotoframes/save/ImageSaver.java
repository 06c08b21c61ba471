package com.branelor.photoframes.babyphotoframes.save;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.Frame.FrameManager;
import com.branelor.photoframes.babyphotoframes.Frame.FrameView;
import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.sticker.Sticker;
import com.branelor.photoframes.babyphotoframes.textoverlay.TextItem;
import com.branelor.photoframes.babyphotoframes.utils.Dialogs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Files and bitmaps for the photo slot, and the renderer that writes the finished picture and the
 * template preview as JPEG. Everything runs on the calling thread.
 */
public class ImageSaver {
    private static final String TAG = "ImageSaver";

    private static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    /**
     * An empty, uniquely named .jpg for the camera app, in the app's external Pictures directory
     * (the cache directory when there is no external storage), both covered by the FileProvider.
     */
    public static File createImageFile(Activity activity) throws IOException {
        return File.createTempFile("IMG_" + timeStamp() + "_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * The file path behind a picked image: the path of a file URI, else the media DATA column.
     * Null when the provider has none; the photo is then loaded through its URI alone.
     */
    public static String getPathFromUri(Activity activity, Uri uri) {
        if (uri == null)
            return null;
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        String path = null;
        try {
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst())
                    path = cursor.getString(0);
                cursor.close();
            }
        } catch (RuntimeException e) {
            // Providers without a DATA column may refuse the projection.
            Log.d(TAG, "no path for " + uri + ": " + e);
        }
        return path;
    }

    /**
     * Decodes path subsampled by powers of two to no less than the view size times scale, retrying
     * at half the size when memory runs out. A null or undecodable path gives the plain white
     * background, so the result is never null.
     */
    public static Bitmap decodeWithFallback(Context context, String path, ImageView view, float scale) {
        Bitmap bitmap = null;
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int reqWidth = (int) (view.getWidth() * scale);
            int reqHeight = (int) (view.getHeight() * scale);
            options.inSampleSize = 1;
            while (reqWidth > 0 && reqHeight > 0 && options.outWidth / (options.inSampleSize * 2) >= reqWidth
                    && options.outHeight / (options.inSampleSize * 2) >= reqHeight)
                options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            for (int tries = 0; bitmap == null && options.outWidth > 0 && tries < 4; tries++, options.inSampleSize *= 2) {
                try {
                    bitmap = BitmapFactory.decodeFile(path, options);
                } catch (OutOfMemoryError e) {
                    Log.d(TAG, "out of memory at sample size " + options.inSampleSize);
                }
            }
        }
        if (bitmap == null)
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.white_bck);
        return bitmap;
    }

    /**
     * A new timestamped .jpg path in Pictures/<app name> on shared storage, or in the app's own
     * Pictures directory when the shared one cannot be written.
     */
    public static String getOutputPath(Context context) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        dir.mkdirs();
        if (!dir.canWrite())
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(dir, "IMG_" + timeStamp() + ".jpg").getPath();
    }

    /**
     * Renders src through matrix onto a canvas of canvasW x canvasH view pixels enlarged by scale,
     * then the frames, stickers and texts, which are in container coordinates: a view point x
     * lands at (x + transX) * scale. Writes it to outPath as JPEG and reports into result. The
     * final picture also goes to the media scanner, hides the saving screen and re-enables the
     * save button; the template preview re-enables the template button.
     */
    public void saveImage(MainActivity activity, int canvasW, int canvasH, Bitmap src, SaveResult result, String outPath,
                      Matrix matrix, float scale, float transX, float transY, boolean finalPicture) {
        result.path = outPath;
        result.saved = false;
        Bitmap output = Bitmap.createBitmap(Math.max(1, Math.round(canvasW * scale)), Math.max(1, Math.round(canvasH * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));

        Matrix viewToOutput = new Matrix();
        viewToOutput.setTranslate(transX, transY);
        viewToOutput.postScale(scale, scale);

        // Screen order: the base frame, the outer frame, then the borders, the innermost on top.
        FrameManager frameManager = activity.frameManager;
        ArrayList<FrameView> frames = new ArrayList<>();
        frames.add(frameManager.getBaseFrame());
        frames.add(frameManager.getPreviewFrame());
        for (int i = frameManager.getFrames().size() - 1; i >= 0; i--)
            frames.add(frameManager.getFrames().get(i));
        for (FrameView frame : frames) {
            if (frame != null)
                frame.drawForSaving(canvas, viewToOutput, scale, transX, transY);
        }

        for (Sticker sticker : activity.stickerManager.getStickers()) {
            // The image's own transforms (flip) and those of its parents up to the sticker
            // container (position, rotation, size) map it into container coordinates.
            Matrix imageToView = new Matrix();
            for (View v = sticker.imageView; v != null; v = v == sticker.getContainer() ? null : (View) v.getParent()) {
                imageToView.postConcat(v.getMatrix());
                imageToView.postTranslate(v.getLeft(), v.getTop());
            }
            imageToView.postConcat(viewToOutput);
            canvas.save();
            canvas.concat(imageToView);
            sticker.imageView.draw(canvas);
            canvas.restore();
        }

        for (TextItem text : activity.textManager.getItems())
            text.draw(canvas, scale, transX, transY);

        try {
            File file = new File(outPath);
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                result.saved = output.compress(Bitmap.CompressFormat.JPEG,
                        finalPicture ? AppConstants.saveQuality : AppConstants.thumbnailQuality, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.d(TAG, "cannot write " + outPath + ": " + e);
        }
        output.recycle();

        if (finalPicture) {
            activity.findViewById(R.id.savingScreen).setVisibility(View.GONE);
            Button buttonSave = activity.findViewById(R.id.buttonSave);
            if (buttonSave != null)
                buttonSave.setEnabled(true);
            if (result.saved) {
                MediaScannerConnection.scanFile(activity, new String[]{outPath}, null, null);
                Toast.makeText(activity, outPath, Toast.LENGTH_LONG).show();
            }
        } else {
            Button buttonSaveTemplate = activity.findViewById(R.id.buttonSaveTemplate);
            if (buttonSaveTemplate != null)
                buttonSaveTemplate.setEnabled(true);
        }
        if (!result.saved)
            Dialogs.showAlert(activity, "Cannot save");
    }
}
