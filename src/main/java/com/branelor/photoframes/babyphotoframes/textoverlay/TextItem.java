/*
 * Holds one movable text overlay: a TextView inside an inflated frame container that also carries
 * rotate, edit and delete buttons. The drag and rotate listeners write its shared touch state
 * (touchMode, lastTouch, centre, startAngle) and move or rotate the container. The hosting
 * MainActivity is called to select, edit, rotate or delete the item, so the context must be that
 * activity. Size, colour, font and scale are kept alongside the view so they can be read back, and
 * draw repeats the on-screen look onto a Canvas at another scale.
 */
package com.branelor.photoframes.babyphotoframes.textoverlay;

import static com.branelor.photoframes.babyphotoframes.AppConstants.DEFAULT_TEXT_COLOR;
import static com.branelor.photoframes.babyphotoframes.AppConstants.DEFAULT_TEXT_SIZE;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;
import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.R;

public class TextItem {
    private int textColor = DEFAULT_TEXT_COLOR;
    private String fontName = "";
    private float textSize = DEFAULT_TEXT_SIZE;
    private float textScale = 1.0f;

    private boolean editable = true;
    /**
     * Set by the listeners: 0 idle, 1 dragging the text, 2 a second pointer went down, 3 rotating.
     */
    int touchMode = 0;
    /**
     * Last finger position in raw screen coordinates; TextDragListener uses it to get each move's
     * delta.
     */
    PointF lastTouch = new PointF();

    long lastTouchTime = 0;

    /**
     * Finger angle at the start of a rotation, in degrees, minus the rotation the container
     * already had.
     */
    float startAngle = 0;
    /**
     * Container centre on screen, recomputed on each touch down on the rotate button.
     */
    float centerX;
    float centerY;
    /**
     * Rotate button scale at rest and while pressed.
     */
    float scale = 1.0f;
    float enlargedScale = 1.25f;

    TextView textView;
    Context context;
    FrameLayout container;
    ImageButton rotateButton;
    ImageButton editButton;
    ImageButton deleteButton;

    /**
     * A width or height of 0 means wrap content. Text size is set first without a redraw, then
     * colour with one, so a single invalidate covers both. The listeners are attached last, after
     * the buttons are found in the inflated layout.
     */
    public TextItem(Context context1, float xPos, float yPos, int width, int height) {
        context = context1;
        container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.container_text, null, false);
        container.setTranslationX(xPos);
        container.setTranslationY(yPos);

        textView = new TextView(context);
        textView.setLongClickable(false);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        if (width == 0) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (height == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        textView.setLayoutParams(lp);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        ((RelativeLayout) container.findViewById(R.id.containerTxtView)).addView(textView);

        setProperty(ParamKey.TEXTSIZE, DEFAULT_TEXT_SIZE, false);
        setProperty(ParamKey.TEXTCOLOR, DEFAULT_TEXT_COLOR, true);
        rotateButton = container.findViewById(R.id.buttonRotate);
        editButton = container.findViewById(R.id.buttonEdit);
        deleteButton = container.findViewById(R.id.buttonDelete);
        textView.setOnTouchListener(new TextDragListener(this));
        rotateButton.setOnTouchListener(new RotateTouchListener(this));

        deleteButton.setOnTouchListener(new DeleteButtonListener(this));
        editButton.setOnTouchListener(new EditButtonListener(this));
    }

