package com.branelor.photoframes.babyphotoframes.Adapters;

import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A callback implementation that listens drag and swiped events. This class can directly be given
 * to the ItemTouchHelper.
 */
public class DecorSwipeCallback extends ItemTouchHelper.Callback {

    private final DecorDragAdapter decorAdapter;

    /**
     * Creates a callback that forwards moves and swipes to the given adapter.
     *
     * @param decorAdapter adapter holding the decor items
     */
    public DecorSwipeCallback(DecorDragAdapter decorAdapter) {
        this.decorAdapter = decorAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // left | right
        final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // start | end
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        // The flag values are those noted above.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions are read from the holders at move time. onItemMove ignores positions past the
        // end of the list.
        decorAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());

        // Returning true tells ItemTouchHelper the move was accepted.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Log.d("propdebug", "onSwiped");
        // A swipe removes the checked flag at the swiped holder's position.
        decorAdapter.removeCheckedAt(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, meaning a drag or swipe starting, calls onItemSelected. clearView calls
        // onItemClear once the interaction ends.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof DragStateCallbacks) {
            ((DragStateCallbacks) viewHolder).onItemSelected();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DragStateCallbacks) {
            ((DragStateCallbacks) viewHolder).onItemClear();
        }
    }


}
