/*
 * On finger lift, removes every checked decor item both from the main activity and from the decor
 * adapter, matching them by index.
 */
package com.branelor.photoframes.babyphotoframes;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

class SelectionTouchListener implements View.OnTouchListener
{
    final EditorMenuController owner;

    SelectionTouchListener(EditorMenuController c)
    {
        this.owner = c;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_UP:
                ArrayList<Boolean> checkedStates = owner.decorAdapter.getChecked();
                // Walks from the end, so removing index i never moves an index still to be
                // visited; with [true, false, true] it removes 2 then 0, while a forward pass
                // would leave the old item 2 at 1.
                for (int i = checkedStates.size() - 1; i >= 0; i--)
                {
                    if (checkedStates.get(i))
                    {
                        owner.mainActivity.removeItemDecor(i);
                        owner.decorAdapter.removeCheckedAt(i);
                    }
                }
        }
        // Consumes every event, so the view keeps getting the stream up to ACTION_UP.
        return true;
    }
}
