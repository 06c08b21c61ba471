// Stand-in for the rarepebble colour picker's ColorObserver: told of each colour picked.
package com.rarepebble.colorpicker;

public interface ColorObserver {
    void updateColor(ObservableColor observableColor);
}
