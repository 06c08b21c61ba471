/*
 * Shows ColorOption entries as swatches in a RecyclerView and reports the one tapped.
 * onCreateViewHolder inflates recycle_item_color, and onBindViewHolder passes the entry at the
 * position, the shared listener and the position to ColorViewHolder.bind. bind paints the swatch
 * with the option's color, or for the default option puts a tinted clear icon in it. It then
 * installs a ColorClickHandler that forwards that position and item to OnColorClickListener.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.FrameFilling.ColorOption;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    /**
     * Kept as passed in rather than copied; its indices are the adapter positions.
     */
    private final ArrayList<ColorOption> colors;

    private final OnColorClickListener clickListener;

    public ColorAdapter(ArrayList<ColorOption> colors, OnColorClickListener clickListener){
        this.colors = colors;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.bind(colors.get(position), clickListener, position);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_color, parent, false));
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the color as its background; for the default option it also holds the clear icon
         * as a child view.
         */
        private RelativeLayout swatch;

        public ColorViewHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.containerView);
        }

        public void bind(final ColorOption item, final OnColorClickListener listener, final int position) {

            // Holders are recycled, so removeAllViews drops a clear icon left by an earlier
            // default binding that would otherwise cover the new color.
            if(!item.isDefault()){
                swatch.removeAllViews();
                swatch.setBackgroundColor(item.getValue());
            }else{
                ImageView imageView = new ImageView(swatch.getContext());
                imageView.setBackgroundColor(Color.WHITE);
                imageView.setImageResource(R.drawable.ic_clear_black_24dp);
                DrawableCompat.setTint(imageView.getDrawable(), ContextCompat.getColor(swatch.getContext(), R.color.colorAccent));
                // The icon fills the whole swatch.
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                swatch.addView(imageView);
            }

            // Replaced on every bind so a recycled row reports its current position and item.
            itemView.setOnClickListener(new ColorClickHandler(this, listener, position, item));
        }
    }

    public interface OnColorClickListener {
        void onItemClick(int position, ColorOption item);
    }

}
