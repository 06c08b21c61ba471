/*
 * Confirms a template rename: it takes the typed text, or the old name if the field is empty,
 * stores it under the template id, then reloads the owner's cursor and redraws the list.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.DialogInterface;
import android.widget.EditText;

import com.branelor.photoframes.babyphotoframes.template.TemplateRepository;

class RenameListener implements DialogInterface.OnClickListener {
    final String oldName;
    final int id;
    final EditText input;
    final UserTemplateAdapter owner;

    RenameListener(UserTemplateAdapter owner , String oldName, EditText input, int id) {
        this.owner = owner;
        this.oldName = oldName;
        this.input = input;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Keep the old name when the input is empty
        String name = oldName;
        if (input.getText().toString().length() > 0) {
            name = input.getText().toString();
        }
        TemplateRepository.updateName(owner.context, id, name);
        // The cursor is requeried before the notify, or the rebound rows would still read the old
        // name.
        owner.cursor.requery();
        owner.notifyDataSetChanged();
    }
}
