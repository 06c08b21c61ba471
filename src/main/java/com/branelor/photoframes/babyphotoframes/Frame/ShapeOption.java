/*
 * Pairs a shape kind, fixed at construction, with a selected flag that starts false and can be
 * changed.
 */
package com.branelor.photoframes.babyphotoframes.Frame;

public class ShapeOption {
    private boolean selected = false;
    private int kind = 0;

    public ShapeOption(int kind){
        this.kind = kind;
    }

    public int getKind(){
        return this.kind;
    }

    public void setSelected(boolean s){
        selected = s;
    }

    public boolean isSelected(){
        return selected;
    }
}
