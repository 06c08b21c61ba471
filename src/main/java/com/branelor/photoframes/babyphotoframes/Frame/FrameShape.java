/*
 * Builds an Android Path outline for a photo frame slot from a shape type, a center in pixels, and
 * a width and height given as percents of the screen size. Both constructors and many setters end
 * in rebuild. rebuild resets and refills the one reusable path by dispatching on shapeType: an
 * oval, a plain or rounded rectangle, a fixed outline, a regular polygon, a star, or a scaled copy
 * of a source path. It then rotates the result about the center. Rounded polygons and stars first
 * collect tangent points in the shared points list, which the quadratic path builders read back in
 * fixed strides.
 */
package com.branelor.photoframes.babyphotoframes.Frame;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.branelor.photoframes.babyphotoframes.AppConstants;

import java.util.ArrayList;

public class FrameShape {

    /**
     * Center in pixels; moveX and moveY shift it directly in pixels, unlike the percent sizes.
     */
    private float centerX = 0;
    private float centerY = 0;
    /**
     * Percents of screenWidth and screenHeight, turned into pixels by multiplying by the screen
     * size and dividing by 100.
     */
    private float baseWidth = 0;
    private float baseHeight = 0;
    /**
     * Star inner radius as a percent of the outer radius; only buildStar reads it.
     */
    private float innerRatio = AppConstants.DEFAULT_INNER_RATIO;
    private float screenWidth = 0;
    private float screenHeight = 0;
    private int shapeType = 0;
    /**
     * Output outline, reset and refilled on each rebuild; getPath hands out this same object, so
     * holders see later rebuilds.
     */
    private Path path = new Path();
    private int cornerRadius = AppConstants.DEFAULT_CORNER_RADIUS;
    private int spareInt = 0;
    /**
     * Per-corner x/y radii for addRoundRect, filled by setCornerRadius according to shapeType.
     */
    private float[] cornerRadii = new float[8];
    /**
     * Scratch list shared by the builders: addRoundedCorner appends to it and the path builders
     * read it, so each builder clears it before filling.
     */
    private ArrayList<PointF> points = new ArrayList<>();
    private float size = 0;
    /**
     * Reused for the rotation step in rebuild.
     */
    private Matrix matrix = new Matrix();
    /**
     * Degrees, as passed to postRotate.
     */
    private int rotation = 0;
    /**
     * Outline for types at or above FIRST_PATH_SHAPE; while it is null, rebuild leaves path as it
     * was for those types.
     */
    private Path sourcePath = null;


    /**
     * Takes the center in pixels directly and keeps the default corner radius, inner ratio and a
     * rotation of zero.
     */
    public FrameShape(
        int shapeType,
        float centerX,
        float centerY,
        float baseWidth,
        float baseHeight,
        float screenWidth,
        float screenHeight,
        float size
    ) {
        this.shapeType = shapeType;
        this.centerX = centerX;
        this.centerY = centerY;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.size = size;
        rebuild();
    }

    public FrameShape(
        int shapeType,
        float originX,
        float originY,
        int rotation,
        float offsetX,
        float offsetY,
        float baseWidth,
        float baseHeight,
        float screenWidth,
        float screenHeight,
        int cornerRadius,
        int innerRatio,
        float size
    ) {
        this.shapeType = shapeType;
        // Offsets are percents of the screen width added to the origin, e.g. offsetX 20, screenWidth
        // 50 and originX 100 give centerX 110.
        centerX = offsetX * screenWidth / 100f + originX;
        // The vertical offset is also scaled by screenWidth, so both offsets use the same unit.
        centerY = offsetY * screenWidth / 100f + originY;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.cornerRadius = cornerRadius;
        // The int percent is widened to float.
        this.innerRatio = innerRatio;
        this.size = size;
        this.rotation = rotation;
        rebuild();
    }


    /**
     * Euclidean length of (x, y), used for edge lengths in addRoundedCorner.
     */
    private double hypot(double x, double y) {
        return Math.sqrt(x * x + y * y);
    }

    /**
     * Steps back from p by distance r against the vector (dx, dy) of length len. With C and the
     * vector from E to C, this gives the point r from C toward E, e.g. C (10,0), vector (10,0),
     * len 10 and r 4 give (6,0).
     */
    private PointF pointAlongLine(PointF p, double r, double len, double dx, double dy) {
        double ratio = r / len;
        return new PointF(
                (float)(p.x - dx * ratio),
                (float)(p.y - dy * ratio)
        );
    }

