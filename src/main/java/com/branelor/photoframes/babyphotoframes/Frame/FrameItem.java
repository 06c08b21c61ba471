package com.branelor.photoframes.babyphotoframes.Frame;

/**
 * One entry of the shape list: a preview image and the shape id it stands for.
 */
public class FrameItem {
    private int imageRes;
    private int shape;

    public FrameItem(int imageRes, int shape) {
        this.imageRes = imageRes;
        this.shape = shape;
    }

    public int getShape() {
        return shape;
    }
}
