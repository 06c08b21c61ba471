package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;

import java.util.ArrayList;

/**
 * Lists decor items that can each be toggled on or off. The state is tracked per item and shown
 * through background and opacity.
 */
public class DecorItemAdapter extends RecyclerView.Adapter<DecorItemAdapter.DecorItemViewHolder> {

    private final ArrayList<DecorItem> items;
    private final OnDecorItemClickListener listener;
    /**
     * One flag per item, in the same order as items. Items start selected, which shows them
     * opaque on the selected background.
     */
    private final ArrayList<Boolean> selection = new ArrayList<>();

    public interface OnDecorItemClickListener {
        void onItemClick(int position, DecorItem item, int width, boolean isChecked);
    }

    public DecorItemAdapter(ArrayList<DecorItem> items, OnDecorItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        for (int i = 0; i < items.size(); i++) {
            selection.add(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DecorItemViewHolder holder, int position) {
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public DecorItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_decor_item, parent, false);
        return new DecorItemViewHolder(view);
    }

    class DecorItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The flag of the item bound last, kept in selection as well.
         */
        boolean selected = true;
        ImageView imageView;

        public DecorItemViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
        }

        final void toggleSelected() {
            this.selected = !this.selected;
            selection.set(getAdapterPosition(), this.selected);
        }

        /**
         * Must run after any change to the selection flag, or the row shows stale state.
         */
        final void updateSelection() {
            if (this.selected) {
                this.imageView.setBackgroundColor(AppConstants.SELECTED_BACKGROUND);
                this.imageView.setAlpha(1f);
            } else {
                this.imageView.setBackgroundColor(AppConstants.UNSELECTED_BACKGROUND);
                // Unselected items stay visible at one fifth opacity.
                this.imageView.setAlpha(0.2f);
            }
        }

        public void bind(DecorItem item, OnDecorItemClickListener listener, int position) {
            int width = (int) this.imageView.getContext().getResources().getDimension(R.dimen.recycle_item_width);
            Picasso.with(this.imageView.getContext()).load(item.getPreviewId())
                    .resize(width, width)
                    .centerInside()
                    .into(this.imageView);
            // Bind takes the item's flag, so a recycled holder shows its new item's state.
            this.selected = selection.get(position);
            updateSelection();
            // The click is set on the image view, and its width is what the listener receives.
            this.imageView.setOnClickListener(new DecorItemClickListener(this, listener, position, item));
        }
    }
}