    /**
     * Joins the first count points with straight lines and closes back to the first; points must
     * hold at least one entry.
     */
    private void buildLinePath(int count, ArrayList<PointF> points) {
        path.reset();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i=1; i<count; i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        path.close();
    }

    /**
     * Rounds the corner at C between the edges from E and G. It appends the tangent point A on CE,
     * then C itself as the quadratic control point, then the tangent point B on CG. buildQuadPath
     * and buildQuadStarPath consume this triple.
     */
    private void addRoundedCorner(PointF E, PointF C, PointF G, float r) {
        // 1. 角 C へ向かう二方向ベクトル
        double ECx = C.x - E.x, ECy = C.y - E.y;
        double GCx = C.x - G.x, GCy = C.y - G.y;
        // 2. 内角 θ の半分の tan の計算
        double tanHalf = Math.abs(Math.tan((Math.atan2(ECy, ECx) - Math.atan2(GCy, GCx)) / 2.0));
        // 3. s の算出と制限
        double s = r / tanHalf;
        double lenEC = hypot(ECx, ECy), lenGC = hypot(GCx, GCy);
        double limit = Math.min(lenEC, lenGC);
        // Clamping to the shorter edge keeps A and B within their edges when the corner is narrow
        // or r is large.
        if (s > limit) s = limit;
        // 4. 接点 A, B を算出
        PointF A = pointAlongLine(C, s, lenEC, ECx, ECy);
        PointF B = pointAlongLine(C, s, lenGC, GCx, GCy);
        points.add(new PointF(A.x, A.y));
        points.add(new PointF(C.x, C.y));
        points.add(new PointF(B.x, B.y));
    }

    /**
     * Starts at the last point and reads each following triple as control 1, control 2 and end of
     * a cubic; points beyond a multiple of three are ignored. close adds a straight edge only if
     * the last end differs from the start.
     */
    private void buildCubicPath(ArrayList<PointF> points) {
        int i, n=points.size()/3;

        path.reset();
        path.moveTo(points.get(points.size()-1).x, points.get(points.size()-1).y);
        for (i=0; i<n; i++) {
            path.cubicTo(
                points.get(i*3).x, points.get(i*3).y,
                points.get(i*3 + 1).x, points.get(i*3 + 1).y,
                points.get(i*3 + 2).x, points.get(i*3 + 2).y
            );
        }
        path.close();
    }

    /**
     * Reads count triples (A, C, B) as left by addRoundedCorner: a straight edge into each A, then
     * a quadratic through control C to B. close draws the final edge from the last B to the first
     * A.
     */
    private void buildQuadPath(int count, ArrayList<PointF> points) {
        path.reset();
        int i;
        for (i=0; i<count; i++) {
            if (i==0) {
                path.moveTo(points.get(i*3).x, points.get(i*3).y);
            } else {
                path.lineTo(points.get(i *3).x, points.get(i * 3).y);
            }
            path.quadTo(
                points.get(i*3 + 1).x, points.get(i*3 + 1).y,
                points.get(i*3 + 2).x, points.get(i*3 + 2).y
            );
        }
        path.close();
    }

    /**
     * Expects the layout built by buildStar: one start point, then four entries per tip (A, C, B
     * and the next inner vertex), so 1 + 4 × count entries. Inner vertices stay sharp; only the
     * tips are rounded.
     */
    private void buildQuadStarPath(int count, ArrayList<PointF> points) {
        path.reset();
        int i;
        path.moveTo(points.get(0).x, points.get(0).y);
        for (i=0; i<count; i++) {
            path.lineTo(points.get(i*4 + 1).x, points.get(i*4 + 1).y);
            path.quadTo(
                points.get(i*4 + 2).x, points.get(i*4 + 2).y,
                points.get(i*4 + 3).x, points.get(i*4 + 3).y
            );
            path.lineTo(points.get(i*4 + 4).x, points.get(i*4 + 4).y);
        }
        path.close();
    }

    /**
     * Joins every entry in points in order, whatever count is, and closes the outline.
     */
    private void buildPolylinePath(int count, ArrayList<PointF> points) {
        path.reset();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i=1; i<points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        path.close();
    }

    /**
     * e.g. baseWidth 25 with screenWidth 400 gives 100.
     */
    public float getWidth() {
        return baseWidth * screenWidth / 100f;
    }

    public void setSize(float size, float baseWidth, float baseHeight) {
        this.size = size;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        rebuild();
    }

