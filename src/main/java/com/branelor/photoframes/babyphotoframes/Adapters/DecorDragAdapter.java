/*
 * Shows DecorItem previews that can be toggled by touch and reordered by dragging, with a checked
 * list of flags kept at the same indices as items. onBindViewHolder draws each preview, mirrored
 * by its flip flags and with a highlighted background when checked, and installs a
 * DecorTouchHandler that toggles the flag and starts a drag. onItemMove reorders items and flags
 * together and asks MainActivity to reset its decorations; removeCheckedAt, clearChecked and reset
 * change the flags. The context is cast to MainActivity, so it must be that activity.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for decor items that can be selected by touch and reordered by dragging.
 */
public class DecorDragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Marker {

    OnDecorPositionClickListener listener;
    /**
     * Reordered in place by onItemMove, so the caller's list changes order too.
     */
    private List<DecorItem> items;
    final ViewHolderCallback dragStartListener;
    private final LayoutInflater inflater;
    /**
     * One flag per item at the same index; binding reads checked.get(position), so it must be at
     * least as long as items.
     */
    ArrayList<Boolean> checked = new ArrayList<>();
    /**
     * Changed by DecorTouchHandler one step per toggle and passed to MainActivity.tintDeleteIcon.
     */
    int selectedCount = 0;

    Context context;

    /**
     * Simple constructor to pass the items.
     *
     * @param items     Items to show in the RecyclerView
     */
    public DecorDragAdapter(Context context, List<DecorItem> items, ViewHolderCallback dragStartListener) {
        this.items = items;

        // Every row starts unselected.
        for(int i = 0; i<this.items.size(); i++){
            checked.add(false);
        }

        this.inflater = LayoutInflater.from(context);

        this.dragStartListener = dragStartListener;
        this.context = context;
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type; onCreateViewHolder throws for any other.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View v = inflater.inflate(R.layout.recycle_item_decor_item, parent, false);
                return new DecorDragViewHolder(v);
            default:
                throw new RuntimeException("there is no type that matches the type "
                        + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DecorDragViewHolder) {
            DecorDragViewHolder itemHolder = (DecorDragViewHolder) holder;

            Context context = itemHolder.imageView.getContext();

            int itemSize = (int) context.getResources().getDimension(R.dimen.recycle_item_width);

            Picasso.with(context).load(items.get(position).getPreviewId())
                    .resize(itemSize, itemSize)
                    .centerInside()
                    .into(itemHolder.imageView);

            if(items.get(position).isVerticalFlip()){
                itemHolder.imageView.setScaleY(-1);
            }else{
                itemHolder.imageView.setScaleY(1);
            }
            if(items.get(position).isHorizontalFlip()){
                itemHolder.imageView.setScaleX(-1);
            }else{
                itemHolder.imageView.setScaleX(1);
            }

            // Both states are set because holders are recycled.
            if(checked.get(position)){
                itemHolder.imageView.setBackgroundResource(R.drawable.decor_bck);
            }else{
                itemHolder.imageView.setBackgroundColor(Color.LTGRAY);
            }

            // The handler toggles the flag at the row's position when it is touched, which follows
            // the row when a drag moves it.
            itemHolder.imageView.setOnTouchListener(new DecorTouchHandler(this, itemHolder));
        }
    }

    /**
     * Moves by swapping neighbours one step at a time, which keeps the rows in between in order:
     * moving 0 to 2 in [A,B,C,D] gives [B,A,C,D] then [B,C,A,D]. Flags get the same swaps so they
     * stay with their items. Returns true in every case.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Nothing moves when either position is not below the item count.
        if (fromPosition < items.size() && toPosition < items.size()) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(items, i, i+1);
                    Collections.swap(checked, i, i+1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(items, i, i-1);
                    Collections.swap(checked, i, i-1);
                }
            }
            // One notifyItemMoved matches the whole rotation above.
            notifyItemMoved(fromPosition, toPosition);
            ((MainActivity)context).resetDecorations();
        }
        return true;
    }

    public class DecorDragViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DragStateCallbacks {

        ImageView imageView;

        public DecorDragViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.imageView);
            view.setOnClickListener(this);
        }

        @Override
        public void onItemClear() {

        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onClick(View v) {

            if (listener != null) {
                listener.onItemClick(v, getPosition());
            }
        }
    }

    public ArrayList<Boolean> getChecked() {
        return checked;
    }

    /**
     * Only the flag list shrinks; items stays as is, so the lists keep the same length only if the
     * matching item is also removed from items.
     */
    public void removeCheckedAt(int position){
        checked.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds one false flag per current item without notifying; reset adds the notify so rows
     * redraw.
     */
    public void clearChecked(){
        checked.clear();
        for(int i = 0; i< items.size(); i++){
            checked.add(false);
        }
    }

    public void reset(){
        clearChecked();
        notifyDataSetChanged();
    }

    public interface OnDecorPositionClickListener {
        void onItemClick(View view, int position);
    }
}
