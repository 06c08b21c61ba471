package com.branelor.photoframes.babyphotoframes;

/**
 * Slider 4 of a multi-slider menu: key and minimum at index 3.
 */
class FourthSliderListener extends SliderListener {
    FourthSliderListener(EditorMenuController controller) {
        super(controller, 3);
    }
}
