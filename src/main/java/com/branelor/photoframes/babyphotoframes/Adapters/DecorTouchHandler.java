package com.branelor.photoframes.babyphotoframes.Adapters;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.R;

class DecorTouchHandler implements View.OnTouchListener {
    final DecorDragAdapter adapter;
    final DecorDragAdapter.DecorDragViewHolder holder;

    DecorTouchHandler(DecorDragAdapter decorDragAdapter, DecorDragAdapter.DecorDragViewHolder decorDragViewHolder) {
        this.adapter = decorDragAdapter;
        this.holder = decorDragViewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Toggles the row's checked flag and moves selectedCount by one in the same direction, so
        // the count tracks the number of true flags. The row's position is read now, since a drag
        // moves rows without binding them again.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            int position = holder.getAdapterPosition();
            adapter.checked.set(position, !adapter.checked.get(position));
            if (adapter.checked.get(position)) {
                holder.imageView.setBackgroundResource(R.drawable.decor_bck);
                adapter.selectedCount = adapter.selectedCount + 1;
            } else {
                holder.imageView.setBackgroundColor(Color.LTGRAY);
                adapter.selectedCount = adapter.selectedCount - 1;
            }
            ((MainActivity) adapter.context).tintDeleteIcon(adapter.selectedCount);
            adapter.dragStartListener.onStartDrag(holder);
        }
        // Returning true consumes the event, so the image view's own touch handling does not run.
        return true;
    }
}
