/*
 * Builds a new list of ten shadow presets on each call, starting with the no-argument settings and
 * followed by nine combinations of three float values.
 */
package com.branelor.photoframes.babyphotoframes.catalog;

import android.graphics.Color;

import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;

import java.util.ArrayList;

public class ShadowPresets {
    public static ArrayList<ShadowSettings> getShadowPresets() {
        ArrayList<ShadowSettings> presets = new ArrayList();
        presets.add(new ShadowSettings());
        presets.add(new ShadowSettings(5.0f, 5.0f, 5.0f));
        presets.add(new ShadowSettings(10.0f, 5.0f, 5.0f));
        presets.add(new ShadowSettings(20.0f, 5.0f, 5.0f));
        presets.add(new ShadowSettings(10.0f, -5.0f, -5.0f));
        presets.add(new ShadowSettings(10.0f, -5.0f, 5.0f));
        presets.add(new ShadowSettings(10.0f, 5.0f, -5.0f));
        presets.add(new ShadowSettings(10.0f, 10.0f, 10.0f));
        // Only the last two presets use the four-argument constructor to pass an explicit colour
        // from android.graphics.Color, so each earlier one takes whatever colour its constructor
        // sets.
        presets.add(new ShadowSettings(10.0f, 5.0f, 5.0f, Color.DKGRAY));
        presets.add(new ShadowSettings(10.0f, 5.0f, 5.0f, Color.GRAY));
        return presets;
    }
}
