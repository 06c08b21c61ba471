/*
 * Binds GradientSettings items to image rows in a RecyclerView. A placeholder item shows a clear
 * icon tinted with the accent color, and any other item shows a drawable that the item builds for
 * the row's width. onCreateViewHolder inflates recycle_item_gradient. A tap anywhere on the row
 * reaches OnGradientClickListener through a GradientClickHandler holding the bind-time position
 * and item.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.FrameFilling.GradientSettings;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.GradientViewHolder> {
    /**
     * Kept by reference; its size is the row count.
     */
    private final ArrayList<GradientSettings> gradients;
    private final OnGradientClickListener listener;

    public GradientAdapter(ArrayList<GradientSettings> gradients, OnGradientClickListener listener) {
        this.gradients = gradients;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return gradients.size();
    }

    @Override
    public void onBindViewHolder(GradientViewHolder holder, int position) {
        holder.bind(gradients.get(position), listener, position);
    }

    @Override
    public GradientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.recycle_item_gradient, parent, false);
        return new GradientViewHolder(view);
    }

    static class GradientViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public GradientViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
        }

        public void bind(GradientSettings item, OnGradientClickListener listener, int position) {
            // getDimension converts the recycle_item_width dimen to pixels, as a float with no
            // rounding.
            final float maxSize = itemView.getResources().getDimension(R.dimen.recycle_item_width);

            if (item.isPlaceholder()) {
                image.setImageResource(R.drawable.ic_clear_black_24dp);
                // Tints the icon drawable just set on the image with the accent color.
                DrawableCompat.setTint(image.getDrawable(),
                        ContextCompat.getColor(image.getContext(), R.color.colorAccent));
            } else {
                // A new drawable is built on every bind, sized by maxSize.
                image.setImageDrawable(item.createDrawable(maxSize));
            }

            // The whole row is the tap target, and each bind replaces the previous handler.
            itemView.setOnClickListener(new GradientClickHandler(this, listener, position, item));
        }
    }

    /**
     * Receives the bind-time position and the GradientSettings of the tapped row.
     */
    public interface OnGradientClickListener {
        void onGradientClick(int position, GradientSettings item);
    }
}
