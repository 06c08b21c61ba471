/*
 * Draws a frame as the band between two FrameShape outlines, filled by a FramePainter (colour,
 * gradient or image, with optional shadow and emboss) and overlaid with decorations from a
 * DecorRenderer. Edits mostly arrive through setParam, keyed by AppConstants.ParamKey. A geometry
 * change goes to the outer shape, to the inner shape unless the selection flags stop it, and to
 * the decor frame, and then rebuildPath merges both outlines into one even-odd path. onDraw paints
 * that path on screen, and drawForSaving paints it again through a matrix and scale for export.
 * Both shapes must be set before setParam, shiftFrame, setThickness or setPath, because those
 * methods use them without null checks.
 */
package com.branelor.photoframes.babyphotoframes.Frame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.FramePainter;
import com.branelor.photoframes.babyphotoframes.FrameFilling.GradientSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;
import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;
import com.branelor.photoframes.babyphotoframes.decor.DecorRenderer;

import java.util.ArrayList;

public class FrameView extends View {
    /**
     * Both shapes stay null until setShape or setShapeFull and setInnerShape have run. onDraw and
     * drawForSaving return early while either is null.
     */
    FrameShape outerShape = null;
    FrameShape innerShape = null;
    /**
     * Combined outline that onDraw paints, reset and refilled in place by rebuildPath.
     * drawForSaving transforms a copy, so this path keeps screen coordinates.
     */
    Path path = new Path();
    /**
     * Band width in the same units as the base sizes. Normally the inner outline is the outer one
     * grown by twice this amount: outer width 100 with thickness 10 gives inner width 120.
     */
    private float thickness = 0;
    /**
     * Accumulated offset in steps of screenWidth/100. setParam moves the shapes by the difference
     * from this stored value, so it must match what has already been applied to them.
     */
    private int shiftX = 0;
    private int shiftY = 0;
    /**
     * Rotation value reported by getParam. setPath sets it to 0.
     */
    private int rotation = 0;
    /**
     * Set to true by selectOuterShape, and nothing in this class sets it back. While it is true,
     * the inner shape stops following shape, rotation, shift, size and path changes, and the size
     * and centre getters read the outer shape.
     */
    private boolean outerSelected = false;
    /**
     * Set to true by selectInnerShape. setThickness then derives the outer size from the inner
     * one, and the inner shape no longer follows size or corner changes.
     */
    private boolean inverted = false;
    private long longId;
    private String title;
    /**
     * Copies of the points last passed to setPath or setFingerPath. getPointX and getPointY hand
     * out these lists directly.
     */
    private ArrayList<Float> pointX = new ArrayList<Float>();
    private ArrayList<Float> pointY = new ArrayList<Float>();
    public FramePainter filling = null;
    public DecorRenderer decorManager = null;

    public FrameView(Context context){
        super(context);
        init(context);
    }


    private void init(Context context) {
        filling = new FramePainter();
        // Software layers let the emboss mask filter and the paint shadow layer render;
        // hardware-accelerated drawing does not support these for paths on every API level.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        decorManager = new DecorRenderer(context);
    }

