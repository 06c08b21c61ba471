/*
 * Collects a finger-drawn outline as a list of points and a smoothed Path drawn with one stroke
 * paint. Touch events feed startStroke, addMovePoint and endStroke in that order. Each step
 * appends to pointX/pointY and extends strokePath with quadratic segments that end at midpoints.
 * ownPathType picks the mode: free drawing, tap-by-tap polygons, or mirror modes. Mirror modes
 * confine input to one half or quarter, shade the rest with fillPath, and on release reflect the
 * points and rebuild the path with buildSmoothPath. Callers read the result through getPath and
 * the point lists.
 */
package com.branelor.photoframes.babyphotoframes.Frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.branelor.photoframes.babyphotoframes.AppConstants;

import java.util.ArrayList;

public class FingerPaintView extends View {
    private Paint strokePaint;
    private Paint fillPaint;
    private Path strokePath;
    private Path fillPath;
    private float lastX;
    private float lastY;
    /**
     * Parallel lists where index i of pointX and pointY is one point in view coordinates; this
     * class always appends to both together.
     */
    private ArrayList<Float> pointX = new ArrayList<>();
    private ArrayList<Float> pointY = new ArrayList<>();
    private int ownPathType = AppConstants.PATH_TYPE_FREE;
    /**
     * Set by updatePointAllowed before each touch step; false drops a touch point that lies
     * outside the allowed half or quarter.
     */
    private boolean pointAllowed = true;

    public FingerPaintView(Context context) {
        super(context);
        initPaints(context);
    }

    public FingerPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public FingerPaintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    public int getOwnPathType() {
        return ownPathType;
    }

