/*
 * Shows frame shapes in a recycler list and forwards taps. Each row is bound by its holder, which
 * shows exactly one of five views: four fixed image views for the whole, half, quarter and lines
 * shapes, or a preview layout built at runtime for any other shape id. A tap calls the listener
 * with the row's position and item through a new ShapeClickListener set at each bind.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.Frame.FrameItem;
import com.branelor.photoframes.babyphotoframes.Frame.FrameShapePreview;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder> {

    private final ArrayList<FrameItem> items;
    private final OnShapeClickListener listener;

    public interface OnShapeClickListener {
        void onItemClick(int position, FrameItem item);
    }

    public ShapeAdapter(ArrayList<FrameItem> items, OnShapeClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ShapeViewHolder holder, int position) {
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_shape, parent, false);
        return new ShapeViewHolder(view);
    }

    /**
     * Caches the row's child views once per inflated row, so later binds only switch visibility
     * instead of searching the layout again.
     */
    static class ShapeViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout containerView;
        private FrameShapePreview previewLayout;
        private ImageView wholeShapeView;
        private ImageView halfShapeView;
        private ImageView quarterShapeView;
        private ImageView linesShapeView;

        public ShapeViewHolder(View view) {
            super(view);
            this.containerView = view.findViewById(R.id.containerView);
            this.previewLayout = view.findViewById(R.id.previewLayout);
            this.wholeShapeView = view.findViewById(R.id.viewWholeShape);
            this.halfShapeView = view.findViewById(R.id.viewHalfShape);
            this.quarterShapeView = view.findViewById(R.id.viewQuanterShape);
            this.linesShapeView = view.findViewById(R.id.viewLinesShape);
        }

        /**
         * The shape id of item decides which view shows; position is only captured for the click
         * listener.
         */
        public void bind(FrameItem item, OnShapeClickListener listener, int position) {
            // All five views are hidden first so a recycled holder never shows the previous row's
            // shape next to the new one.
            this.previewLayout.setVisibility(View.GONE);
            this.wholeShapeView.setVisibility(View.GONE);
            this.halfShapeView.setVisibility(View.GONE);
            this.quarterShapeView.setVisibility(View.GONE);
            this.linesShapeView.setVisibility(View.GONE);
            // Shape ids are compared against the four fixed constants in turn; the first match
            // wins, and an id equal to none of them falls through to the preview layout.
            if (item.getShape() == AppConstants.SHAPE_WHOLE) {
                this.wholeShapeView.setVisibility(View.VISIBLE);
            }
            else if (item.getShape() == AppConstants.SHAPE_HALF) {
                this.halfShapeView.setVisibility(View.VISIBLE);
            }
            else if (item.getShape() == AppConstants.SHAPE_QUARTER) {
                this.quarterShapeView.setVisibility(View.VISIBLE);
            }
            else if (item.getShape() == AppConstants.SHAPE_LINES) {
                this.linesShapeView.setVisibility(View.VISIBLE);
            }
            else {
                // Other shapes are drawn into the preview layout
                this.previewLayout.setVisibility(View.VISIBLE);
                // getDimension returns pixels as a float and the cast truncates it, e.g. 52.5 px
                // becomes 52; these sizes bound the shape the preview layout builds.
                int width = (int) this.itemView.getResources().getDimension(R.dimen.shape_preview_width);
                int height = (int) this.itemView.getResources().getDimension(R.dimen.shape_preview_height);
                this.previewLayout.buildShape(item.getShape(), width, height);
            }
            // A fresh listener is set on every bind, replacing the old one, so a recycled row
            // reports its new position and item rather than the previous row's.
            this.itemView.setOnClickListener(new ShapeClickListener(this, listener, position, item));
        }
    }
}