    /**
     * Geometry values always come from the outer shape, whatever the selection flags, unlike
     * getSizeX or getCenterX. Float sizes are truncated, so a base width of 99.7 reads as 99.
     * Thickness, rotation and shift come from fields, transparency and blur from the filling, and
     * any other key is answered by the decor renderer.
     */
    public int getParam(AppConstants.ParamKey param) {
        if (param == AppConstants.ParamKey.SHAPE) {
            return outerShape.getShapeType();
        }

        if (param == AppConstants.ParamKey.ROUNDED_SIZE) {
            return outerShape.getCornerRadius();
        }

        if (param == AppConstants.ParamKey.SIZEX) {
            return (int) outerShape.getBaseWidth();
        }

        if (param == AppConstants.ParamKey.SIZEY) {
            return (int) outerShape.getBaseHeight();
        }

        if (param == AppConstants.ParamKey.SCREEN_WIDTH) {
            return (int)outerShape.getScreenWidth();
        }

        if (param == AppConstants.ParamKey.SCREEN_HEIGHT) {
            return (int)outerShape.getScreenHeight();
        }

        if (param == AppConstants.ParamKey.INNER_RADIUS) {
            return (int) outerShape.getInnerRatio();
        }

        if (param == AppConstants.ParamKey.FRAME_THICKNESS) {
            return (int) thickness;
        }

        if (param == AppConstants.ParamKey.FRAME_ROTATION) {
            return rotation;
        }

        if (param == AppConstants.ParamKey.FRAME_SHIFT_X) {
            return shiftX;
        }

        if (param == AppConstants.ParamKey.FRAME_SHIFT_Y) {
            return shiftY;
        }

        if (param == AppConstants.ParamKey.BCK_TRANSPARENCY) {
            return filling.getAlpha();
        }

        if (param == AppConstants.ParamKey.BCK_BLUR) {
            return filling.getBlur();
        }

        return decorManager.getParam(param);
    }

    /**
     * Converts pixel deltas into shift steps and applies them through setParam, so the shapes and
     * the decor move by the same relative amount as a direct step change.
     */
    public void shiftFrame(float dx, float dy, boolean redraw) {
        // The stored shift is in steps of screenWidth/100 pixels on both axes, Y included.
        // Example: shiftX 10 at screenWidth 200 is 20 px. Adding dx 5 gives 25 px, which is
        // stored back as round(12.5) = 13.
        float shift_x = shiftX * outerShape.getScreenWidth() / 100 + dx;
        float shift_y = shiftY * outerShape.getScreenWidth() / 100 + dy;

        // X is applied without a redraw, so that when redraw is true the path is rebuilt only
        // once, after both axes have moved.
        setParam(AppConstants.ParamKey.FRAME_SHIFT_X, Math.round(shift_x * 100 / outerShape.getScreenWidth()), false);
        setParam(AppConstants.ParamKey.FRAME_SHIFT_Y, Math.round(shift_y * 100 / outerShape.getScreenWidth()), redraw);
    }

    /**
     * Keeps the two outlines consistent with the new thickness. In the normal case inner = outer +
     * 2t. When inverted, outer = inner - 2t, so inner 120 with t 10 gives outer 100. When only
     * outerSelected is set, neither size changes.
     */
    public void setThickness(float thickness, boolean redraw) {
        this.thickness = thickness;
        if (!outerSelected && !inverted) {
            innerShape.setSize(thickness, outerShape.getBaseWidth() + thickness * 2, outerShape.getBaseHeight() + thickness * 2);
        }
        if (inverted) {
            outerShape.setSize(thickness, innerShape.getBaseWidth() - thickness * 2, innerShape.getBaseHeight() - thickness * 2);
        }
        if (decorManager != null) {
            // Decor is spaced by at least MIN_DECOR_THICKNESS, so a thin or zero frame still
            // leaves room for decor items.
            float offset = this.thickness;
            if (this.thickness < AppConstants.MIN_DECOR_THICKNESS) {
                offset = AppConstants.MIN_DECOR_THICKNESS;
            }
            if (inverted) {
                decorManager.setFrameOffset(offset, innerShape.getBaseWidth() - this.thickness,innerShape.getBaseHeight() - this.thickness);
            } else {
                // The decor frame size adds one offset rather than two. This matches the size
                // value plus thickness that setParam and setPath send for SIZEX and SIZEY.
                decorManager.setFrameOffset(offset, outerShape.getBaseWidth() + offset, outerShape.getBaseHeight() + offset);
            }
            // Decor height in pixels: offset 20 at screenWidth 150 gives 30.
            decorManager.setTargetHeight((int)(offset * outerShape.getScreenWidth() / 100));
            // Bitmaps are reloaded after the target height changes, so decor images match the new
            // band height.
            decorManager.loadBitmaps();
        }
        if (redraw) {
            rebuildPath();
        }
    }

    public void selectDecor(int id) {
        decorManager.selectDecor(id);
        invalidate();
    }

