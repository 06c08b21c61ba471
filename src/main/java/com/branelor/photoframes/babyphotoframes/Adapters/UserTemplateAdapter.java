/*
 * Binds rows of a template cursor with _id, name and image_path columns to list items showing the
 * name and a thumbnail, plus a more button whose popup offers rename or delete. bindView stores
 * the row's _id as the tag of the name view and the more button. The popup's dialogs parse that
 * tag back to an int, call dbProvider on MyApplication, then requery the cursor and notify so the
 * list redraws. The dialogs cast the context to Activity and its application to MyApplication, so
 * the adapter must be built with such an activity.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.cursoradapter.widget.CursorAdapter;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import com.branelor.photoframes.babyphotoframes.MyApplication;
import com.branelor.photoframes.babyphotoframes.R;

import java.io.File;

public class UserTemplateAdapter extends CursorAdapter {

    /**
     * The cursor last given to bindView, which the rename and delete handlers requery; null until
     * a row is bound.
     */
    Cursor cursor;
    Context context;
    private LayoutInflater inflater;

    public UserTemplateAdapter(Context context, Cursor c) {
        super(context, c);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(R.layout.user_template_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        this.cursor = cursor;

        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // cursor must select all three; the id is read as text because it is kept as a view tag
        // and parsed back by parseId.
        String frameId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        String imagePath = cursor.getString(cursor.getColumnIndexOrThrow("image_path"));

        TextView textView = view.findViewById(R.id.nameTextView);
        textView.setText(name);
        // showRenameDialog finds this view through the more button's parent to read the current
        // name.
        textView.setTag(frameId);

        // A null or empty path skips the image load and clears imgView, so a recycled row does not
        // show the previous template's picture.
        ImageView imageView = view.findViewById(R.id.imgView);
        if(imagePath != null && imagePath.length()>0) {
            Uri imageUri = Uri.fromFile(new File(imagePath));
            // Scales into a 100x100 pixel box keeping the aspect ratio; NO_CACHE skips Picasso's
            // memory cache, so a file rewritten at the same path is read again.
            Picasso.with(view.getContext()).load(imageUri)
                    .resize(100, 100)
                    .centerInside()
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(imageView);
        } else {
            Picasso.with(view.getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }

        ImageButton moreButton = view.findViewById(R.id.moreButton);
        moreButton.setTag(frameId);
        // One listener serves all rows; it tells them apart by the button's tag.
        moreButton.setOnClickListener(moreClickListener);

    }

    View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("debug", "v.getTag(): "+v.getTag().toString());

            v.setBackgroundResource(R.drawable.background_user_frames_more_button);
            showPopupMenu(v);
        }
    };

    void showPopupMenu(View v) {

        // The popup is anchored to the clicked button, which is passed on to the dialogs so they
        // can read its tag.
        PopupMenu popup = new PopupMenu(context, v);

        popup.getMenuInflater().inflate(R.menu.popup_menu_more, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Any item other than rename is handled as delete.
                if(item.getItemId() == R.id.action_rename){
                    showRenameDialog(v);

                    Log.d("debug", "Rename: "+item.getItemId());
                }else{
                    showDeleteDialog(v);

                    Log.d("debug", "Delete: "+item.getItemId());
                    return true;
                }
                return false;
            }

        });
        popup.show();
    }

    void showDeleteDialog(final View v) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        alertDialog.setTitle(R.string.message_youwantdelete);
        alertDialog.setPositiveButton(R.string.message_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A tag that does not parse gives -1 and nothing is deleted; a null dbProvider
                // also skips the delete.
                int tagId = parseId(v.getTag().toString());
                if(tagId != -1){
                    if(((MyApplication)((Activity)context).getApplication()).dbProvider != null){
                        ((MyApplication)((Activity)context).getApplication()).dbProvider.deleteTemplate(tagId, ((Activity)context).getContentResolver());
                        // requery reloads the stored cursor's rows, and notifyDataSetChanged
                        // redraws the list without the deleted one.
                        cursor.requery();
                        notifyDataSetChanged();
                    }
                }
            }
        });
        alertDialog.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }



    /**
     * Returns the int value of the string, or -1 when it is not a valid int: "12" gives 12, "abc"
     * gives -1. Callers treat -1 as no row.
     */
    public int parseId(String strId){
        int id = -1;
        try {
            id = Integer.parseInt(strId);
        }catch (NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }

        return id;
    }


    final void showRenameDialog(final View v) {

        // Any exception while building or showing the dialog is caught and ignored, so no dialog
        // appears in that case.
        try{

            final int tagId = parseId(v.getTag().toString());

            // The name view must sit inside the more button's parent, since it is looked up there.
            final ViewGroup parent = ((ViewGroup)v.getParent());
            TextView nameView = parent.findViewById(R.id.nameTextView);
            final String oldName = nameView.getText().toString();

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.message_entertitle);

            final EditText input = new EditText(context);
            input.setText(oldName);
            builder.setView(input);

            builder.setPositiveButton(R.string.menu_save, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    String newName = input.getText().toString();

                    Log.d("debug", "newName: "+newName);
                    // Saving an empty or unchanged name does nothing.
                    if(newName != null && newName.length() > 0 && !oldName.equals(newName)){
                        if(tagId != -1 && ((MyApplication)((Activity)context).getApplication()).dbProvider != null){
                            ((MyApplication)((Activity)context).getApplication()).dbProvider.renameTemplate(tagId, newName, ((Activity)context).getContentResolver());
                            cursor.requery();
                            notifyDataSetChanged();
                        }
                    }

                }
            });

            builder.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();

        }catch (Exception e){

        }

    }

}
