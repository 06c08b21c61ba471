/*
 * Shows sticker previews in a recycler list and forwards taps. Each bind loads the item's preview
 * through Picasso, scaled to fit inside a square whose side is the recycle_item_width dimension,
 * and sets a new click listener on the whole row that reports the bound position and sticker.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.sticker.StickerInfo;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    /**
     * Stored as given; the adapter reads size and entries from it directly, so changes to it show
     * only after the adapter is notified.
     */
    private final ArrayList<StickerInfo> items;
    private final OnStickerClickListener listener;

    public interface OnStickerClickListener {
        void onItemClick(int position, StickerInfo item);
    }

    public StickerAdapter(ArrayList<StickerInfo> items, OnStickerClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_sticker, parent, false);
        return new StickerViewHolder(view);
    }

    static class StickerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public StickerViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imgView);
        }

        public void bind(StickerInfo item, OnStickerClickListener listener, int position) {
            // The resource dimension in pixels, truncated by the cast; it serves as both sides, so
            // centerInside keeps each preview's ratio within the square.
            int width = (int) this.imageView.getContext().getResources().getDimension(R.dimen.recycle_item_width);
            Picasso.with(this.imageView.getContext()).load(item.getPreviewId())
                    .resize(width, width)
                    .centerInside()
                    .into(this.imageView);
            // The listener goes on itemView, not the image, so a tap anywhere in the row counts.
            this.itemView.setOnClickListener(new StickerClickListener(this, listener, position, item));
        }
    }
}
