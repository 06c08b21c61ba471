// Stand-in for the rarepebble ColorPickerView: a small working picker. Hue runs across the width and
// lightness down the height (white, pure hue, black); a touch picks the colour under it.
package com.rarepebble.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real rarepebble picker, which also offers saturation, an alpha slider and a hex
 * field, this one only lets you pick full hues blended toward white (upper half) or black (lower
 * half). Picked colours are always opaque. A touch at the top-left gives white; halfway down the
 * left edge gives pure red.
 */
public class ColorPickerView extends View {
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint huePaint = new Paint();
    private final Paint lightPaint = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.RED;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void addColorObserver(ColorObserver observer) {
        observers.add(observer);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        huePaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        lightPaint.setShader(new LinearGradient(0, 0, 0, h,
                new int[]{Color.WHITE, 0x00FFFFFF, 0x00000000, Color.BLACK}, new float[]{0f, 0.5f, 0.5f, 1f}, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, h, huePaint);
        canvas.drawRect(0, 0, w, h, lightPaint);
        // The current colour, in a ring at its place in the field.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float lightness = hsv[2] * (1 - hsv[1] / 2);
        float x = hsv[0] / 360f * w, y = (1 - lightness) * h, r = Math.min(w, h) / 12f + 4;
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(color);
        canvas.drawCircle(x, y, r, markerPaint);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3);
        markerPaint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(x, y, r, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        float x = Math.max(0, Math.min(event.getX(), getWidth() - 1));
        float y = Math.max(0, Math.min(event.getY(), getHeight() - 1));
        setColor(colorAt(x / Math.max(1, getWidth() - 1), y / Math.max(1, getHeight() - 1)));
        ObservableColor observableColor = new ObservableColor(color);
        for (ColorObserver observer : new ArrayList<>(observers)) observer.updateColor(observableColor);
        return true;
    }

    /** The colour at a point of the field, both coordinates from 0 to 1. */
    private static int colorAt(float across, float down) {
        int hue = Color.HSVToColor(new float[]{across * 360f % 360f, 1f, 1f});
        float lightness = 1 - down;
        // Color.rgb drops any alpha, so even a colour given to setColor with transparency comes
        // back opaque once the user touches the field.
        return lightness >= 0.5f ? mix(hue, Color.WHITE, (lightness - 0.5f) * 2) : mix(Color.BLACK, hue, lightness * 2);
    }

    private static int mix(int from, int to, float part) {
        return Color.rgb(Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * part),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * part),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * part));
    }
}
