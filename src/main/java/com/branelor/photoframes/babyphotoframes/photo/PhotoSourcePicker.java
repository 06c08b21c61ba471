/*
 * Lets the user take a photo or pick one from the gallery or a file manager. On API 23 and up it
 * asks for camera and storage permissions first, then hands the result to the activity, which must
 * implement PhotoSourceCallback. showSourceDialog wires the option listeners, which call
 * requestCameraAccess, requestGalleryAccess or chooseFileSource; each records pendingSource, then
 * either opens its picker or asks for permissions. The activity must forward onActivityResult and
 * onRequestPermissionsResult here: a permission result reopens the pending picker or shows a
 * denial dialog, and a picker result ends in onPhotoPicked.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.save.ImageSaver;
import com.branelor.photoframes.babyphotoframes.utils.Dialogs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoSourcePicker {
    /**
     * Package-private so the listener classes can use it as their context. It is cast to
     * PhotoSourceCallback wherever a callback is needed, and each showSourceDialog call replaces
     * it.
     */
    Activity activity;
    /**
     * Absolute path of the file the camera writes into, read back when request code 0 returns. It
     * is null when no camera file was made.
     */
    private String pendingPhotoPath = null;
    /**
     * Last chosen source: 0 camera, 1 gallery, 2 file manager, -1 before any choice. The code 123
     * permission result and the return from settings (code 4) both read it to decide what to
     * reopen.
     */
    private int pendingSource = -1;

    public PhotoSourcePicker(Activity activity) {
        this.activity = activity;
    }

    // Добавляет недостающее разрешение в список; false, если пояснение пользователю показывать не нужно
    private boolean collectPermission(List<String> list, String permission) {
        // An already granted permission is not queued, and the true result keeps its label out of
        // the camera message.
        if (ContextCompat.checkSelfPermission(this.activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        list.add(permission);
        // A missing permission is queued either way; the result only decides whether
        // requestCameraAccess names it in its confirm message.
        return ActivityCompat.shouldShowRequestPermissionRationale(this.activity, permission);
    }

    // Открыть файловый менеджер для выбора изображения
    private void openFileChooser() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        intent.addCategory("android.intent.category.OPENABLE");
        try {
            // Request code 2 marks the file manager result in onActivityResult.
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 2);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this.activity, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    //Открыть настройки приложения в системных настройках андроида
    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.activity.getPackageName()));
        // Request code 4 makes onActivityResult rerun the pending source once the user comes back,
        // so a permission switched on in settings takes effect.
        this.activity.startActivityForResult(intent, 4);
    }

    /* Обрабатывает результат камеры, галереи, файлового менеджера и возврат из настроек.
     * Выбранное фото передаётся активности, после настроек повторяется запрос выбранного источника*/
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri photoUri;
        String photoPath;

        // Camera: the photo went to the file made in launchCamera, so its stored path is used and
        // the returned intent is ignored. A cancel or a missing path ends here.
        if (requestCode == 0) {
            if (resultCode != Activity.RESULT_OK || this.pendingPhotoPath == null) {
                return;
            }
            photoUri = Uri.fromFile(new File(this.pendingPhotoPath));
            photoPath = this.pendingPhotoPath;
        } else if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            photoUri = data.getData();
            // Gallery: the path is resolved from the returned content URI, and the result is
            // dropped if the activity is already finishing.
            photoPath = ImageSaver.getPathFromUri(this.activity, photoUri);
            if (this.activity == null || this.activity.isFinishing()) {
                return;
            }
        } else if (requestCode != 2) {
            if (requestCode == 4) {
                // For example, pendingSource 2 calls chooseFileSource again, which now opens the
                // file manager if storage was granted in settings. A value of -1 does nothing.
                int i = this.pendingSource;
                if (i != 1) {
                    if (i == 2) {
                        chooseFileSource();
                        return;
                    } else if (i == 0) {
                        requestCameraAccess();
                        return;
                    } else {
                        return;
                    }
                }
                requestGalleryAccess();
                return;
            }
            return;
        } else if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        } else {
            // File manager: the path is resolved as for the gallery, without the finishing check.
            photoUri = data.getData();
            photoPath = ImageSaver.getPathFromUri(this.activity, photoUri);
        }
        ((PhotoSourceCallback) this.activity).onPhotoPicked(photoUri, photoPath);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            ((PhotoSourceCallback) this.activity).endPermissionRequest();
            // An empty grantResults array, as an interrupted request returns, counts as a denial.
            // A grant while pendingSource is 0 opens nothing here, since the camera uses code 124.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showStorageDenied();
            } else if (this.pendingSource == 1) {
                openGallery();
            } else if (this.pendingSource == 2) {
                openFileChooser();
            }
        } else if (requestCode == 124) {
            ((PhotoSourceCallback) this.activity).endPermissionRequest();
            HashMap<String, Integer> results = new HashMap<>();
            // Both permissions default to granted because requestCameraAccess only asks for the
            // missing ones. For example, a granted request for CAMERA alone still leaves storage
            // marked granted, so the camera launches.
            results.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                results.put(permissions[i], grantResults[i]);
            }
            if (results.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                showCameraDenied();
            }

        }
    }

    public void showSourceDialog(Activity activity) {
        // The passed activity replaces the stored one, so later dialogs and callbacks use it.
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View sourceDialogView = this.activity.getLayoutInflater().inflate(R.layout.dialog_change_photo_source, null);
        builder.setView(sourceDialogView);
        AlertDialog dialog = builder.create();
        // Each option listener gets the dialog so it can cancel it after starting its action.
        sourceDialogView.findViewById(R.id.sourceCamera).setOnClickListener(new CameraOptionClickListener(this, dialog));
        sourceDialogView.findViewById(R.id.sourceGallery).setOnClickListener(new GalleryOptionClickListener(this, dialog));
        sourceDialogView.findViewById(R.id.sourceFile).setOnClickListener(new FileOptionClickListener(this, dialog));
        sourceDialogView.findViewById(R.id.cancelSourceButton).setOnClickListener(new CancelClickListener(this, dialog));
        dialog.show();
    }

    void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            // The file must exist before the camera starts, so that its path can be kept for the
            // code 0 result.
            File imageFile = ImageSaver.createImageFile(this.activity);
            this.pendingPhotoPath = imageFile.getAbsolutePath();
            Uri outputUri = Uri.fromFile(imageFile);
            if (Build.VERSION.SDK_INT >= 24)
                outputUri = FileProvider.getUriForFile(this.activity, "com.branelor.babyphotoframes.fileprovider", imageFile);
            // The camera app needs write access to the content URI to store the picture.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("output", outputUri);
        } catch (IOException e) {
            Dialogs.showAlert(this.activity, e.getMessage());
            e.printStackTrace();
            // With the path cleared, the check below skips the camera and shows the error toast as
            // well as the alert.
            this.pendingPhotoPath = null;
        }
        if (this.pendingPhotoPath != null) {

            this.activity.startActivityForResult(intent, 0);
        } else {
            Toast.makeText(this.activity, "Error! Didn't create a file. Check permissions and a free space", Toast.LENGTH_LONG).show();
        }
    }

    //Проверяет разрешения камеры и хранилища, при необходимости запрашивает их, затем открывает камеру
    void requestCameraAccess() {
        // It is set before any check, so the code 124 result and the return from settings know the
        // camera was chosen.
        this.pendingSource = 0;
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> labels = new ArrayList<>();
            List<String> permissionsToRequest = new ArrayList<>();
            // The label is added only when collectPermission returns false, that is, when the
            // permission is missing and no rationale is due.
            if (!collectPermission(permissionsToRequest, "android.permission.CAMERA")) {
                labels.add(this.activity.getString(R.string.menu_camera));
            }
            if (!collectPermission(permissionsToRequest, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                labels.add(this.activity.getString(R.string.permission_external_storage));
            }
            // If nothing is missing, it falls through to launchCamera. Below API 23 permissions
            // come at install time, so the whole check is skipped.
            if (permissionsToRequest.size() > 0) {
                if (labels.size() > 0) {
                    // With two labels the message reads: the you_need_grant text, a colon, then
                    // the camera label and the storage label joined by a comma.
                    String message = this.activity.getString(R.string.you_need_grant) + ": " + labels.get(0);
                    for (int i = 1; i < labels.size(); i++) {
                        message = message + ", " + labels.get(i);
                    }
                    Dialogs.showConfirm(this.activity, message, new MultiPermissionGrantListener(this, permissionsToRequest));
                    return;
                }
                ((PhotoSourceCallback) this.activity).beginPermissionRequest();
                ActivityCompat.requestPermissions(this.activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 124);
                return;
            }
        }
        launchCamera();
    }

    //Запрашивает доступ к хранилищу; если разрешение есть, открывает файловый менеджер
    void chooseFileSource() {
        this.pendingSource = 2;
        // Below API 23 storage access comes at install time, so the chooser opens at once.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            openFileChooser();
            return;
        }
        // When a rationale is due the user confirms first, and FilePermissionGrantListener makes
        // the same code 123 request. Cancel ends the flow.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(this.activity.getString(R.string.need_gallery_access));
            builder.setPositiveButton(R.string.GRANT, new FilePermissionGrantListener(this));
            builder.setNegativeButton(R.string.menu_cancel, null);
            builder.create().show();
            return;
        }
        ((PhotoSourceCallback) this.activity).beginPermissionRequest();
        // Because pendingSource is 2, a grant in the code 123 result opens the file manager.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
    }

    // Открывает галерею для выбора фото
    void openGallery() {
        try {
            // Request code 1 marks the gallery result. Any exception, such as no picker app,
            // becomes an alert instead of a crash.
            this.activity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        } catch (Exception unused) {
            Dialogs.showAlert(this.activity, "Error! Image picker was not found");
        }
    }


    //Запрос доступа на галерею. Если разрешение уже есть, сразу открывается галерея, иначе оно запрашивается, и по результату вызовется openGallery
    void requestGalleryAccess() {
        this.pendingSource = 1;
        // The permission flow matches chooseFileSource, but with pendingSource 1 a grant in the
        // code 123 result opens the gallery.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            openGallery();
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(this.activity.getString(R.string.need_gallery_access));
            builder.setPositiveButton(R.string.GRANT, new GalleryPermissionGrantListener(this));
            builder.setNegativeButton(R.string.menu_cancel, null);
            builder.create().show();
        } else {
            ((PhotoSourceCallback) this.activity).beginPermissionRequest();
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
        }
    }

    //Если в доступе к галерее было отказано
    public void showStorageDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(this.activity.getString(R.string.access_denied_gallery) + "\n" + this.activity.getString(R.string.how_set_permission_storage));
        // The settings button opens app settings under code 4, so coming back retries the pending
        // source.
        builder.setPositiveButton(R.string.SETTINGS, new StorageSettingsClickListener(this));
        builder.setNegativeButton(R.string.menu_cancel, null);
        builder.create().show();
    }

    public void showCameraDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(this.activity.getString(R.string.access_denied_camera) + "\n" + this.activity.getString(R.string.how_set_permission_camera));
        // It works like showStorageDenied, but with the camera texts and listener.
        builder.setPositiveButton(R.string.SETTINGS, new CameraSettingsClickListener(this));
        builder.setNegativeButton(R.string.menu_cancel, null);
        builder.create().show();
    }
}