    private void initPaints(Context context) {
        strokePath = new Path();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xFFFF0000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(12);

        fillPath = new Path();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(0xC7363636);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public Path getPath() {
        return strokePath;
    }

    public ArrayList<Float> getPointX() {
        return pointX;
    }

    public ArrayList<Float> getPointY() {
        return pointY;
    }

    /**
     * Each quadTo uses the previous point as control and ends midway to the current one. For
     * example, points (0,0),(10,0),(10,10) give a curve to (5,0) with control (0,0), then to
     * (10,5) with control (10,0), then a line to (10,10), then close. Empty lists yield an empty
     * path, and pointY must be at least as long as pointX.
     */
    public static Path buildSmoothPath(ArrayList<Float> pointX, ArrayList<Float> pointY) {
        Path manPath = new Path();
        float lastX = 0, lastY = 0;
        if (pointX.size() > 0) {
            manPath.moveTo(pointX.get(0), pointY.get(0));
            for (int i = 1; i < pointX.size(); i++) {
                manPath.quadTo(lastX = pointX.get(i - 1), lastY = pointY.get(i - 1), (pointX.get(i) + lastX) / 2, (pointY.get(i) + lastY) / 2);
            }
            //Добавление последней точки
            manPath.lineTo(pointX.get(pointX.size() - 1), pointY.get(pointY.size() - 1));
            manPath.close();
        }
        return manPath;
    }

    /**
     * Joins the points with straight lines and closes back to the first; empty lists give an empty
     * path.
     */
    public static Path buildPolygonPath(ArrayList<Float> pointX, ArrayList<Float> pointY) {
        Path manPath = new Path();
        if (pointX.size() > 0) {
            manPath.moveTo(pointX.get(0), pointY.get(0));
            for (int i = 1; i < pointX.size(); i++) {
                manPath.lineTo(pointX.get(i), pointY.get(i));
            }
            manPath.close();
        }
        return manPath;
    }

    private void startStroke(float x, float y) {
        // Polygon mode keeps earlier taps so each new tap adds a vertex; every other mode starts a
        // fresh outline on touch-down.
        if (ownPathType != AppConstants.PATH_TYPE_POLYGON)
            clear();

        updatePointAllowed(x, y);

        if (pointAllowed) {
            // The first polygon vertex starts a contour, and each later one draws an edge from the
            // previous vertex.
            if ((ownPathType == AppConstants.PATH_TYPE_POLYGON) && (pointX.size() != 0)) {
                strokePath.lineTo(x, y);
            } else {
                strokePath.moveTo(x, y);
            }

            lastX = x;
            lastY = y;

            pointX.add(lastX);
            pointY.add(lastY);
        }
    }

    private void addMovePoint(float x, float y) {
        updatePointAllowed(x, y);

        // Polygon vertices come only from touch-down, so drags are ignored in that mode.
        if (pointAllowed && (ownPathType != AppConstants.PATH_TYPE_POLYGON)) {
            float dx = Math.abs(x - lastX);
            float dy = Math.abs(y - lastY);
            // Skips moves under 10 px on both axes. From (100,100), a move to (105,108) is
            // dropped, while (112,100) adds a curve with control (100,100) ending at (106,100).
            if (dx >= 10 || dy >= 10) {
                // If touch-down fell in the blocked area, no point was stored, so the first
                // allowed move begins the contour instead.
                if (pointX.size() > 0) {
                    strokePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                } else {
                    strokePath.moveTo(x, y);
                }
                lastX = x;
                lastY = y;
                pointX.add(lastX);
                pointY.add(lastY);
            }
        }
    }

    /**
     * Mirror half accepts x at or right of the integer midpoint (width 1081 gives 540). Mirror
     * quarter also needs y at or above the vertical midpoint, which is the top-right quarter. Any
     * other mode value leaves the previous flag unchanged.
     */
    private void updatePointAllowed(float x, float y) {
        if ((ownPathType == AppConstants.PATH_TYPE_FREE) || (ownPathType == AppConstants.PATH_TYPE_POLYGON)) {
            pointAllowed = true;
            return;
        }

        if (ownPathType == AppConstants.PATH_TYPE_MIRROR_HALF) {
            pointAllowed = (x >= (getWidth() / 2));
            return;
        }

        if (ownPathType == AppConstants.PATH_TYPE_MIRROR_QUARTER) {
            pointAllowed = ((x >= (getWidth() / 2)) && (y <= (getHeight() / 2)));
            return;
        }

    }

    /**
     * Appends the existing points in reverse order with y reflected to height - y, so the outline
     * runs back through the mirrored half and the list doubles. On a 400-high view, (300,50)
     * becomes (300,350).
     */
    private void mirrorVertical() {
        ArrayList<Float> newX = new ArrayList<Float>(pointX);
        ArrayList<Float> newY = new ArrayList<Float>(pointY);

        for (int i = pointX.size() - 1; i >= 0; i--) {
            newX.add(pointX.get(i));
            newY.add(getHeight() - pointY.get(i));
        }

        pointX.clear();
        pointX.addAll(newX);

        pointY.clear();
        pointY.addAll(newY);
    }

    /**
     * Works like mirrorVertical but reflects x to width - x, giving a left-right symmetric
     * outline.
     */
    private void mirrorHorizontal() {
        ArrayList<Float> newX = new ArrayList<Float>(pointX);
        ArrayList<Float> newY = new ArrayList<Float>(pointY);

        for (int i = pointX.size() - 1; i >= 0; i--) {
            newX.add(getWidth() - pointX.get(i));
            newY.add(pointY.get(i));
        }

        pointX.clear();
        pointX.addAll(newX);

        pointY.clear();
        pointY.addAll(newY);
    }

    private void endStroke(float x, float y) {
        updatePointAllowed(x, y);
        if (pointAllowed && (this.ownPathType != AppConstants.PATH_TYPE_POLYGON)) {
            // The release point is added with the same midpoint curve as a move, but without the
            // 10 px threshold.
            strokePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            pointX.add(x);
            pointY.add(y);
        }

        if (this.ownPathType == AppConstants.PATH_TYPE_MIRROR_HALF) {
            mirrorHorizontal();
            strokePath.reset();
            // Rebuilt from the mirrored lists because strokePath held only the drawn half.
            strokePath = buildSmoothPath(pointX, pointY);
        } else if (this.ownPathType == AppConstants.PATH_TYPE_MIRROR_QUARTER) {
            // The vertical pass runs first, so the top-right points gain their bottom-right copy;
            // the horizontal pass then mirrors all of them to the left, giving four copies.
            mirrorVertical();
            mirrorHorizontal();
            strokePath.reset();
            strokePath = buildSmoothPath(pointX, pointY);
        }

        if (this.ownPathType != AppConstants.PATH_TYPE_POLYGON)
            strokePath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In mirror modes the blocked region is shaded beneath the stroke.
        if ((this.ownPathType == AppConstants.PATH_TYPE_MIRROR_HALF) || (this.ownPathType == AppConstants.PATH_TYPE_MIRROR_QUARTER))
            canvas.drawPath(fillPath, fillPaint);

        canvas.drawPath(strokePath, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();

        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                addMovePoint(x, y);
                break;
            case MotionEvent.ACTION_UP:
                endStroke(x, y);

                break;
            // Other actions are consumed without a redraw.
            default:
                return true;
        }

        invalidate();
        return true;
    }

    /**
     * Resets only the stroke and points; the mirror shading in fillPath stays.
     */
    public void clear() {
        strokePath.reset();
        pointX.clear();
        pointY.clear();
    }

    /**
     * Only polygon mode is affected, since the other modes already close their path on release.
     */
    public void closePath() {
        if (this.ownPathType == AppConstants.PATH_TYPE_POLYGON)
            strokePath.close();
    }

    /**
     * The shading rectangles use the view's size at the time of the call and exactly cover the
     * area updatePointAllowed rejects. Free and polygon modes leave fillPath as it was, and onDraw
     * does not draw it in those modes.
     */
    public void setOwnPathType(int ownPathType) {
        this.ownPathType = ownPathType;

        if (this.ownPathType == AppConstants.PATH_TYPE_MIRROR_HALF) {
            fillPath.reset();
            fillPath.addRect(new RectF(0, 0, getWidth() / 2, getHeight()), Path.Direction.CW);
        } else if (this.ownPathType == AppConstants.PATH_TYPE_MIRROR_QUARTER) {
            fillPath.reset();
            fillPath.addRect(new RectF(0, 0, getWidth() / 2, getHeight()), Path.Direction.CW);
            fillPath.addRect(new RectF(getWidth() / 2, getHeight() / 2, getWidth(), getHeight()), Path.Direction.CW);
        }
    }

}
