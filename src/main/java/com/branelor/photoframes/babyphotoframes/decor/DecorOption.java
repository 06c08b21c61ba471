package com.branelor.photoframes.babyphotoframes.decor;

import com.branelor.photoframes.babyphotoframes.AppConstants;

/**
 * Plain value holder; it keeps the kind, label and icon id exactly as passed and never changes them.
 */
public class DecorOption {
    private AppConstants.DecorCategory kind;
    private String label;
    private int iconId;

    public DecorOption(AppConstants.DecorCategory kind, String label, int iconId) {
        this.kind = kind;
        this.label = label;
        this.iconId = iconId;
    }

    public AppConstants.DecorCategory getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public int getIconId() {
        return iconId;
    }
}
