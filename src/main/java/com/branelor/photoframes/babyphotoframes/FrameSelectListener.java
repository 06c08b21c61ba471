package com.branelor.photoframes.babyphotoframes;

import com.branelor.photoframes.babyphotoframes.Adapters.FrameAdapter;
import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;
import com.branelor.photoframes.babyphotoframes.Frame.ShapeOption;

/**
 * Makes the tapped frame the current one and opens its properties, as the outer frame button
 * does for the outer frame. The frame list is redrawn so the highlight follows.
 */
class FrameSelectListener implements FrameAdapter.OnFrameClickListener {
    final EditorMenuController controller;
    FrameSelectListener(EditorMenuController controller) {
        this.controller = controller;
    }

    @Override
    public void onFrameClick(int position, ShapeOption item) {
        // The list holds the border frames in order, so the position is the frame index.
        controller.mainActivity.frameManager.selectFrame(position);
        controller.propertyHistory.clear();
        controller.propertyHistory.add(ParamKey.FRAME);
        controller.selectProperty(ParamKey.FRAME, null);
        controller.showFramesMenu(true);
    }
}