    public void setShape(int shapeType, float centerX, float centerY, float baseWidth, float baseHeight,
                         float screen_width, float screen_height) {
        // Only the outer outline is created here. rebuildPath just invalidates until an inner
        // shape exists too.
        outerShape = new FrameShape(shapeType, centerX, centerY, baseWidth, baseHeight,
                screen_width, screen_height,0);
        rebuildPath();
    }

    public void setShapeFull(int shapeType, float centerX, float centerY,
                             int rotation, int shiftX, int shiftY, float baseWidth, float baseHeight,
                             float screen_width, float screen_height, int cornerRadius, int inner_ratio) {

        outerShape = new FrameShape(shapeType, centerX, centerY,
                rotation, shiftX, shiftY, baseWidth, baseHeight,
                screen_width, screen_height, cornerRadius, inner_ratio,0);
        // Recording the initial rotation and shift keeps later relative shifts in setParam
        // measured from the values the shape was built with.
        this.rotation = rotation;
        this.shiftX = shiftX;
        this.shiftY = shiftY;

        rebuildPath();
    }

    public void setDecorShape(int shapeType, float centerX, float centerY, int rotation, int shiftX, int shiftY,float baseWidth,float baseHeight,
                              float screen_width, float screen_height, int cornerRadius, int inner_ratio, int size) {
        // Only forwards to the decor renderer, without invalidating. A later refresh or setParam
        // with redraw shows the result.
        decorManager.createDecorFrame(shapeType, centerX, centerY, rotation, shiftX, shiftY,baseWidth,baseHeight, screen_width,
                                      screen_height, cornerRadius, inner_ratio, size);
    }

    public void setInnerShape(int shapeType, float centerX, float centerY,
                              int rotation, int shiftX, int shiftY, float baseWidth, float baseHeight,
                              float screen_width, float screen_height, int cornerRadius, int inner_ratio) {
        // The inner shape takes the thickness current at this moment, so call setThickness first
        // if a specific thickness is wanted from the start.
        innerShape = new FrameShape(shapeType, centerX, centerY,
                rotation, shiftX, shiftY, baseWidth, baseHeight,
                screen_width, screen_height, cornerRadius, inner_ratio, thickness);
        rebuildPath();
    }

    /**
     * Replaces the outlines with a custom path, then moves and resizes the shapes to the given
     * centre and size. The source paths and sizes are sent with no rebuild; the final rebuild
     * happens only when rebuild is true.
     */
    public void setPath(int shapeType, Path path, float realCenterX, float realCenterY, ArrayList<Float> pointXV, ArrayList<Float> pointYV,
                        float realSizeX, float realSizeY, boolean rebuild) {

        pointX.clear();
        pointX.addAll(pointXV);
        pointY.clear();
        pointY.addAll(pointYV);

        rotation = 0;

        // The outer source path is always replaced. The inner one is replaced only while
        // outerSelected is false, so a selected outer shape is reshaped on its own.
        outerShape.setSourcePath(shapeType, path, false);

        if (!outerSelected) {
            innerShape.setSourcePath(shapeType, path, false);
        }

        decorManager.setFramePath(shapeType, path,false);

        // Moves by the gap between the current and the requested centre. For example, an outer
        // centre of 150 with a realCenterX of 170 gives dx 20 px. shiftFrame rounds this to whole
        // steps, so up to half a step may remain.
        shiftFrame(-outerShape.getCenterX() + realCenterX, -outerShape.getCenterY() + realCenterY, false);

        outerShape.setBaseWidth(realSizeX, false);
        if (!outerSelected && !inverted) {
            innerShape.setBaseWidth(realSizeX + getThickness() * 2, false);
        }
        // Decor receives the size plus one thickness, matching the offset added in setThickness.
        decorManager.setFrameProperty(AppConstants.ParamKey.SIZEX, (int) (realSizeX + getThickness()));

        outerShape.setBaseHeight(realSizeY, true);
        if (!outerSelected && !inverted) {
            innerShape.setBaseHeight(realSizeY + getThickness() * 2,true);
        }
        decorManager.setFrameProperty(AppConstants.ParamKey.SIZEY, (int) (realSizeY + (int) getThickness()));

        if (rebuild)
            rebuildPath();
    }

