package com.branelor.photoframes.babyphotoframes;

/**
 * Slider 1 of a multi-slider menu: key and minimum at index 0.
 */
class FirstSliderListener extends SliderListener {
    FirstSliderListener(EditorMenuController controller) {
        super(controller, 0);
    }
}