    public void setInnerRatio(float ratio, boolean rebuild) {
        innerRatio = ratio;
        if (rebuild) rebuild();
    }

    /**
     * Places count vertices on an ellipse of the pixel width and height around the center,
     * starting at angle 0 to the right and stepping 360/count degrees. Canvas y grows downward, so
     * the vertices run clockwise on screen.
     */
    public void buildPolygon(int count) {
        double step = Math.PI * 2.0 / count;
        ArrayList<PointF> linePoints = new ArrayList<PointF>();
        float width = baseWidth * screenWidth / 100f;
        float height = baseHeight * screenHeight / 100f;
        for (int i=0; i<count; i++) {
            linePoints.add(
                new PointF(
                    (float) (centerX + ((width / 2f) * Math.cos(i * step))),
                    (float) (centerY + ((height / 2f) * Math.sin(i * step)))
                )
            );
        }
        // Each corner is rounded at vertex i+1 between its neighbours i and i+2, with indices
        // wrapping, e.g. for count 3 at i 2 the corner is vertex 0 between vertices 2 and 1.
        if (cornerRadius > 0) {
            points.clear();
            for (int i=0; i<count; i++) {
                int next = i + 1;
                if (next>=count) next-=count;
                int next2 = i + 2;
                if (next2>=count) next2-=count;
                addRoundedCorner(linePoints.get(i), linePoints.get(next), linePoints.get(next2), cornerRadius);
            }
            buildQuadPath(count, points);
        } else {
            points.clear();
            for (int i=0; i<count; i++) {
                points.add(linePoints.get(i));
            }
            buildLinePath(count, points);
        }
    }

    /**
     * Replacing the source path also resets rotation to 0.
     */
    public void setSourcePath(int shapeType, Path path, boolean rebuild) {
        this.shapeType = shapeType;
        this.sourcePath = path;
        this.rotation = 0;
        if (rebuild) rebuild();
    }

    public void setRotation(int value, boolean rebuild) {
        rotation = value;
        if (rebuild) rebuild();
    }

    public float getHeight() {
        return baseHeight * screenHeight / 100f;
    }

    public void moveX(float value, boolean rebuild) {
        centerX += value;
        if (rebuild) rebuild();
    }

    /**
     * Rebuilds at once, unlike setScreenWidth.
     */
    public void setScreenHeight(int newScreenHeight) {
        screenHeight = newScreenHeight;
        rebuild();
    }

    public void setCornerRadius(int newRadius, boolean rebuild) {
        cornerRadius = newRadius;
        // cornerRadii holds x/y pairs: top-left, top-right, bottom-right, bottom-left
        if (shapeType == AppConstants.SHAPE_RECT) {
            for (int i=0; i<cornerRadii.length; i++) {
                cornerRadii[i] = cornerRadius;
            }
        } else if (shapeType == AppConstants.SHAPE_RECT_TOP_LEFT_BOTTOM_RIGHT) {
            for (int i=0; i<cornerRadii.length; i++) {
                cornerRadii[i] = 0;
            }
            cornerRadii[0] = cornerRadius;
            cornerRadii[1] = cornerRadius;
            cornerRadii[4] = cornerRadius;
            cornerRadii[5] = cornerRadius;
        } else if (shapeType == AppConstants.SHAPE_RECT_TOP_RIGHT_BOTTOM_LEFT) {
            for (int i=0; i<cornerRadii.length; i++) {
                cornerRadii[i] = 0;
            }
            cornerRadii[2] = cornerRadius;
            cornerRadii[3] = cornerRadius;
            cornerRadii[6] = cornerRadius;
            cornerRadii[7] = cornerRadius;
        }
        // For any other shape type cornerRadii keeps its previous values; only cornerRadius
        // changes.
        if (rebuild) rebuild();
    }

    public float getCenterX() {
        return centerX;
    }

    public void moveY(float value, boolean rebuild) {
        centerY += value;
        if (rebuild) rebuild();
    }

    /**
     * Does not rebuild; the path keeps the old width until the next rebuild.
     */
    public void setScreenWidth(int newScreenWidth) {
        screenWidth = newScreenWidth;
    }

    public void setShapeType(int newShapeType, boolean rebuild) {
        shapeType = newShapeType;
        if (rebuild) rebuild();
    }

    public float getCenterY() {
        return centerY;
    }

    public void setBaseWidth(float newWidth, boolean rebuild) {
        baseWidth = newWidth;
        if (rebuild) rebuild();
    }

