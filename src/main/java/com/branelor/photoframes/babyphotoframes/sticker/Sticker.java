/*
 * One movable sticker on the editing layer: an inflated container holds the image and its rotate
 * and delete buttons, and Picasso loads the image from a resource id or a path. The constructor
 * wires three touch listeners that share this object's package-level fields: the drag listener
 * writes mode and lastPoint, the rotate listener writes pivot, startAngle and mode, and the delete
 * listener reads context. Size and rotation are set on the container, so the buttons turn and
 * scale with the image, while flips change only the image view. Selection and deletion go to
 * MainActivity through the context.
 */
package com.branelor.photoframes.babyphotoframes.sticker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.R;

public class Sticker {
    Context context;
    // 0 = idle, 1 = drag, 2 = zoom, 3 = rotate
    int mode = 0;
    PointF lastPoint = new PointF();
    float pivotX;
    float pivotY;
    float startAngle = 0.0f;
    /**
     * Normal scale of the rotate button; the rotate listener puts the button back to this on
     * release after enlarging it to scaleLarge while it is pressed.
     */
    float scale = 1.0f;
    float scaleLarge = 1.25f;
    /**
     * Container scale factor, changed by scaleBy and by setProperty with SIZESTICKER.
     */
    private float baseScale = 1.0f;
    long lastTouchTime = 0;
    public int resId;
    boolean flippedVertical = false;
    boolean flippedHorizontal = false;
    String TAG = "StickerClass";
    FrameLayout container;
    ImageButton rotateButton;
    ImageButton deleteButton;
    public ImageView imageView;
    public String path;
    /**
     * A mark only: it changes no view visibility, but StickerManager.removeHidden deletes each
     * sticker whose mark is false.
     */
    private boolean visible = true;

    public Sticker(Context _context, float _x, float _y, float fixedWidth, float fixedHeight, String path, int resId) {
        this.context = _context;
        this.path  = path;
        this.resId = resId;

        this.container = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.container_sticker, null, false);
        this.container.setTranslationX(_x);
        this.container.setTranslationY(_y);

