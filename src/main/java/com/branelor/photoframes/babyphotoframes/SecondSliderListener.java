package com.branelor.photoframes.babyphotoframes;

/**
 * Slider 2 of a multi-slider menu: key and minimum at index 1.
 */
class SecondSliderListener extends SliderListener {
    SecondSliderListener(EditorMenuController controller) {
        super(controller, 1);
    }
}
