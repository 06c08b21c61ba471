/*
 * Binds NamedValue templates to grid cells in one of three ways. User-saved items load an image
 * file from their path on the framed background. Items with id -1 show only their label. Any other
 * item loads its id as an image resource. Picasso loads the images and scales each one to fit a
 * square as wide as ready_template_item_width. A tap on the container reaches
 * OnTemplateClickListener through a TemplateClickHandler.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.template.NamedValue;

import java.io.File;
import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {
    /**
     * Kept by reference; its size is the cell count.
     */
    private final ArrayList<NamedValue> items;
    private final OnTemplateClickListener listener;

    public TemplateAdapter(ArrayList<NamedValue> items, OnTemplateClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.recycle_item_ready_template, parent, false);
        return new TemplateViewHolder(view);
    }

    static class TemplateViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private ImageView image;
        private TextView label;

        public TemplateViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.containerView);
            image = itemView.findViewById(R.id.imageView);
            label = itemView.findViewById(R.id.textView);
        }

        public void bind(NamedValue item, OnTemplateClickListener listener, int position) {
            // The cast drops the fraction of the pixel size, so 120.6 becomes 120.
            final int maxSize = (int) image.getContext().getResources()
                    .getDimension(R.dimen.ready_template_item_width);

            // A recycled row drops the previous item's label; each case sets its background and
            // image.
            label.setText(null);
            if (item.isSavedByUser()) {
                container.setBackgroundResource(R.drawable.template_bck);
                // Builds a file Uri from getPath; the saved-template case needs a non-null path
                // here.
                Uri imageUri = Uri.fromFile(new File(item.getPath()));
                // resize with centerInside scales the image to fit within a maxSize square,
                // keeping its aspect ratio.
                Picasso.with(image.getContext()).load(imageUri)
                        .resize(maxSize, maxSize)
                        .centerInside()
                        .into(image);
            } else if (item.getId() == -1) {
                // No image resource: only the label is shown, on the plain background
                label.setText(item.getLabel());
                container.setBackgroundColor(container.getContext().getResources().getColor(R.color.colorRecycle_item));
                // Cancels any load still pending for this recycled ImageView, so it cannot land
                // after the image is cleared.
                Picasso.with(image.getContext()).cancelRequest(image);
                image.setImageDrawable(null);
            } else {
                // Image-resource case: plain background, label left empty.
                container.setBackgroundColor(container.getContext().getResources().getColor(R.color.colorRecycle_item));
                // load(int) treats the id as a drawable resource id.
                Picasso.with(image.getContext()).load(item.getId())
                        .resize(maxSize, maxSize)
                        .centerInside()
                        .into(image);
            }

            // The container, not the whole row view, is the tap target.
            container.setOnClickListener(new TemplateClickHandler(this, listener, position, item));
        }
    }

    /**
     * Receives the bind-time position and NamedValue of the tapped cell.
     */
    public interface OnTemplateClickListener {
        void onTemplateClick(int position, NamedValue item);
    }
}
