/*
 * Lists font file names, drawing a fixed sample text in each font, and reports the one tapped.
 * bind loads a Typeface from the app's assets under FontManager.fontDir, applies it to the label
 * and tags the container with the file name. It then attaches a FontClickHandler that passes the
 * position and name to OnFontClickListener.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.textoverlay.FontManager;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    private final ArrayList<String> fonts;

    private final OnFontClickListener clickListener;

    public FontAdapter(ArrayList<String> fonts, OnFontClickListener clickListener){
        this.fonts = fonts;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        holder.bind(fonts.get(position), clickListener, position);
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_font, parent, false));
    }

    static class FontViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private TextView label;

        public FontViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.containerView);
            label = itemView.findViewById(R.id.fontText);
        }

        public void bind(final String item, final OnFontClickListener listener, final int position) {

            container.setTag(item);
            // Same sample for every font so only the typeface differs.
            label.setText("Abc");
            // The asset path is fontDir, a slash and the file name, so names are relative to that
            // folder; createFromAsset runs on every bind, and a name with no matching asset makes
            // it throw.
            Typeface font = Typeface.createFromAsset(container.getContext().getAssets(), FontManager.fontDir + "/" + item);
            label.setTypeface(font);

            itemView.setOnClickListener(new FontClickHandler(this, listener, position, item));

        }
    }

    public interface OnFontClickListener {
        void onItemClick(int position, String fontName);
    }

}
