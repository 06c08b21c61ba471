package com.branelor.photoframes.babyphotoframes;

import android.widget.SeekBar;

/**
 * One slider of a multi-slider menu. The slider at index k applies the key at k in
 * currentProperties, with the minimum at k in seekBarMinValues added back to the progress.
 */
class SliderListener implements SeekBar.OnSeekBarChangeListener {
    final EditorMenuController controller;
    final int index;
    SliderListener(EditorMenuController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        controller.applyOption(controller.currentProperties.get(index), progress + controller.seekBarMinValues.get(index));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