    /**
     * Repeats onDraw onto an export canvas. The outline is mapped through matrix, and shadow,
     * emboss and shader sizes are multiplied by scale, so the saved image matches the screen at a
     * larger size. It returns without drawing under the same conditions as onDraw.
     */
    public void  drawForSaving(Canvas canvas, Matrix matrix,float scale, float shift_x, float shift_y){
        int width=getWidth();
        int height = getHeight();
        if(width==0 || height==0) return;
        if (outerShape == null) return;
        if (innerShape == null) return;
        if (filling==null) return;

        //We should understand what was shift while saving view
        Log.d("TAG","shift saving dx "+shift_x+ " dY "+shift_y);
        // Transforming a copy leaves the screen path in view coordinates for the next onDraw.
        Path pathTransform = new Path(path);
        pathTransform.transform(matrix);
        // The shadow is drawn before the fill, so the fill covers the shape itself. Shadow values
        // grow with scale: radius 4 at scale 2.5 becomes 10.
        if (filling.isShadowEnabled() && filling.isEnabled() && filling.getShadowSettings() != null) {
            // A fresh paint copies the filling's paint, so the scaled shadow layer never reaches
            // the paint onDraw uses.
            TextPaint paint = new TextPaint();
            paint.set(filling.getShadowPaint());
            ShadowSettings shadow = filling.getShadowSettings();
            paint.setShadowLayer(shadow.getRadius() * scale, shadow.getDx() * scale, shadow.getDy() * scale, shadow.getColor());
            canvas.drawPath(pathTransform, paint);
        }

        if (filling.isEnabled()) {
            TextPaint paint = new TextPaint();
            paint.set(filling.getFillPaint());
            if (filling.isEmbossEnabled()) {
                EmbossSettings embossSettings = filling.getEmbossSettings();
                // A new filter is built with the scaled blur radius. The copied direction vector
                // and the ambient and specular values keep their screen settings.
                EmbossMaskFilter filter = new EmbossMaskFilter(new float[]{
                        embossSettings.getDirection()[0],
                        embossSettings.getDirection()[1],
                        embossSettings.getDirection()[2]},
                        embossSettings.getAmbient(),
                        embossSettings.getSpecular(),
                        (embossSettings.getBlurRadius() * scale));
                paint.setMaskFilter(filter);
            }
            // The shader's local matrix is scaled for export. scaleShader at the end puts it back.
            applyShader(paint, scale, getWidth(), getHeight());

            //If we have shift over center -we should draw for save with shift too.
            if(shift_x!=0||shift_y!=0) {
                canvas.translate(shift_x*scale,shift_y*scale);
                Matrix m = new Matrix();
                m.setTranslate(-shift_x*scale,-shift_y*scale);
                pathTransform.transform(m);
            }
            canvas.drawPath(pathTransform, paint);
            //return canvas to previous state
            canvas.translate(-shift_x*scale,-shift_y*scale);

            // Returns the shared shader to screen scale, so the next onDraw does not draw an
            // enlarged texture.
            scaleShader(paint, scale, getWidth() , getHeight());
        }

        if (decorManager!=null){
            // Decor is laid out along a copy of the decor frame's path, mapped by the same matrix,
            // so items follow the exported outline.
            Path borderPath = new Path(decorManager.frame.getPath());
            borderPath.transform(matrix);
            PathMeasure measure = new PathMeasure(borderPath,false);
            decorManager.drawDecor(canvas, scale, measure);
        }
    }

