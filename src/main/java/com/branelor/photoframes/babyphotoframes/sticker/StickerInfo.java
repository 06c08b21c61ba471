package com.branelor.photoframes.babyphotoframes.sticker;

import com.branelor.photoframes.babyphotoframes.AppConstants;

/**
 * Size, preview image and image source for a sticker about to be created. Nothing here sets path, so it
 * stays empty and only resId picks the image.
 */
public class StickerInfo {
    private float width;
    private float height;
    private int previewId = -1;
    private int resId = -1;
    private String path = "";
    private AppConstants.StickerCategory type;

    public StickerInfo(float _width, float _height, int _previewId, int _resid, AppConstants.StickerCategory _type) {
        this.width  =_width;
        this.height = _height;
        this.previewId  = _previewId;
        this.resId  = _resid;
        this.type   = _type;
    }

    public AppConstants.StickerCategory getType() {
        return this.type;
    }

    public int getResId() {
        return this.resId;
    }

    public String getPath() {
        return this.path;
    }

    public float getHeight() {
        return this.height;
    }

    public int getPreviewId() {
        return this.previewId;
    }

    public float getWidth() {
        return this.width;
    }
}
