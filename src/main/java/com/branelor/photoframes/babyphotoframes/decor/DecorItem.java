/*
 * Holds one decor choice: the drawable resource id decoded for drawing, a preview id, its
 * category, and mirror flags that DecorRenderer reads for each placement. Every value except the
 * flips is fixed at construction.
 */
package com.branelor.photoframes.babyphotoframes.decor;

import com.branelor.photoframes.babyphotoframes.AppConstants;

import java.util.ArrayList;

public class DecorItem {
    private int previewId;
    private int resourceId;
    private AppConstants.DecorCategory kind;
    private ArrayList<Object> extras = new ArrayList<Object>();
    /**
     * Both flags may be set, but DecorRenderer mirrors each item on one axis only: when
     * horizontalFlip is true, verticalFlip is ignored.
     */
    private boolean verticalFlip = false;
    private boolean horizontalFlip = false;

    public DecorItem(int previewId, int resourceId, AppConstants.DecorCategory kind) {
        this.previewId = previewId;
        this.resourceId = resourceId;
        this.kind = kind;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setHorizontalFlip(boolean horizontalFlip) {
        this.horizontalFlip = horizontalFlip;
    }

    public int getPreviewId() {
        return previewId;
    }

    public void setVerticalFlip(boolean verticalFlip) {
        this.verticalFlip = verticalFlip;
    }

    public AppConstants.DecorCategory getKind() {
        return kind;
    }

    public boolean isHorizontalFlip() {
        return horizontalFlip;
    }

    public boolean isVerticalFlip() {
        return verticalFlip;
    }
}
