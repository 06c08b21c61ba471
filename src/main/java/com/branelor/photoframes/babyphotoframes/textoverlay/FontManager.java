/*
 * Builds the list of usable font file names once, at construction. It reads the names from the
 * fonts_array string resource and keeps them in resource order, but only those that open as assets
 * under the fonts directory and end in .ttf or .otf. The directory name is a public static field
 * that TextItem also uses when it loads typefaces.
 */
package com.branelor.photoframes.babyphotoframes.textoverlay;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.branelor.photoframes.babyphotoframes.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FontManager {
    public static String fontDir = "fonts";
    private ArrayList<String> fonts = new ArrayList<>();
    AssetManager assets;


    Context context;

    public ArrayList<String> getFonts() {
        return fonts;
    }


    public FontManager(Context context1) {
        context = context1;
        assets = context.getAssets();
        loadFonts();
    }

    public static boolean isFontFile(String fontName){
        // The text after the last dot is taken as the extension and matched case-sensitively; a
        // name with no dot is compared whole, so it fails.
        String[] splitName = fontName.split("\\.");

        String extension = splitName[splitName.length-1];
        return "ttf".equals(extension) || "otf".equals(extension);
    }

    public static boolean assetExists(String name, Context context) {
        try {
            // Opening a stream and closing it at once is the existence test; any IOException
            // counts as missing.
            InputStream testStream = context.getAssets().open( fontDir + "/" + name);
            testStream.close();
            return true;
        } catch (FileNotFoundException e) {
            Log.w("IOUtilities", "assetExists failed: " + e.toString());
            return false;
        } catch (IOException e) {
            Log.w("IOUtilities", "assetExists failed: " + e.toString());
            return false;
        }
    }

    void loadFonts() {
        String fontNames[] = context.getResources().getStringArray(R.array.fonts_array);
        if ((fontNames != null)) {
            int size = fontNames.length;
            for (int i = 0; i < size; i++) {
                if (assetExists(fontNames[i],context)) // make Sure that font exists in assets folder
                {
                    if(isFontFile(fontNames[i]))fonts.add(fontNames[i]);
                }
            }
        }
    }
}
