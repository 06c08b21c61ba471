// Stand-in for the rarepebble colour picker's ObservableColor: the picked colour handed to observers.
package com.rarepebble.colorpicker;

public class ObservableColor {
    private final int color;

    public ObservableColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
