package com.branelor.photoframes.babyphotoframes;

import android.content.DialogInterface;

import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;

/**
 * Confirm button of the delete dialog: it closes the dialog, deletes the current frame and goes
 * back to the main menu, whose frame list no longer shows it.
 */
class DeleteFrameListener implements DialogInterface.OnClickListener {
    final EditorMenuController controller;
    DeleteFrameListener(EditorMenuController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        controller.mainActivity.frameManager.removeCurrentFrame();
        controller.selectProperty(ParamKey.MAIN, null);
    }
}
