package com.branelor.photoframes.babyphotoframes;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.ShapeAdapter;
import com.branelor.photoframes.babyphotoframes.Frame.FingerPaintView;
import com.branelor.photoframes.babyphotoframes.Frame.FrameItem;

/**
 * Applies the clicked shape to the frames and shows its sliders. An own shape instead asks first,
 * in the path-type dialog; its OK opens the finger paint view, whose path is applied by the ready
 * button. It then moves the list one fixed step toward the click.
 */
class ShapeScrollListener implements ShapeAdapter.OnShapeClickListener {
    final EditorMenuController controller;
    final RecyclerView recyclerView;
    final int step;
    ShapeScrollListener(EditorMenuController controller, RecyclerView recyclerView, int step) {
        this.controller = controller;
        this.recyclerView = recyclerView;
        this.step = step;
    }

    @Override
    public void onItemClick(int position, FrameItem item) {
        // Own shape ids double as the finger paint path types.
        if (item.getShape() >= AppConstants.FIRST_PATH_SHAPE) {
            // PathTypeDialogListener reads the type back from the paint view.
            FingerPaintView paintView = controller.mainActivity.findViewById(R.id.spaceFingerPaintView);
            paintView.setOwnPathType(item.getShape());
            new AlertDialog.Builder(controller.mainActivity).setMessage(R.string.message_own_shape)
                    .setPositiveButton(android.R.string.ok, new PathTypeDialogListener(controller.mainActivity, paintView))
                    .setNegativeButton(R.string.menu_cancel, null).show();
        } else {
            controller.applyOption(AppConstants.ParamKey.SHAPE, item.getShape());
            controller.showShapeParamMenu(item.getShape());
        }
        // Scroll the list one step toward the newly selected position
        if (position > controller.submenuIndex) {
            this.recyclerView.smoothScrollBy(this.step, 0);
        } else {
            if (position < controller.submenuIndex) {
                this.recyclerView.smoothScrollBy(-this.step, 0);
            }
        }
        controller.submenuIndex = position;
    }
}
