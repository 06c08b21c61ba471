/*
 * Dialog button handler that saves the current template. It first takes the name typed into the
 * dialog's text field if there is one, then hands the four managers given at construction to
 * TemplateManager.saveTemplate under that name, and logs it.
 */
package com.branelor.photoframes.babyphotoframes.template;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.branelor.photoframes.babyphotoframes.Frame.FrameManager;
import com.branelor.photoframes.babyphotoframes.photo.PhotoManager;
import com.branelor.photoframes.babyphotoframes.sticker.StickerManager;
import com.branelor.photoframes.babyphotoframes.textoverlay.TextManager;

class NameSaveListener implements DialogInterface.OnClickListener {
    final TemplateManager owner;
    final EditText nameField;
    final PhotoManager photoManager;
    final FrameManager frameManager;
    final TextManager textManager;
    final StickerManager stickerManager;

    NameSaveListener(TemplateManager templateManager, EditText editText,
                     PhotoManager photoManager, FrameManager frameManager, TextManager textManager, StickerManager stickerManager) {
        this.owner = templateManager;
        this.nameField = editText;
        this.photoManager = photoManager;
        this.frameManager = frameManager;
        this.textManager = textManager;
        this.stickerManager = stickerManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty field leaves the owner's existing templateName in place. For example, after one
        // save as "Party", a second save with the field left blank saves as "Party" again.
        if (this.nameField.getText().toString().length() > 0) {
            this.owner.templateName = this.nameField.getText().toString();
        }
        // The save runs even when the field was empty, so the owner's templateName must already
        // hold a usable name in that case.
        this.owner.saveTemplate(this.owner.templateName, this.photoManager, this.frameManager, this.textManager, this.stickerManager);
        Log.d(this.owner.tag, "mText " + this.owner.templateName);
    }
}