    /**
     * Undoes applyShader by setting screen scale 1 on the same shader objects. Fill types other
     * than image and gradient are left unchanged.
     */
    public void scaleShader(Paint paint, float scale, float width, float height) {
        if (filling.getFillType() == AppConstants.FILL_TYPE_IMAGE) {
            // Photo sources are recomputed at scale 1 for the view size; other sources get an
            // identity scale.
            if(filling.getImageSource().getSourceType() == AppConstants.SOURCE_TYPE_PHOTO) {
                filling.applyLocalMatrix(1, width, height);
            }
            else{
                Matrix matrix = new Matrix();
                matrix.setScale(1, 1);
                filling.bitmapShader.setLocalMatrix(matrix);
            }
        } else if (filling.getFillType() == AppConstants.FILL_TYPE_GRADIENT) {
            Matrix matrix = new Matrix();
            matrix.setScale(1, 1);
            filling.shader.setLocalMatrix(matrix);
        }
    }

    /**
     * Sizes the texture from the inner shape width and an available height. That height is the
     * display height minus three row heights and the ad height: 1920 - 3*100 - 150 = 1470. The
     * view is passed to the filling. Without a Uri, the redraw is requested here.
     */
    public void setTexture(ImageSource imageSource, Context context) {
        if(filling!=null) {
            // System resources give display-wide metrics, not metrics for this view's context.
            Resources res = Resources.getSystem();
            DisplayMetrics dm = res.getDisplayMetrics();
            int extra_height = (int) getResources().getDimension(R.dimen.row_height);
            int size = dm.heightPixels - extra_height*3 - (int) getResources().getDimension(R.dimen.ad_height);
            filling.setImageSource(imageSource, context, innerShape.getWidth(), size, this );
            if (imageSource.getUri()==null) invalidate();
        }
    }

