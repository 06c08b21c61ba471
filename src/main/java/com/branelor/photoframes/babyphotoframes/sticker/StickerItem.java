/*
 * Holds a sticker category, a name taken from the path argument and an id taken from the resource
 * id. The four-argument constructor also sets the selectable flag, which is false otherwise.
 */
package com.branelor.photoframes.babyphotoframes.sticker;

import com.branelor.photoframes.babyphotoframes.AppConstants;

public class StickerItem {
    private int id;
    private String name;
    private boolean selectable = false;
    private AppConstants.StickerCategory type;

    public StickerItem(AppConstants.StickerCategory _type, String _path, int _resId) {
        this.type = _type;
        this.name = _path;
        this.id = _resId;
    }

    public StickerItem(AppConstants.StickerCategory _type, String _path, int _resId, boolean _selectable) {
        this.type = _type;
        this.name = _path;
        this.id = _resId;
        this.selectable = _selectable;
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }

    public AppConstants.StickerCategory getType() {
        return this.type;
    }
}
