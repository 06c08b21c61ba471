/*
 * Lists sticker folders as an icon plus title and forwards taps. Each bind loads the folder's icon
 * through Picasso into a square half the recycle_item_width dimension, sets the folder name as the
 * title, and puts a new click listener on the container layout. That listener reports the
 * position, the folder and the container's width at tap time.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.sticker.StickerItem;

import java.util.ArrayList;

public class StickerFolderAdapter extends RecyclerView.Adapter<StickerFolderAdapter.FolderViewHolder> {

    private final ArrayList<StickerItem> items;
    private final OnFolderClickListener listener;

    public interface OnFolderClickListener {
        void onItemClick(int position, StickerItem item, int width);
    }

    public StickerFolderAdapter(ArrayList<StickerItem> items, OnFolderClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_decor_folder, parent, false);
        return new FolderViewHolder(view);
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible, unlike the other views, because StickerFolderClickListener reads its
         * width when a tap arrives.
         */
        LinearLayout container;
        private ImageView imageView;
        private TextView titleView;

        public FolderViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
            this.titleView = view.findViewById(R.id.textView);
            this.container = view.findViewById(R.id.containerView);
        }

        public void bind(StickerItem folder, OnFolderClickListener listener, int position) {
            // Half the item width after truncation to int, using integer division: e.g. a 101.0 px
            // dimension gives 101 / 2 = 50 px per side.
            int width = ((int) this.imageView.getContext().getResources().getDimension(R.dimen.recycle_item_width)) / 2;
            Picasso.with(this.imageView.getContext()).load(folder.getId())
                    .resize(width, width)
                    .centerInside()
                    .into(this.imageView);
            this.titleView.setText(folder.getName());
            // The click goes on the container, whose width the listener later reports, rather than
            // on itemView.
            this.container.setOnClickListener(new StickerFolderClickListener(this, listener, position, folder));
        }
    }
}
