package com.branelor.photoframes.babyphotoframes;

/**
 * Slider 3 of a multi-slider menu: key and minimum at index 2.
 */
class ThirdSliderListener extends SliderListener {
    ThirdSliderListener(EditorMenuController controller) {
        super(controller, 2);
    }
}
