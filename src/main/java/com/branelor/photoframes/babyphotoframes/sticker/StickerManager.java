/*
 * Keeps the list of stickers on one full-size layer added over the given top layout, and tracks
 * which one is selected. New stickers are created, added to the list, made the selection and put
 * on the layer. Property reads and writes go to the selected sticker only, and removal drops a
 * sticker from the list and clears the selection.
 */
package com.branelor.photoframes.babyphotoframes.sticker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.branelor.photoframes.babyphotoframes.AppConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class StickerManager {
    Context context;
    RelativeLayout layer;
    public ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker selected = null;

    public StickerManager(Context _context, RelativeLayout toplayer) {
        this.context = _context;
        this.layer = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.layer.setLayoutParams(params);
        toplayer.addView(this.layer);
    }

    public int getProperty(AppConstants.ParamKey mParam) {
        if (this.selected != null) {
            return this.selected.getProperty(mParam);
        }
        return 0;
    }

    public void removeHidden() {
        // Walks from the end so that, if deleting a sticker removes it from this list, the indices
        // still to visit do not shift.
        for (int i = this.stickers.size() - 1; i >= 0; i--) {
            if (!this.stickers.get(i).isVisible())
                this.stickers.get(i).delete();
        }
    }

    public void addToLayer(FrameLayout container) {
        this.layer.addView(container);
    }

    public void addStickerFromInfo(StickerInfo info, float x, float y, float w, float h) {
        // Both requested sizes are info's size scaled by w over STICKER_SIZE_DIVISOR, and Sticker
        // treats a result of 0 as wrap content.
        Sticker s = new Sticker(context, x, y, info.getWidth() * w / AppConstants.STICKER_SIZE_DIVISOR, w * info.getHeight() / AppConstants.STICKER_SIZE_DIVISOR, info.getPath(), info.getResId());
        this.stickers.add(s);
        this.selected = s;
        addToLayer(s.getContainer());
    }

    public void addSticker(int resId, float x, float y, float width, float height, int angle, float scale, boolean is_selected) {
        // Stickers restored this way are marked not visible, so removeHidden deletes them unless
        // they are marked visible later; scale multiplies the starting 1.0, and angle sets
        // rotation in degrees.
        Sticker s = new Sticker(context, x, y, width, height, null, resId);
        s.setVisible(false);
        s.scaleBy(scale);
        s.setProperty(AppConstants.ParamKey.ROTATESTICKER, angle, true);
        this.stickers.add(s);
        this.selected = s;
        // The new sticker stays selected either way; only its buttons and background are hidden.
        if (!is_selected) {
            this.selected.hideControls();
        }
        addToLayer(s.getContainer());
    }

    public void removeSticker(Sticker s) {
        if (this.stickers.contains(s)) {
            this.stickers.remove(s);
        }
        // The selection is cleared even when s was not the selected sticker or was not in the
        // list.
        this.selected = null;
    }

    public void setProperty(AppConstants.ParamKey mParam, int value, boolean animated) {
        if (this.selected != null) {
            this.selected.setProperty(mParam, value, animated);
        }
    }

    public ArrayList<Sticker> getStickers() {
        // Returns the live list, so changes made by the caller show up here.
        return this.stickers;
    }

    public void setSelected(Sticker s) {
        this.selected = s;
        if (this.selected == null) {
            // Clearing the selection hides the controls on every sticker.
            hideAll();
        }
    }

    public void hideAll() {
        Iterator<Sticker> it = this.stickers.iterator();
        while (it.hasNext()) {
            it.next().hideControls();
        }
    }
}
