/*
 * Builds a new list of sixteen frame presets on each call, each pairing the same drawable with a
 * different frame-type constant. List position is the only ordering, so callers choosing frames by
 * index get the sequence written here rather than one sorted by type.
 */
package com.branelor.photoframes.babyphotoframes.catalog;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.Frame.FrameItem;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

public class FramePresets {
    public static ArrayList<FrameItem> getFramePresets() {
        ArrayList<FrameItem> presets = new ArrayList();
        // The order is not numeric. For example, index 0 holds the constant named FRAME_TYPE_15
        // and index 4 holds FRAME_TYPE_1, so code mapping an index back to a type must read the
        // item rather than assume they match.
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_15));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_16));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_17));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_18));
        // From here, FRAME_TYPE_1 and FRAME_TYPE_2 come before FRAME_TYPE_13 and FRAME_TYPE_14,
        // and then the run continues from FRAME_TYPE_3 up to FRAME_TYPE_10.
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_1));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_2));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_13));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_14));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_3));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_4));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_5));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_6));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_7));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_8));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_9));
        presets.add(new FrameItem(R.drawable.back_photoshop, AppConstants.FRAME_TYPE_10));
        return presets;
    }
}
