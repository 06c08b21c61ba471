/*
 * On confirm, reads FingerPaintView's own path type and hands it both to the editor as its path
 * type and to the activity as the selected shape.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.DialogInterface;

import com.branelor.photoframes.babyphotoframes.Frame.FingerPaintView;

class PathTypeDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;
    final FingerPaintView view;

    PathTypeDialogListener(MainActivity a, FingerPaintView v)
    {
        this.activity = a;
        this.view = v;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The same id goes to both calls, so the drawn path and the frame's shape type stay equal.
        activity.editor.setPathType(view.getOwnPathType());
        activity.setShape(view.getOwnPathType());
    }
}
