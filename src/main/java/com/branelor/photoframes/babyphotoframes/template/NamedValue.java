/*
 * Read-only holder that pairs a label with either a numeric id or a path plus a saved-by-user
 * flag, depending on which constructor built it.
 */
package com.branelor.photoframes.babyphotoframes.template;

public class NamedValue {
    /**
     * The path form leaves id at -1, and the id form leaves path null with savedByUser false, so
     * these defaults show which form an instance is.
     */
    private int id = -1;
    private String label = null;
    private boolean savedByUser = false;
    private String path = null;

    public NamedValue(int id, String label) {
        this.id = id;
        this.label = label;
        this.savedByUser = false;
    }

    public NamedValue(String path, String label, boolean savedByUser) {
        this.path = path;
        this.label = label;
        this.savedByUser = savedByUser;
    }

    public String getLabel() {
        return this.label;
    }

    public int getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isSavedByUser() {
        return this.savedByUser;
    }
}
