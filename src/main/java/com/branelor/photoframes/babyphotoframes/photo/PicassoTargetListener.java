package com.branelor.photoframes.babyphotoframes.photo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.c.a.C;
import b.c.a.P;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.utils.Dialogs;

/**
 * a(Bitmap) saves and fits a non-null bitmap. A null bitmap and a(Drawable) both show the loading
 * error alert. b(Drawable) does nothing.
 */
class PicassoTargetListener implements P {
    final PhotoManager request;

    PicassoTargetListener(PhotoManager request) {
        this.request = request;
    }

    @Override
    public void a(Bitmap bitmap, C.d loadedFrom) {
        if (bitmap != null) {
            PhotoManager.saveFitted(this.request, bitmap);
        } else {
            Dialogs.showAlert(this.request.context, this.request.context.getString(R.string.error_loading));
        }
    }
    @Override
    public void b(Drawable drawable) {}

    @Override
    public void a(Drawable drawable) { Dialogs.showAlert(this.request.context, this.request.context.getString(R.string.error_loading)); }
}
