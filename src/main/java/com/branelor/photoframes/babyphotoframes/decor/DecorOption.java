package com.branelor.photoframes.babyphotoframes.decor;

import com.branelor.photoframes.babyphotoframes.AppConstants;

/**
 * Plain value holder; it keeps the kind, label and index exactly as passed and never changes them.
 */
public class DecorOption {
    private AppConstants.DecorCategory kind;
    private String label;
    private int index;

    public DecorOption(AppConstants.DecorCategory kind, String label, int index) {
        this.kind = kind;
        this.label = label;
        this.index = index;
    }

    public AppConstants.DecorCategory getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }
}