    /**
     * Produces 2 × count vertices alternating between inner ones at angle i·step and outer tips
     * half a step later, so each tip sits between two inner vertices.
     */
    public void buildStar(int count) {
        int i;
        double step = Math.PI * 2.0 / count;
        float halfWidth = baseWidth * screenWidth / 100f / 2f;
        // innerRatio is a percent of the outer size: baseWidth 50, screenWidth 400 and innerRatio
        // 40 give halfWidth 100 and innerHalfWidth 40.
        float innerHalfWidth = baseWidth * innerRatio * screenWidth / 100f / 100f / 2f;
        float halfHeight = baseHeight * screenHeight / 100f / 2f;
        float innerHalfHeight = baseHeight * innerRatio * screenHeight / 100f / 100f / 2f;
        ArrayList<PointF> vertices = new ArrayList<>();
        ArrayList<PointF> polygonData = new ArrayList<>();
        points.clear();
        // inner and outer vertices alternate
        for (i=0; i < count; i++) {
            vertices.add(
                new PointF(
                    (float) (centerX + (innerHalfWidth * Math.cos(i * step))),
                    (float) (centerY + (innerHalfHeight * Math.sin(i * step)))
                )
            );
            vertices.add(
                new PointF(
                    (float) (centerX + (halfWidth * Math.cos(i * step + step / 2.0))),
                    (float) (centerY + (halfHeight * Math.sin(i * step + step / 2.0)))
                )
            );
        }
        for (i=0; i<vertices.size(); i++) {
            polygonData.add(vertices.get(i));
        }
        // The first inner vertex opens both layouts.
        points.add(polygonData.get(0));
        if (cornerRadius > 0) {
            // Rounds the tip at odd index 2i+1 between inner vertices 2i and 2i+2, wrapping the
            // last one to 0. It then adds that next inner vertex so buildQuadStarPath reads four
            // entries per tip.
            for (i = 0; i < count; i++) {
                int next1 = i * 2 + 1;
                if (next1 >= polygonData.size()) next1 -= polygonData.size();
                int next2 = i * 2 + 2;
                if (next2 >= polygonData.size()) next2 -= polygonData.size();
                addRoundedCorner(polygonData.get(i*2), polygonData.get(next1),
                        polygonData.get(next2), cornerRadius);
                points.add(polygonData.get(next2));
            }
            buildQuadStarPath(count, points);
        } else {
            // Adds every vertex after the start point, so the first vertex appears twice.
            for (i = 0; i < polygonData.size(); i++) {
                points.add(vertices.get(i));
            }
            buildPolylinePath(count, points);
        }
    }

    public float getInnerRatio() {
        return innerRatio;
    }

    public void setBaseHeight(float newHeight, boolean rebuild) {
        baseHeight = newHeight;
        if (rebuild) rebuild();
    }

    public Path getSourcePath() {
        return sourcePath;
    }

    public Path getPath() {
        return path;
    }

    public float getScreenHeight() {
        return screenHeight;
    }