    private void applyFont(TextView textView, String fontNameStr) {
        // An empty name or the bare directory prefix is skipped. If the asset can't be loaded, the
        // exception is swallowed and the current typeface stays.
        if (!"".equals(fontNameStr) && !"fonts/".equals(fontNameStr)) {
            try {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "" + FontManager.fontDir + "/" + fontNameStr);
                textView.setTypeface(typeface);
            } catch (Exception e) {
            }
        }
    }
    /**
     * Only FONT has a string value; every other key gives an empty string.
     */
    public String getProperty(ParamKey key) {
        if (key == ParamKey.FONT) {
            return fontName;
        }
        return "";
    }
    /**
     * Scaling compounds: two calls with 1.2 give 1.44, applied to both axes of the container.
     */
    public void scale(float factor) {
        textScale *= factor;
        container.setScaleX(textScale);
        container.setScaleY(textScale);
    }
    public void remove() {
        container.removeAllViews();
        ((MainActivity) context).deleteTextItem(this);
    }


    /**
     * Draw text overlays during the paint job.
     */
    public void draw(Canvas canvas, float scaleX, float offsetX, float offsetY) {
        // The single factor scaleX scales both axes and the offsets. The container scales about
        // its centre, so left and top are pulled back by half the growth. For example, width 200,
        // textScale 1.5, scaleX 2, content x 10 and offset 0 give rectWidth 605 and a centre x of
        // 20 + 302.5 - 100 = 222.5.
        canvas.save();
        // Translate to the center of the text rectangle
        float cx =  (getContentX());
        float cy =  (getContentY());

        float rectWidth = scaleX * getTextWidth() * textScale + 5;

        float rectHeight = scaleX * getTextHeight() * textScale;



        canvas.translate(
                (cx * scaleX) + rectWidth / 2.f + offsetX * scaleX - (getTextWidth() *scaleX* (textScale - 1)/ 2),
                (cy * scaleX) + rectHeight / 2.f + offsetY * scaleX - (getTextHeight() *scaleX* (textScale - 1)/ 2)
        );
        float rotationDeg = container.getRotation();
        canvas.rotate(rotationDeg);
        // Travel back to draw with the top left corner of the rectangle
        // as the origin
        canvas.translate(-rectWidth / 2.f, -rectHeight / 2.f);
        TextPaint tempTp = new TextPaint();
        // The text is drawn with a copy of the paint, so changing its size leaves the TextView's
        // own paint untouched.
        tempTp.set(getTextPaint());
        // Draw text
        tempTp.setTextSize(textView.getTextSize() * scaleX * textScale);
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
        String textToDraw = textView.getText().toString();
        // Lines wrap at the rectangle width and are centred, matching the view's horizontal centre
        // gravity.
        StaticLayout textLayout = new StaticLayout(
                textToDraw, tempTp, (int) rectWidth, textAlignment, 1.0f, 0.0f, true
        );
        textLayout.draw(canvas);
        canvas.restore();
    }

    public void setEditableText(Editable editable) {
        String text = editable.toString();

        textView.setText(text);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Items added with TextManager.addItem are marked not editable, and
     * TextManager.removeNonEditable deletes exactly those.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setFont(ParamKey propertyType, String value) {
        if (propertyType == ParamKey.FONT) {
            fontName = value;
            applyFont(textView, fontName);
        }
    }

    /**
     * Text size is in dp. Rotation goes straight to the container and is read back from it rather
     * than stored. refreshText only triggers a redraw.
     */
    public void setProperty(ParamKey propertyType, int value, boolean refreshText) {
        if (propertyType == ParamKey.TEXTSIZE) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
            textSize = value;
        } else if (propertyType == ParamKey.TEXTCOLOR) {
            textView.setTextColor(value);
            textColor = value;
        } else if (propertyType == ParamKey.ROTATETEXT) {
            container.setRotation(value);
        }
        if (refreshText) {
            textView.invalidate();
        }
    }

    /**
     * The stored size is truncated to an int; keys with no int value give 0.
     */
    public int getIntProperty(ParamKey propertyType) {
        if (propertyType == ParamKey.TEXTSIZE) {
            return (int) textSize;
        }
        if (propertyType == ParamKey.TEXTCOLOR) {
            return textColor;
        }
        if (propertyType == ParamKey.ROTATETEXT) {
            return (int) container.getRotation();
        }
        return 0;
    }

    /**
     * Called by EditButtonListener on touch down.
     */
    public void onTap() {

        select();
        ((MainActivity) context).editSelectedText();

    }

    public boolean isEditable() {
        return editable;
    }

    public float getRotation() {
        return container.getRotation();
    }

    public float getTranslationX() {
        return container.getTranslationX();
    }

    public float getTranslationY() {
        return container.getTranslationY();
    }
    /**
     * Returns 0 before the view has been laid out.
     */
    public float getTextHeight() { return (textView == null ? 0 : textView.getHeight());}

    public TextPaint getTextPaint() { return textView.getPaint(); }

    /**
     * Gives the text's left edge in layer space: the container's translation plus the
     * margin_textview dimension, truncated to whole pixels.
     */
    public float getContentX() {
        int padding = (int) context.getResources().getDimension(R.dimen.margin_textview);
        float x = (container.getTranslationX() + padding);
        return x;
    }

    public float getContentY() {
        int padding = (int) (context.getResources().getDimension(R.dimen.margin_textview));
        float y = (container.getTranslationY() + padding);
        return y;
    }

    public float getTextScale() { return textScale; }


    public String getText() {
        return textView.getText().toString();
    }

    public FrameLayout getContainer() {
        return container;
    }

    public float getTextWidth() {

        return (textView == null ? 0 : textView.getWidth());
    }

    /**
     * GONE rather than INVISIBLE, so the buttons take no space; resource 0 clears the selection
     * background.
     */
    public void hideControls() {
        editButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        rotateButton.setVisibility(View.GONE);
        container.setBackgroundResource(0);
    }

    /**
     * Shows the controls after telling the activity; TextManager.clearSelection hides them again.
     */
    public void select() {
        ((MainActivity) context).selectText(this);
        showControls();
    }

    public void showControls() {

        editButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        rotateButton.setVisibility(View.VISIBLE);
        container.setBackgroundResource(R.drawable.viewbck);
    }

    /**
     * Called by RotateTouchListener on touch down, before it measures the centre.
     */
    public void startRotate() {
        select();
        ((MainActivity) context).startRotateText();
    }

    public void invalidateText() {
        textView.invalidate();
    }

}