        // A fixed size of 0 means wrap content; other sizes are truncated to whole pixels, e.g.
        // 120.7 becomes 120.
        int width = fixedWidth == 0.0f ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) fixedWidth;
        int height = fixedHeight == 0.0f ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) fixedHeight;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        this.imageView = new ImageView(this.context);
        this.imageView.setLayoutParams(params);

        RequestCreator mLoadRequest;
        // A non-negative resId wins; only a negative one falls back to path, and an empty path
        // leaves the image view without an image.
        if (resId >= 0) {
            mLoadRequest = Picasso.with(this.context).load(resId);
            mLoadRequest.resize(width, height);
            mLoadRequest.centerInside();
            mLoadRequest.into(this.imageView);
        } else {
            if (path.length() > 0) {
                mLoadRequest = Picasso.with(this.context).load(path);
                mLoadRequest.resize(width, height);
                mLoadRequest.centerInside();
                mLoadRequest.into(this.imageView);
            }
        }

        ((RelativeLayout) this.container.findViewById(R.id.containerImgView)).addView(this.imageView);
        this.rotateButton = this.container.findViewById(R.id.buttonRotate);
        this.deleteButton = this.container.findViewById(R.id.buttonDelete);
        // Touches on the image drag the sticker, while the two buttons rotate and delete it; each
        // listener keeps a reference to this sticker.
        this.imageView.setOnTouchListener(new StickerDragListener(this));
        this.rotateButton.setOnTouchListener(new StickerRotateListener(this));
        this.deleteButton.setOnTouchListener(new DeleteTouchListener(this));
    }

    public int getProperty(AppConstants.ParamKey mParam) {
        int result = 0;
        if (mParam == AppConstants.ParamKey.SIZESTICKER) {
            // Reported size is baseScale times STICKER_SIZE_FACTOR, truncated, so passing the same
            // value to setProperty gives back baseScale up to that truncation.
            result = (int) (this.baseScale * AppConstants.STICKER_SIZE_FACTOR);
            Log.d(this.TAG, "debug SIZESTICKER " + result);
        } else if (mParam == AppConstants.ParamKey.ROTATESTICKER) {
            // Rotation is truncated toward zero, e.g. 45.9 degrees reads as 45.
            result = (int) this.container.getRotation();
        }
        return result;
    }

    /**
     * Needs the context to be a MainActivity, or the cast throws ClassCastException; the
     * container's children are removed before the activity is told.
     */
    public void delete() {
        this.container.removeAllViews();
        ((MainActivity) this.context).deleteSticker(this);
    }

    public void scaleBy(float s) {
        // Scales multiply: starting from 1.0, scaleBy(1.5) then scaleBy(2) leaves 3.0, which is
        // applied to both container axes.
        this.baseScale *= s;
        this.container.setScaleX(this.baseScale);
        this.container.setScaleY(this.baseScale);
        float[] m = new float[9];
        this.imageView.getImageMatrix().getValues(m);
        float trans_x = m[Matrix.MTRANS_X];
        float trans_y = m[Matrix.MTRANS_Y];
    }

    public void setProperty(AppConstants.ParamKey mParam, int value, boolean animated) {
        if (mParam == AppConstants.ParamKey.SIZESTICKER) {
            this.baseScale = ((float) value) / AppConstants.STICKER_SIZE_FACTOR;
            this.container.setScaleX(this.baseScale);
            this.container.setScaleY(this.baseScale);
        } else if (mParam == AppConstants.ParamKey.ROTATESTICKER) {
            this.container.setRotation(value);
        } else if (mParam == AppConstants.ParamKey.STICKER_VERTICAL_FLIP) {
            // Flips ignore value and toggle, so each call mirrors the image again.
            flipVertical();
        } else if (mParam == AppConstants.ParamKey.STICKER_HORIZONTAL_FLIP) {
            flipHorizontal();
        }
    }

    public void setVisible(boolean b) {
        this.visible = b;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public float getRotation() {
        return this.container.getRotation();
    }

    public boolean isFlippedHorizontal() {
        return this.flippedHorizontal;
    }

    public boolean isFlippedVertical() {
        return this.flippedVertical;
    }

    /**
     * The view height stays 0 until the image view has been laid out.
     */
    public float getImageHeight() {
        if (this.imageView != null) {
            return (float) this.imageView.getHeight();
        }
        return 0.0f;
    }

    public float getX() {
        return this.container.getTranslationX();
    }

    public float getY() {
        return this.container.getTranslationY();
    }

    public int getResId() {
        return this.resId;
    }

    public float getScale() {
        return this.baseScale;
    }

    public FrameLayout getContainer() {
        return this.container;
    }

    public float getImageWidth() {
        if (this.imageView != null) {
            return (float) this.imageView.getWidth();
        }
        return 0.0f;
    }

    public void hideControls() {
        this.deleteButton.setVisibility(View.GONE);
        this.rotateButton.setVisibility(View.GONE);
        // Resource id 0 removes the selection background.
        this.container.setBackgroundResource(0);
    }

    /**
     * The activity is told first, then this sticker's buttons and selection background are shown.
     */
    public void select() {
        ((MainActivity) this.context).selectSticker(this);
        showControls();
    }

    public void flipHorizontal() {
        this.flippedHorizontal = !this.flippedHorizontal;
        if (this.imageView != null) {
            // A negative scale on the image view alone mirrors the picture without moving the
            // container or its buttons.
            this.imageView.setScaleX(this.flippedHorizontal ? -1.0f : 1.0f);
        }
    }

    public void flipVertical() {
        this.flippedVertical = !this.flippedVertical;
        if (this.imageView != null) {
            this.imageView.setScaleY(this.flippedVertical ? -1.0f : 1.0f);
        }
    }

    public void showControls() {
        this.deleteButton.setVisibility(View.VISIBLE);
        this.rotateButton.setVisibility(View.VISIBLE);
        this.container.setBackgroundResource(R.drawable.viewbck);
    }
}
