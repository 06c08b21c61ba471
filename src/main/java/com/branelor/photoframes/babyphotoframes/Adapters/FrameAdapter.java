/*
 * Binds a list of ShapeOption items to RecyclerView rows, each row a button with a text label and
 * a container whose background marks the selected item. onCreateViewHolder inflates
 * recycle_item_frame, and onBindViewHolder passes the item, the listener and the position to the
 * holder. A tap on the button reaches OnFrameClickListener through a FrameClickHandler built at
 * bind time. The list is held as given, so the row count follows its current size.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Frame.ShapeOption;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
    /**
     * Kept by reference; its size is the row count and its indexes are the adapter positions.
     */
    private final ArrayList<ShapeOption> frames;
    private final OnFrameClickListener listener;

    public FrameAdapter(ArrayList<ShapeOption> frames, OnFrameClickListener listener) {
        this.frames = frames;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {
        // position must be below getItemCount, or ArrayList.get throws.
        holder.bind(frames.get(position), listener, position);
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.recycle_item_frame, parent, false);
        return new FrameViewHolder(view);
    }

    static class FrameViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout container;
        private Button button;

        public FrameViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cntView);
            button = itemView.findViewById(R.id.btnView);
        }

        public void bind(ShapeOption item, OnFrameClickListener listener, int position) {
            // Label is the frame string resource, a space, and the decimal text of getKind().
            button.setText(itemView.getContext().getString(R.string.frame) + " " + String.valueOf(item.getKind()));

            // Selected items get a background; unselected ones clear it, so a recycled row does
            // not keep another row's selection.
            if (item.isSelected()) {
                container.setBackgroundResource(R.drawable.decor_bck);
            } else {
                container.setBackgroundResource(0);
            }

            // A new handler on each bind fixes this bind's position and item, so a recycled row
            // reports the item it now shows.
            button.setOnClickListener(new FrameClickHandler(this, listener, position, item));
        }
    }

    /**
     * Receives the bind-time position and the ShapeOption of the tapped frame button.
     */
    public interface OnFrameClickListener {
        void onFrameClick(int position, ShapeOption item);
    }
}
