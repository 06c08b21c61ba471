package com.branelor.photoframes.babyphotoframes.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Maps drawables to the names templates store them under, and back.
 */
public class ResourceUtils {

    /**
     * Returns -1 when no drawable has this name.
     */
    public static int getResourceId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? -1 : id;
    }

    public static String getResourceName(Context context, int id) {
        return context.getResources().getResourceEntryName(id);
    }

    public static boolean resourceExists(Resources resources, int id) {
        try {
            resources.getResourceName(id);
            return true;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
