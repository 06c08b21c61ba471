/*
 * Shows texture choices in a recycler list and forwards taps. An empty image source is drawn as
 * the clear icon tinted with the accent color; any other source has its first image loaded through
 * Picasso into a square of the recycle_item_width dimension. Either way the row gets a new click
 * listener reporting the bound position and source.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.TextureViewHolder> {

    private final ArrayList<ImageSource> items;
    private final OnTextureClickListener listener;

    public interface OnTextureClickListener {
        void onItemClick(int position, ImageSource imageSource);
    }

    public TextureAdapter(ArrayList<ImageSource> items, OnTextureClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TextureViewHolder holder, int position) {
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public TextureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_texture, parent, false);
        return new TextureViewHolder(view);
    }

    static class TextureViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public TextureViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
        }

        public void bind(ImageSource item, OnTextureClickListener listener, int position) {
            if (item.isEmpty()) {
                // An empty texture is shown as a tinted "clear" icon
                this.imageView.setImageResource(R.drawable.ic_clear_black_24dp);
                // The tint applies to the drawable just set, coloring the icon with colorAccent
                // resolved from the view's context.
                DrawableCompat.setTint(this.imageView.getDrawable(), ContextCompat.getColor(this.imageView.getContext(), R.color.colorAccent));
            }
            else {
                // Pixels from the resource, truncated by the cast; used for both sides so the
                // texture fits inside a square.
                int width = (int) this.imageView.getContext().getResources().getDimension(R.dimen.recycle_item_width);
                Picasso.with(this.imageView.getContext()).load(item.getFirstId())
                        .resize(width, width)
                        .centerInside()
                        .into(this.imageView);
            }
            // The empty entry is clickable too; the listener decides what it means, e.g.
            // TextureScrollListener turns the color filling off for it.
            this.itemView.setOnClickListener(new TextureClickListener(this, listener, position, item));
        }
    }
}
