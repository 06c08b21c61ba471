/*
 * Each row holds both a ShadowPreview and an empty image. bind shows exactly one of them,
 * depending on whether the item is the default. onCreateViewHolder inflates recycle_item_shadow. A
 * tap on the row reaches OnShadowClickListener.onItemSelected through a ShadowClickListener
 * holding the bind-time position and item.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowPreview;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

/**
 * Shows a ShadowPreview for each ShadowSettings, or an empty icon for the default (no shadow) item.
 */
public class ShadowAdapter extends RecyclerView.Adapter<ShadowAdapter.ShadowViewHolder> {
    /**
     * Kept by reference; its size is the row count.
     */
    private final ArrayList<ShadowSettings> shadows;
    private final OnShadowClickListener listener;

    public ShadowAdapter(ArrayList<ShadowSettings> shadows, OnShadowClickListener listener) {
        this.shadows = shadows;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return shadows.size();
    }

    @Override
    public void onBindViewHolder(ShadowViewHolder holder, int position) {
        holder.bind(shadows.get(position), listener, position);
    }

    @Override
    public ShadowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.recycle_item_shadow, parent, false);
        return new ShadowViewHolder(view);
    }

    static class ShadowViewHolder extends RecyclerView.ViewHolder {
        private ShadowPreview shadowPreview;
        private ImageView emptyView;

        public ShadowViewHolder(View itemView) {
            super(itemView);
            // The preview is the view with the imageView id, and the empty icon is the view with
            // the emptyImageView id.
            shadowPreview = itemView.findViewById(R.id.imageView);
            emptyView = itemView.findViewById(R.id.emptyImageView);
        }

        public void bind(ShadowSettings item, OnShadowClickListener listener, int position) {
            // Both branches set both visibilities, so a recycled row never shows the wrong view.
            if (!item.isDefault()) {
                shadowPreview.setShadow(item);
                shadowPreview.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                // INVISIBLE keeps the preview's layout space while the empty icon shows, whereas
                // the empty icon is GONE and takes no space otherwise.
                shadowPreview.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            }

            // Each bind replaces the row's tap handler with one bound to this item and position.
            itemView.setOnClickListener(new ShadowClickListener(this, listener, position, item));
        }
    }

    /**
     * Receives the bind-time position and ShadowSettings of the tapped row.
     */
    public interface OnShadowClickListener {
        void onItemSelected(int position, ShadowSettings item);
    }
}