    public long getLongId() {
        return longId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Without redraw, the item is only added. Its bitmaps load on a later refresh or redraw call.
     */
    public void setItemDecor(DecorItem decorItem, boolean redraw) {
        Log.d("debug", "setItemDecor frame");
        if (decorManager!=null) {
            decorManager.addDecor(decorItem);
            if(redraw)
            {
                decorManager.loadBitmaps();
                invalidate();
            }
        }
    }

    /**
     * Geometry keys update the outer shape, the inner shape as the flags allow, and the decor
     * frame, then rebuild the path if redraw is set. Fill keys only invalidate, because the
     * outline is unchanged, and return without doing anything while filling is null. Any key not
     * matched here goes to the decor renderer as a decor property.
     */
    public void setParam(AppConstants.ParamKey param, int value, boolean redraw){
        if (param == AppConstants.ParamKey.SHAPE) {
            outerShape.setShapeType(value,true);
            // The inner shape follows shape-type changes unless outerSelected is set. inverted
            // does not block this, unlike the size and corner keys.
            if (!outerSelected) {
                innerShape.setShapeType(value,true);
            }
            decorManager.setFrameProperty(param, value);
            if (redraw) {
                rebuildPath();
            }
            return;
        }

        if (param == AppConstants.ParamKey.ROUNDED_SIZE) {
            outerShape.setCornerRadius(value,true);
            if (!outerSelected && !inverted) {
                innerShape.setCornerRadius(value,true);
            }
            decorManager.setFrameProperty(param, value);
            if (redraw) {
                rebuildPath();
            }
            return;
        }

        if (param == AppConstants.ParamKey.SIZEX) {
            outerShape.setBaseWidth(value,true);
            if (!outerSelected && !inverted) {
                // For value 100 with thickness 10, the inner width becomes 120 and decor receives
                // 110.
                innerShape.setBaseWidth(value + getThickness() * 2,true);
            }
            decorManager.setFrameProperty(param, value + (int) getThickness());
            if (redraw) {
                rebuildPath();
            }
            return;
        }

        if (param == AppConstants.ParamKey.SIZEY) {
            outerShape.setBaseHeight(value,true);
            if (!outerSelected && !inverted) {
                innerShape.setBaseHeight(value + getThickness() * 2,true);
            }
            decorManager.setFrameProperty(param, value + (int) getThickness());
            if (redraw) {
                rebuildPath();
            }
            return;
        }

        if (param == AppConstants.ParamKey.SCREEN_WIDTH) {
            outerShape.setScreenWidth(value);
            // The screen size always goes to both shapes, whatever the selection flags.
            innerShape.setScreenWidth(value);
            decorManager.setFrameProperty(param, value);
            if (redraw) {
                rebuildPath();
            }
            return;
        }

        if (param == AppConstants.ParamKey.SCREEN_HEIGHT) {
            outerShape.setScreenHeight(value);
            innerShape.setScreenHeight(value);
            decorManager.setFrameProperty(param, value);
            if (redraw) {
                rebuildPath();
            }
            return;
        }

        if (param == AppConstants.ParamKey.FRAME_THICKNESS) {
            // Thickness changes resize the shapes and reload the decor inside setThickness, so
            // nothing else is needed here.
            setThickness(value, redraw);
            return;
        }

        if (param == AppConstants.ParamKey.INNER_RADIUS) {
            outerShape.setInnerRatio(value,true);
            if (!outerSelected) {
                innerShape.setInnerRatio(value,true);
            }
            decorManager.setFrameProperty(param, value);
            if (redraw) {
                rebuildPath();
            }
            return;
        }

        if (param == AppConstants.ParamKey.EMBOSS_AMBIENT) {
            if (filling == null) return;
            filling.setAmbient(value);
            if (redraw) {
                invalidate();
            }
            return;
        }

        if (param == AppConstants.ParamKey.EMBOSS_SPECULAR) {
            if (filling == null) return;
            filling.setSpecular(value);
            if (redraw) {
                invalidate();
            }
            return;
        }

        if (param == AppConstants.ParamKey.EMBOSS_BLUR_RADIUS) {
            if (filling == null) return;
            filling.setBlurRadius(value);
            if (redraw) {
                invalidate();
            }
            return;
        }

        if (param == AppConstants.ParamKey.BCK_COLOR) {
            if (filling == null) return;
            filling.setColor(value);
            if (redraw) {
                invalidate();
            }
            return;
        }

        if (param == AppConstants.ParamKey.BCK_TRANSPARENCY) {
            if (filling == null) return;
            filling.setAlpha(value);
            if (redraw) {
                invalidate();
            }
            return;
        }

        if (param == AppConstants.ParamKey.FRAME_ROTATION) {
            // Rotation is absolute: the shapes and the decor all receive the new value itself,
            // while shifts pass only the change.
            this.rotation = value;
            outerShape.setRotation(rotation,true);
            if (!outerSelected) {
                innerShape.setRotation(rotation,true);
            }
            decorManager.setFrameProperty(param, this.rotation);
            if (redraw) {
                rebuildPath();
            }
            return;
        }

        if (param == AppConstants.ParamKey.FRAME_SHIFT_X) {
            // Shapes are moved by the difference from the stored step, in pixels: going from 10 to
            // 14 at screenWidth 200 moves them 8 px. Decor receives that relative move truncated
            // to int, not the absolute value.
            float shiftXn = ((float) value - shiftX) * outerShape.getScreenWidth() / 100;
            this.shiftX = value;
            outerShape.moveX(shiftXn,true);
            if (!outerSelected) {
                innerShape.moveX(shiftXn,true);
            }
            decorManager.setFrameProperty(param, (int) shiftXn);
            if (redraw) {
                rebuildPath();
            }
            return;
        }

        if (param == AppConstants.ParamKey.FRAME_SHIFT_Y) {
            float shiftYn = ((float) value - shiftY) * outerShape.getScreenWidth() / 100;
            this.shiftY = value;
            outerShape.moveY(shiftYn,true);
            if (!outerSelected) {
                innerShape.moveY(shiftYn,true);
            }
            decorManager.setFrameProperty(param, (int) shiftYn);
            if (redraw) {
                rebuildPath();
            }
            return;
        }


        // Uses the same available-height calculation as setTexture. The redraw flag is not used
        // here; the filling receives the view.
        if (param == AppConstants.ParamKey.BCK_BLUR) {
            Resources res = Resources.getSystem();
            DisplayMetrics dm = res.getDisplayMetrics();
            int extra_height = (int) getResources().getDimension(R.dimen.row_height);
            int size = dm.heightPixels - extra_height*3 - (int) getResources().getDimension(R.dimen.ad_height);
            filling.setBlur(value,getContext(), innerShape.getWidth(), size, this);
            return;
        }

        // Decor properties change no outline, so a plain invalidate is enough.
        decorManager.setDecorProperty(param, value);
        if (redraw) {
            invalidate();
        }
    }

    /**
     * Builds a smooth curve or a polygon through the finger points and sets it as the source path
     * of the outer shape, the inner shape (unless outerSelected) and the decor frame. The visible
     * outline changes only after rebuildPath or refresh.
     */
    public void setFingerPath(ArrayList<Float> arrayX, ArrayList<Float> arrayY, int shapeType, boolean rebuild) {
        pointX.clear();
        pointX.addAll(arrayX);
        pointY.clear();
        pointY.addAll(arrayY);

        Path path = new Path();

        // Any other shapeType leaves an empty path.
        if(shapeType==AppConstants.SHAPE_OWN){
            path = FingerPaintView.buildSmoothPath(arrayX, arrayY);
        }else if(shapeType==AppConstants.SHAPE_OWN_POLYGON){
            path = FingerPaintView.buildPolygonPath(arrayX, arrayY);
        }

        outerShape.setSourcePath(shapeType,path,false);

        if (!outerSelected) {
            innerShape.setSourcePath(shapeType,path,false);
        }
        decorManager.setFramePath(shapeType, path,false);
    }

    public void setWithBck(boolean withBack, boolean redraw) {
        // When disabled, onDraw and drawForSaving skip both the shadow and the fill, leaving only
        // the decor.
        filling.setEnabled(withBack);
        if (redraw) {
            invalidate();
        }
    }

    public boolean hasEmboss() {
        return filling.isEmbossEnabled();
    }

    public void removeItemDecor(int decorId) {
        decorManager.deleteDecor(decorId);
    }

    /**
     * Photo sources have their matrix computed by the filling from scale and size. Other image
     * sources and gradients get a plain scale matrix. For any other fill type, the paint keeps the
     * shader it already had.
     */
    public void applyShader(Paint paint, float scale, float width, float height) {
        if (filling.getFillType() == AppConstants.FILL_TYPE_IMAGE) {
            if(filling.getImageSource().getSourceType() == AppConstants.SOURCE_TYPE_PHOTO) {
                filling.applyLocalMatrix(scale, width, height);
            }
            else {
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
               filling.bitmapShader.setLocalMatrix(matrix);
            }
            paint.setShader(filling.bitmapShader);
        } else if (filling.getFillType() == AppConstants.FILL_TYPE_GRADIENT) {
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            filling.shader.setLocalMatrix(matrix);
            paint.setShader(filling.shader);
        }
    }

    public boolean hasShadow() {
        return filling.hasShadow();
    }

    /**
     * The path is rebuilt and the decor bitmaps are reloaded before invalidating, so the next
     * onDraw sees both.
     */
    public void refresh() {
        rebuildPath();
        decorManager.loadBitmaps();
        invalidate();
    }

    public void deselectDecor(int index) {
        decorManager.deselectDecor(index);
    }

    public void selectAllDecor() {
        decorManager.selectAll();
    }

    public void selectOuterShape() {
        // This switch is one-way in this class, and it changes how later edits spread to the inner
        // shape.
        outerSelected = true;
    }

    public void selectInnerShape() {
        inverted = true;
    }

    public void resetFilling() {
        if (filling!=null) {
            filling.updateEmboss();
            filling.applyDefaultShadow();
            invalidate();
        }
    }

    public void setRandomColor() {
        if (innerShape!=null) {
            // Does nothing until an inner shape exists. Its size bounds the colour or texture that
            // is chosen.
            filling.setRandomColor(getContext(), innerShape.getWidth(), innerShape.getHeight(), outerSelected);
        }
    }

    public void deselectAllDecor() {
        decorManager.deselectAll();
    }

    /**
     * Even-odd filling excludes the area inside both outlines, so only the ring between them is
     * painted. Insertion order does not affect the result. If either shape is missing, the old
     * path is kept and only a redraw is requested.
     */
    public void rebuildPath() {
        if (innerShape!=null && outerShape!=null){
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addPath(innerShape.getPath());
            path.addPath(outerShape.getPath());
        }
        invalidate();
    }

    /**
     * Follows the selection: the outer centre while outerSelected is set, otherwise the inner one.
     * It returns 0 while the needed shape is missing.
     */
    public float getCenterX() {
        if (outerSelected) {
            if (outerShape == null) return 0;
            return outerShape.getCenterX();
        }
        if (innerShape == null) return 0;
        return innerShape.getCenterX();
    }

    public float getCenterY() {
        if (outerSelected) {
            if (outerShape == null) return 0;
            return outerShape.getCenterY();
        }
        if (innerShape == null) return 0;
        return innerShape.getCenterY();
    }

    public int getColorFilling() {
        return filling.getColor();
    }

    public int getCountOfItemDecor() {
        return decorManager.getBitmapCount();
    }

    public int getCurrentShape() {
        if (outerShape != null) {
            return outerShape.getShapeType();
        }
        return 0;
    }

    public EmbossSettings getEmboss() {
        return filling.getEmbossSettings();
    }

    public int getFillingType() {
        return filling.getFillType();
    }

    public GradientSettings getGradient() {
        return filling.getGradient();
    }

    public Path getOwnPath() {
            return outerShape.getSourcePath();
    }

    /**
     * The stored list itself is returned, so changes made by the caller alter the points this view
     * holds.
     */
    public ArrayList<Float> getPointX(){
        return pointX;
    }

    public ArrayList<Float> getPointY(){
        return pointY;
    }

    public int getRoundedSize() {
        if (outerSelected) {
            if (outerShape == null) return 0;
            return outerShape.getCornerRadius();
        }
        if (innerShape == null) return 0;
        return innerShape.getCornerRadius();
    }

    public ShadowSettings getShadow() {
        return filling.getShadowSettings();
    }

    public float getSizeX() {
        if (outerSelected) {
            if (outerShape == null) return 0;
            return outerShape.getBaseWidth();
        }
        if (innerShape == null) return 0;
        return innerShape.getBaseWidth();
    }

    public float getSizeY() {
        if (outerSelected) {
            if (outerShape == null) return 0;
            return outerShape.getBaseHeight();
        }
        if (innerShape == null) return 0;
        return innerShape.getBaseHeight();
    }

    public ImageSource getTexture() {
        return filling.getImageSource();
    }

    public float getThickness() {
        return thickness;
    }

    public int getType() {
        if (outerShape != null) {
            return outerShape.getShapeType();
        }
        return 0;
    }

    public ArrayList<DecorItem> getUserItemDecor() {
        if (decorManager!=null) {
            return decorManager.getItems();
        }else {
            return new ArrayList<>();
        }
    }

    public boolean getWithBck() {
        return filling.isEnabled();
    }

    /**
     * Paints the shadow, then the fill, then the decor, using the filling's paints as they are,
     * without the scaling drawForSaving applies.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width=getWidth();
        int height = getHeight();
        if(width==0 || height==0) return;
        if (outerShape == null) return;
        if (innerShape == null) return;
        if (filling==null) return;

        if (filling.isShadowEnabled() && filling.isEnabled()) {
            canvas.drawPath(path, filling.getShadowPaint());
        }

        if (filling.isEnabled()) {
            canvas.drawPath(path, filling.getFillPaint());
        }

        if (decorManager!=null){
            decorManager.draw(canvas);
        }
    }

    public void setEmboss(EmbossSettings embossSettings) {
        if (filling!=null) {
            filling.setEmbossSettings(embossSettings);
            invalidate();
        }
    }

    public void setGradient(GradientSettings gradientSettings) {
        if (filling!=null) {
            // The gradient is sized to the inner shape's width and height.
            filling.setGradient(gradientSettings, (int) innerShape.getWidth(), (int) innerShape.getHeight());
            invalidate();
        }
    }

    public void setShadow(ShadowSettings shadowSettings) {
        if (filling!=null) {
            filling.setShadowSettings(shadowSettings);
            invalidate();
        }
    }
}
