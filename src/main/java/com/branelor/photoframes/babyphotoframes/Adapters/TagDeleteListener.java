/*
 * Confirms deleting a template: it parses the id from the view's tag, deletes that template if the
 * id is not negative, then reloads the owner's cursor and redraws the list.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.branelor.photoframes.babyphotoframes.template.TemplateRepository;

class TagDeleteListener implements DialogInterface.OnClickListener {
    final View view;
    final UserTemplateAdapter owner;

    TagDeleteListener(UserTemplateAdapter owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        int id = owner.parseId(this.view.getTag().toString());
        // A negative parsed id skips both the delete and the refresh, so the list stays as it was.
        if (id >= 0) {
            TemplateRepository.deleteTemplate(owner.context, id);
            Log.d("debug", "id " + this.view.getId() + " tag " + this.view.getTag());
            owner.cursor.requery();
            owner.notifyDataSetChanged();
        }
    }
}
