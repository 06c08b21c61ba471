/*
 * Shows DecorItem previews in a RecyclerView and reports the tapped one. bind loads each preview
 * with Picasso into a square sized from recycle_item_width and mirrors it according to the item's
 * flip flags. It then sets a DecorCatalogClickHandler on the image that passes the position, item
 * and a width to OnDecorItemClickListener.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;

import java.util.ArrayList;

public class DecorCatalogAdapter extends RecyclerView.Adapter<DecorCatalogAdapter.DecorItemViewHolder> {

    private final ArrayList<DecorItem> decorItems;

    private final OnDecorItemClickListener clickListener;

    public DecorCatalogAdapter(ArrayList<DecorItem> decorItems, OnDecorItemClickListener clickListener){
        this.decorItems = decorItems;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return decorItems.size();
    }

    @Override
    public void onBindViewHolder(DecorItemViewHolder holder, int position) {
        holder.bind(decorItems.get(position), clickListener, position);
    }

    @Override
    public DecorItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DecorItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_decor_item, parent, false));
    }

    static class DecorItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public DecorItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }

        public void bind(final DecorItem item, final OnDecorItemClickListener listener, final int position) {

            Context context = imageView.getContext();

            // getDimension gives pixels for the screen density as a float; the cast truncates, so
            // 72.75 becomes 72.
            int itemSize = (int) context.getResources().getDimension(R.dimen.recycle_item_width);

            // resize with centerInside fits the whole preview inside the square without cropping,
            // so a 200x100 image in a 72 square becomes 72x36.
            Picasso.with(context).load(item.getPreviewId())
                    .resize(itemSize, itemSize)
                    .centerInside()
                    .into(imageView);

            // Both branches set the scale because holders are recycled; a -1 left from a flipped
            // item would otherwise mirror the next one.
            if(item.isVerticalFlip()){
                imageView.setScaleY(-1);
            }else{
                imageView.setScaleY(1);
            }
            if(item.isHorizontalFlip()){
                imageView.setScaleX(-1);
            }else{
                imageView.setScaleX(1);
            }

            // The listener goes on the image rather than the whole row.
            imageView.setOnClickListener(new DecorCatalogClickHandler(this, listener, position, item));
        }
    }

    public interface OnDecorItemClickListener {
        void onItemClick(int position, DecorItem item, int width);
    }

}
