package com.branelor.photoframes.babyphotoframes.utils;

import android.graphics.Color;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ColorOption;

import java.util.ArrayList;

/**
 * Colour palette for the background, frame and text colour lists.
 */
public class ColorPresets {

    private static final int[] PALETTE = {
            Color.WHITE, Color.BLACK, Color.GRAY, Color.rgb(249, 133, 180), Color.RED, Color.rgb(255, 152, 0),
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.rgb(100, 181, 246), Color.BLUE, Color.rgb(156, 39, 176)
    };

    /**
     * A new list on each call. The background and frame lists start with a default entry, which
     * switches the filling off; the text colour list has none.
     */
    public static ArrayList<ColorOption> getColors(AppConstants.ParamKey key) {
        ArrayList<ColorOption> colors = new ArrayList<>();
        if (key == AppConstants.ParamKey.BCK_COLOR || key == AppConstants.ParamKey.FRAME_FILLING) {
            colors.add(new ColorOption());
        }
        for (int color : PALETTE) {
            colors.add(new ColorOption(color));
        }
        return colors;
    }
}
