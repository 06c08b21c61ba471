package com.branelor.photoframes.babyphotoframes.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class DrawableConverter {

    /**
     * A copy, since the shader keeps the bitmap after the loader may recycle the drawable's own.
     */
    public static Bitmap toBitmap(BitmapDrawable drawable) {
        return drawable.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }
}
