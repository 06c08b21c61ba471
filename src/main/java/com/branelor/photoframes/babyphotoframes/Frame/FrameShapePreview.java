/*
 * Previews one frame shape. buildShape builds a FrameShape for a given size, copies its outline
 * into shapePath and requests a redraw. onDraw then fills that path with the white paint of its
 * FramePainter, and getShape returns the stored shape id.
 */
package com.branelor.photoframes.babyphotoframes.Frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.FrameFilling.FramePainter;

/**
 * Draws a single frame shape using a FramePainter paint set to white.
 */
public class FrameShapePreview extends View {
    Path shapePath = new Path();
    private FramePainter fillSource = null;
    private int shape = AppConstants.DEFAULT_SHAPE;

    public FrameShapePreview(Context context) {
        super(context);
        initFillSource(context);
    }

    public FrameShapePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFillSource(context);
    }

    public FrameShapePreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFillSource(context);
    }

    private void initFillSource(Context context){
        fillSource = new FramePainter();
        fillSource.setColor(Color.WHITE);
    }

    public void buildShape(int shape, int width, int height) {
        this.shape = shape;
        Log.d("debug", "width " + getWidth() + " height " + getHeight());
        // Shape ids above 12 pass 30 in this FrameShape argument instead of 10.
        int r = 10;
        if ((shape > 12))
            r = 30;

        // The shape is centred in the passed width and height rather than the view's own size, so
        // the caller supplies the size it should fit.
        FrameShape frameShape = new FrameShape(this.shape, width / 2, height / 2, 0, 0.0F, 0.0F, 100.0F, 100.0F, width, height, r, AppConstants.DEFAULT_INNER_RATIO, 0.0F);
        // Each call replaces the shape drawn before.
        shapePath.reset();
        shapePath.addPath(frameShape.getPath());
        invalidate();
    }

    public int getShape() {
        return this.shape;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn before the view has been laid out.
        if ((width == 0) || (height == 0))
            return;

        if (shapePath == null)
            return;

        canvas.drawPath(shapePath, fillSource.getFillPaint());
    }
}