    public float getScreenWidth() {
        return screenWidth;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public float getBaseWidth() {
        return baseWidth;
    }

    public float getBaseHeight() {
        return baseHeight;
    }

    public int getShapeType() {
        return shapeType;
    }

    /**
     * Scales a closed outline designed in a 110 × 95 box to the pixel width and height. It uses 18
     * points: the last one is the start, and the rest form six cubic segments, the final one
     * ending back on that start.
     */
    public void buildCustomOutline() {
        float w = baseWidth * screenWidth / 100f;
        float h = baseHeight * screenHeight / 100f;
        float baseW = 110f;
        float baseH = 95f;
        // k and l map design units to pixels, e.g. a width of 220 gives k 2, so design x 55 lands
        // at 110 before the offset.
        float k = w / baseW;
        float l = h / baseH;
        points.clear();
        points.add(new PointF(55 * k, 7 * l));
        points.add(new PointF(50 * k, 0 * l));
        points.add(new PointF(30 * k, 0 * l));
        points.add(new PointF(0 * k, 0 * l));
        points.add(new PointF(0 * k, 37.5f * l));
        points.add(new PointF(0 * k, 37.5f * l));
        points.add(new PointF(0 * k, 55 * l));
        points.add(new PointF(20 * k, 77 * l));
        points.add(new PointF(55 * k, 95 * l));
        points.add(new PointF(90 * k, 77 * l));
        points.add(new PointF(110 * k, 55 * l));
        points.add(new PointF(110 * k, 37.5f * l));
        points.add(new PointF(110 * k, 37.5f * l));
        points.add(new PointF(110 * k, 0 * l));
        points.add(new PointF(80 * k, 0 * l));
        points.add(new PointF(65 * k, 0 * l));
        points.add(new PointF(55 * k, 7 * l));
        points.add(new PointF(55 * k, 7 * l));
        // Moves the design box's top-left corner to the center minus half the size, which centers
        // the outline.
        for (int i=0; i<points.size(); i++) {
            points.get(i).x += centerX - w /2f;
            points.get(i).y += centerY - h /2f;
        }
        buildCubicPath(points);
    }

    /**
     * Fills the oval inscribed in the w × h box around the center, clockwise.
     */
    public void buildOval() {
        path.reset();
        float w = baseWidth * screenWidth / 100f;
        float h = baseHeight * screenHeight / 100f;
        RectF rect = new RectF(centerX - w /2f, centerY - h/2f, centerX + w/2f, centerY + h/2f);
        path.addOval(rect, Path.Direction.CW);
    }

    public void buildRect() {
        path.reset();
        float w = baseWidth * screenWidth / 100f;
        float h = baseHeight * screenHeight / 100f;
        RectF rect = new RectF(centerX - w /2f, centerY - h/2f, centerX + w/2f, centerY + h/2f);
        if (cornerRadius > 0) {
            // Refreshes cornerRadii for the current shapeType, since the type may have changed
            // after the last setCornerRadius. Passing false avoids calling back into rebuild,
            // which would recurse.
            setCornerRadius(cornerRadius, false);
            path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        } else {
            path.addRect(rect, Path.Direction.CW);
        }
    }

    /**
     * Unmatched types below FIRST_PATH_SHAPE leave path untouched but still go through the
     * rotation step.
     */
    public void rebuild() {
        if (shapeType == AppConstants.SHAPE_OVAL) {
            buildOval();
        } else if (shapeType == AppConstants.SHAPE_RECT
                || shapeType == AppConstants.SHAPE_RECT_TOP_LEFT_BOTTOM_RIGHT
                || shapeType == AppConstants.SHAPE_RECT_TOP_RIGHT_BOTTOM_LEFT) {
            buildRect();
        } else if (shapeType == AppConstants.SHAPE_HEART) {
            buildCustomOutline();
        } else if (shapeType == AppConstants.SHAPE_TRIANGLE) {
            buildPolygon(3);
        } else if (shapeType == AppConstants.SHAPE_PENTAGON) {
            buildPolygon(5);
        } else if (shapeType == AppConstants.SHAPE_HEXAGON) {
            buildPolygon(6);
        } else if (shapeType == AppConstants.SHAPE_OCTAGON) {
            buildPolygon(8);
        } else if (shapeType == AppConstants.SHAPE_STAR_5) {
            buildStar(5);
        } else if (shapeType == AppConstants.SHAPE_STAR_6) {
            buildStar(6);
        } else if (shapeType == AppConstants.SHAPE_STAR_8) {
            buildStar(8);
        } else if (shapeType == AppConstants.SHAPE_STAR_10) {
            buildStar(10);
        } else if (shapeType == AppConstants.SHAPE_STAR_12) {
            buildStar(12);
        } else if (shapeType >= AppConstants.FIRST_PATH_SHAPE) {
             if (sourcePath != null) {
                 path.reset();
                 Matrix mat = new Matrix();
                 RectF bounds = new RectF();
                 // Scales the source about the origin so its bounds match getWidth by getHeight,
                 // then offsets it by the center, so the source's origin lands on the center. For
                 // example, bounds 50 wide and a getWidth of 100 give a 2× horizontal scale.
                 sourcePath.computeBounds(bounds, true);
                 float pathWidth = bounds.right - bounds.left;
                 float pathHeight = bounds.bottom - bounds.top;
                 float scaleWidth = getWidth() / pathWidth;
                 float scaleHeight = getHeight() / pathHeight;
                 mat.setScale(scaleWidth, scaleHeight, 0, 0);
                 path.addPath(sourcePath, mat);
                 path.offset(centerX, centerY);
             } else {
                 // Without a source path, this returns before rotation and leaves the previous
                 // path in place.
                 return;
             }
        }
        // Rotates in degrees about the center after the shape is built; matrix is reset first so
        // earlier rotations do not carry over.
        if (rotation != 0) {
            matrix.reset();
            matrix.postRotate(rotation, centerX, centerY);
            path.transform(matrix);
        }
    }


}
