/*
 * Builds a new list of seven emboss presets on each call, led by the no-argument settings and
 * followed by six parameter sets that differ only in the signs of their first two values and in
 * their last three values.
 */
package com.branelor.photoframes.babyphotoframes.catalog;

import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;

import java.util.ArrayList;

public class EmbossPresets {
    public static ArrayList<EmbossSettings> getEmbossPresets() {
        ArrayList<EmbossSettings> presets = new ArrayList();
        // Index 0 takes the constructor defaults, so a caller choosing presets by position gets
        // these first.
        presets.add(new EmbossSettings());
        presets.add(new EmbossSettings(1.0f, 1.0f, 1.0f, 0.5f, 1.0f, 5.0f));
        presets.add(new EmbossSettings(1.0f, 1.0f, 1.0f, 0.2f, 5.0f, 10.0f));
        presets.add(new EmbossSettings(1.0f, 1.0f, 1.0f, 0.5f, 5.0f, 10.0f));
        presets.add(new EmbossSettings(-1.0f, -1.0f, 1.0f, 0.5f, 5.0f, 10.0f));
        presets.add(new EmbossSettings(-1.0f, 1.0f, 1.0f, 0.5f, 5.0f, 10.0f));
        presets.add(new EmbossSettings(1.0f, -1.0f, 1.0f, 0.5f, 5.0f, 10.0f));
        return presets;
    }
}
