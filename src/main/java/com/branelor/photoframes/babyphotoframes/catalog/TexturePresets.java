package com.branelor.photoframes.babyphotoframes.catalog;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

/**
 * Texture catalogue. Each entry shows its first id as the thumbnail and fills the frame with its
 * second id.
 */
public class TexturePresets {

    /**
     * A new list on each call. For BCK_TEXTURE_FILLING an empty entry ("no texture") comes first,
     * as in GradientPresets.
     */
    public static ArrayList<ImageSource> getTextures(AppConstants.ParamKey key) {
        ArrayList<ImageSource> textures = new ArrayList<>();
        if (key == AppConstants.ParamKey.BCK_TEXTURE_FILLING) {
            textures.add(new ImageSource(true));
        }
        textures.add(new ImageSource(R.drawable.fone1, R.drawable.fone1, AppConstants.SOURCE_TYPE_TEXTURE));
        textures.add(new ImageSource(R.drawable.fone2, R.drawable.fone2, AppConstants.SOURCE_TYPE_TEXTURE));
        textures.add(new ImageSource(R.drawable.fone3, R.drawable.fone3, AppConstants.SOURCE_TYPE_TEXTURE));
        textures.add(new ImageSource(R.drawable.fone4, R.drawable.fone4, AppConstants.SOURCE_TYPE_TEXTURE));
        return textures;
    }
}
