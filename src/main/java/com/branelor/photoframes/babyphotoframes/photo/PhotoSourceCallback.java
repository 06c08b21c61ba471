package com.branelor.photoframes.babyphotoframes.photo;

import android.net.Uri;

/**
 * Implemented by the activity given to PhotoSourcePicker, which casts it without checking.
 */
public interface PhotoSourceCallback {
    void beginPermissionRequest();

    void endPermissionRequest();

    //Called after finish of taking picture/choosing image
    void onPhotoPicked(Uri photoUri, String photoPath);

}
