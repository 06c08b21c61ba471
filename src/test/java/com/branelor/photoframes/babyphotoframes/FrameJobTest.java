/*
 * Drives the main activity to check frame shapes: the shape list and its sliders, shapes drawn
 * with the finger, the move and rotate handles, the outer frame's sliders, and adding, selecting
 * and deleting border frames. Static helpers perform one UI action and then run the main looper;
 * the filling tests use them too. The helpers are start, click, seek, clickItem, touch and answer.
 * Outlines are measured from the path of the frame's decor, and sizes and shifts are checked as
 * percents of the canvas. A Path shadow is registered for the whole class, so that path offsets
 * behave as on a device.
 */
package com.branelor.photoframes.babyphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;
import com.branelor.photoframes.babyphotoframes.Frame.FingerPaintView;
import com.branelor.photoframes.babyphotoframes.Frame.FrameItem;
import com.branelor.photoframes.babyphotoframes.Frame.FrameShape;
import com.branelor.photoframes.babyphotoframes.Frame.FrameView;
import com.branelor.photoframes.babyphotoframes.catalog.FramePresets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyPath;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Config annotation installs OffsetPathShadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FrameJobTest.OffsetPathShadow.class)
public class FrameJobTest {

    /** Robolectric's legacy Path.offset maps (x, y) to (dx * y, dy); Android moves the path by (dx, dy). */
    @Implements(Path.class)
    public static class OffsetPathShadow extends ShadowLegacyPath {
        @Implementation
        protected void offset(float dx, float dy) {
            // Offset is rebuilt as a pure translation matrix applied through transform. Every
            // point then moves by (dx, dy).
            Matrix m = new Matrix();
            m.setTranslate(dx, dy);
            transform(m);
        }
    }

    static void idle() {
        // Runs every task already due on the main looper, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void settle() {
        // Moves the looper clock forward by 50 ms, so that delayed work can run. Scrolling a
        // RecyclerView lays out its rows this way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible. The following idle
        // flushes the work those steps posted.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void seek(MainActivity a, int id, int progress) {
        ((SeekBar) a.findViewById(id)).setProgress(progress);
        idle();
    }

    /** Scrolls a list to an item, lets it lay out and clicks the item (in the frame list, its button). */
    static void clickItem(MainActivity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and settled first.
        list.scrollToPosition(position);
        settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View button = row.findViewById(R.id.btnView);
        (button != null ? button : row).performClick();
        idle();
    }

    static void touch(View v, int action, float x, float y) {
        // Down time and event time are both 0. The coordinates are in the view's own coordinate
        // space, because the event is dispatched straight to that view.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
    }

    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** The frame's outline as its decor follows it. */
    static RectF outline(FrameView f) {
        RectF r = new RectF();
        f.decorManager.frame.getPath().computeBounds(r, true);
        return r;
    }

    static void pickShape(MainActivity a, int shape) {
        // Shape ids are turned into list positions through the preset order, because the list
        // shows the presets in that order.
        clickItem(a, R.id.horizontal_recycler_view, shapeIndex(shape));
    }

    @Test
    public void shapeListShapesAllFramesAndSlidersSizeThem() {
        MainActivity a = start();
        click(a, R.id.buttonAddFrame);
        // The first press of the add button creates one border, which is frames.get(0).
        FrameView base = a.frameManager.getBaseFrame(), border = a.frameManager.getFrames().get(0);
        float w = a.findViewById(R.id.canvasSpace).getWidth();
        click(a, R.id.buttonForm);
        pickShape(a, AppConstants.SHAPE_OVAL);
        assertEquals(AppConstants.SHAPE_OVAL, border.getType());
        // An oval has no third slider.
        assertNull(a.findViewById(R.id.seekBar3));
        seek(a, R.id.seekBar1, 40);
        assertEquals(40 + AppConstants.SIZE_X_MIN, base.getParam(ParamKey.SIZEX));
        // The slider is offset by SIZE_X_MIN, and SIZEX is a percent of the canvas width. For
        // example, 60 on a 400 px canvas gives a 240 px outline, with a tolerance of 1 px.
        assertEquals(base.getParam(ParamKey.SIZEX) * w / 100, outline(base).width(), 1);
        // The border keeps wrapping the opening.
        assertEquals(base.getSizeX() + 2 * border.getThickness(), border.getSizeX(), 0.01);

        pickShape(a, AppConstants.SHAPE_STAR_5);
        assertEquals(AppConstants.SHAPE_STAR_5, border.getType());
        seek(a, R.id.seekBar3, 0);
        // The third slider at 0 gives INNER_RADIUS_MIN.
        assertEquals(AppConstants.INNER_RADIUS_MIN, border.getParam(ParamKey.INNER_RADIUS));

        // Rounding longer than the edges of a small triangle: each corner is capped at its edges,
        // so the rounded outline stays inside the sharp one.
        pickShape(a, AppConstants.SHAPE_TRIANGLE);
        // Both size sliders are set low, so that the largest rounding is longer than the
        // triangle's edges.
        seek(a, R.id.seekBar1, 20);
        seek(a, R.id.seekBar2, 20);
        RectF sharp = pointBounds(base);
        // Progress runs from 0 to max − min, so this progress puts ROUNDED_SIZE_MAX into the
        // parameter.
        seek(a, R.id.seekBar3, AppConstants.ROUNDED_SIZE_MAX - AppConstants.ROUNDED_SIZE_MIN);
        assertEquals(AppConstants.ROUNDED_SIZE_MAX, base.getParam(ParamKey.ROUNDED_SIZE));
        RectF round = pointBounds(base);
        // The rounded outline lies inside the sharp one and is narrower. It keeps more than half
        // the sharp height, so the capping has not collapsed it.
        assertTrue(sharp.contains(round) && round.width() < sharp.width() && round.height() > sharp.height() / 2);
    }

    /** Bounds of the outline's points; computeBounds also counts the curves' control points. */
    static RectF pointBounds(FrameView f) {
        // approximate returns triples of (fraction along the path, x, y). The rectangle starts at
        // the first point and is grown by every point.
        float[] p = f.decorManager.frame.getPath().approximate(0.5f);
        RectF r = new RectF(p[1], p[2], p[1], p[2]);
        for (int i = 0; i < p.length; i += 3) r.union(p[i + 1], p[i + 2]);
        return r;
    }

    @Test
    public void ownShapeDrawnWithTheFingerBecomesTheOutline() {
        MainActivity a = start();
        click(a, R.id.buttonAddFrame);
        FrameView base = a.frameManager.getBaseFrame(), border = a.frameManager.getFrames().get(0);
        FingerPaintView paint = a.findViewById(R.id.spaceFingerPaintView);
        View canvas = a.findViewById(R.id.canvasSpace);
        float w = canvas.getWidth(), h = canvas.getHeight();
        click(a, R.id.buttonForm);
        // Cancel in the path-type dialog leaves the frame as it is.
        pickShape(a, AppConstants.SHAPE_HALF);
        // Choosing an own shape opens the path-type dialog. Cancelling keeps the default shape and
        // leaves the finger paint view hidden.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(AppConstants.DEFAULT_SHAPE, base.getType());
        assertEquals(View.GONE, paint.getVisibility());

        pickShape(a, AppConstants.SHAPE_HALF);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The left half is mirrored, so a touch there is ignored.
        touch(paint, MotionEvent.ACTION_DOWN, w / 4, h / 2);
        // Touches left of the centre line are dropped, so no point is recorded.
        assertTrue(paint.getPointX().isEmpty());
        touch(paint, MotionEvent.ACTION_DOWN, w / 2, h / 5);
        touch(paint, MotionEvent.ACTION_MOVE, w * 0.8f, h / 3);
        touch(paint, MotionEvent.ACTION_UP, w / 2, h * 0.8f);
        RectF drawn = new RectF();
        paint.getPath().computeBounds(drawn, true);
        // The stroke runs down the right half and is mirrored onto the left. The mirrored path is
        // centred on w/2.
        assertEquals(w / 2, drawn.centerX(), 0.5);
        // Done hides the finger view, gives the border the same shape type, sizes the base to the
        // drawing and keeps the border around the base.
        click(a, R.id.buttonReadyShape);
        assertEquals(View.GONE, paint.getVisibility());
        assertEquals(AppConstants.SHAPE_HALF, border.getType());
        assertOutline(base, drawn, w, h);
        assertTrue(outline(border).contains(outline(base)));

        click(a, R.id.buttonForm);
        pickShape(a, AppConstants.SHAPE_LINES);
        answer(DialogInterface.BUTTON_POSITIVE);
        // In the lines mode each touch-down adds one corner. Three taps give an outline whose
        // bounds run from 0.3w to 0.9w and from 0.2h to 0.9h.
        touch(paint, MotionEvent.ACTION_DOWN, w * 0.3f, h * 0.2f);
        touch(paint, MotionEvent.ACTION_DOWN, w * 0.9f, h * 0.4f);
        touch(paint, MotionEvent.ACTION_DOWN, w * 0.5f, h * 0.9f);
        click(a, R.id.buttonReadyShape);
        assertOutline(base, new RectF(w * 0.3f, h * 0.2f, w * 0.9f, h * 0.9f), w, h);
    }

    /** The frame's own shape is the drawn one: same size, centred where it was drawn (shifts are whole percents of w). */
    static void assertOutline(FrameView f, RectF drawn, float w, float h) {
        // Size X is a percent of the width and size Y a percent of the height. Both centres are
        // compared to within w/200, which is half of one percent step, because the shift is stored
        // in whole percents of w.
        assertEquals(drawn.width(), f.getSizeX() * w / 100, 0.5);
        assertEquals(drawn.height(), f.getSizeY() * h / 100, 0.5);
        assertEquals(drawn.centerX(), f.getCenterX(), w / 200);
        assertEquals(drawn.centerY(), f.getCenterY(), w / 200);
        assertEquals(drawn.width(), outline(f).width(), w / 100);
    }

    @Test
    public void handlesAndSlidersMoveAndTurnTheFrames() {
        MainActivity a = start();
        click(a, R.id.buttonAddFrame);
        FrameView base = a.frameManager.getBaseFrame(), border = a.frameManager.getFrames().get(0);
        View canvas = a.findViewById(R.id.canvasSpace);
        float w = canvas.getWidth();
        click(a, R.id.buttonForm);
        RectF before = outline(base);
        View move = a.findViewById(R.id.btnMoveShape);
        // The drag moves (32, 16) px in the handle's own coordinates.
        touch(move, MotionEvent.ACTION_DOWN, 10, 10);
        touch(move, MotionEvent.ACTION_MOVE, 42, 26);
        touch(move, MotionEvent.ACTION_UP, 42, 26);
        // The shift is kept in whole percents of the canvas width, on both axes.
        int shiftX = base.getParam(ParamKey.FRAME_SHIFT_X), shiftY = base.getParam(ParamKey.FRAME_SHIFT_Y);
        // Both axes divide by the canvas width. For example, with w = 400, round(3200/400) = 8 and
        // round(1600/400) = 4. The border takes the same shift.
        assertEquals(Math.round(32 * 100 / w), shiftX);
        assertEquals(Math.round(16 * 100 / w), shiftY);
        assertEquals(shiftY, border.getParam(ParamKey.FRAME_SHIFT_Y));
        // The base outline's centre moves by shift × w / 100 on each axis, within 1 px.
        assertEquals(before.centerX() + shiftX * w / 100, outline(base).centerX(), 1);
        assertEquals(before.centerY() + shiftY * w / 100, outline(base).centerY(), 1);

        // The rotate handle is dragged a quarter turn around the frame's centre, with the canvas
        // 48 px down the screen, as under a status bar (raw coordinates are the screen's).
        a.findViewById(android.R.id.content).setPadding(0, 48, 0, 0);
        settle();
        int[] at = new int[2];
        canvas.getLocationOnScreen(at);
        View turn = a.findViewById(R.id.btnRotateShape);
        float cx = outline(base).centerX(), cy = outline(base).centerY();
        float hx = turn.getX() + turn.getWidth() / 2f, hy = turn.getY() + turn.getHeight() / 2f;
        // r is the handle's distance from the frame centre. quarter is the handle's current angle
        // plus π/2. Because y points down, the target point is a quarter turn clockwise on screen,
        // on the same circle.
        double r = Math.hypot(hx - cx, hy - cy), quarter = Math.atan2(hy - cy, hx - cx) + Math.PI / 2;
        touch(a.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, at[0] + hx, at[1] + hy);
        touch(a.getWindow().getDecorView(), MotionEvent.ACTION_MOVE, at[0] + cx + (float) (r * Math.cos(quarter)), at[1] + cy + (float) (r * Math.sin(quarter)));
        // The frame turns by about 90°, and the border turns with it.
        assertEquals(90, base.getParam(ParamKey.FRAME_ROTATION), 1);
        assertEquals(base.getParam(ParamKey.FRAME_ROTATION), border.getParam(ParamKey.FRAME_ROTATION));
        touch(a.getWindow().getDecorView(), MotionEvent.ACTION_UP, at[0] + hx, at[1] + hy);

        // Done, then Shape again: both handles come back where the drags left them, on the frame.
        float[] handles = {move.getTranslationX(), move.getTranslationY(), turn.getTranslationX(), turn.getTranslationY()};
        click(a, R.id.buttonReadyShape);
        click(a, R.id.buttonForm);
        float[] reopened = {move.getTranslationX(), move.getTranslationY(), turn.getTranslationX(), turn.getTranslationY()};
        for (int i = 0; i < 4; i++) assertEquals(handles[i], reopened[i], 3);

        // The outer frame's sliders; the + button at the end of the range only says so.
        click(a, R.id.buttonReadyShape);
        click(a, R.id.buttonOutterFrame);
        FrameView outer = a.frameManager.getPreviewFrame();
        click(a, R.id.buttonFrameThickness);
        seek(a, R.id.seekBar, AppConstants.FRAME_THICKNESS_MAX - AppConstants.FRAME_THICKNESS_MIN);
        // At the end of the range, + only shows the is_max toast. The thickness stays at
        // FRAME_THICKNESS_MAX.
        click(a, R.id.seekBar_plus);
        assertEquals(a.getString(R.string.is_max), ShadowToast.getTextOfLatestToast());
        assertEquals(AppConstants.FRAME_THICKNESS_MAX, outer.getParam(ParamKey.FRAME_THICKNESS));
        // The outer frame's thickness is taken inward from the canvas edge. Its outline width is
        // (100 − thickness)% of w.
        assertEquals((100 - AppConstants.FRAME_THICKNESS_MAX) * w / 100, outline(outer).width(), 1);
        click(a, R.id.buttonBack);
        click(a, R.id.buttonFrameRotation);
        seek(a, R.id.seekBar, 225);
        // Rotation progress is offset by 180, so 225 stores 45.
        assertEquals(225 - 180, outer.getParam(ParamKey.FRAME_ROTATION));
        click(a, R.id.buttonBack);
        click(a, R.id.buttonFrameShift);
        seek(a, R.id.seekBar2, 10);
        // The Y shift slider is offset by FRAME_SHIFT_MIN.
        assertEquals(10 + AppConstants.FRAME_SHIFT_MIN, outer.getParam(ParamKey.FRAME_SHIFT_Y));
    }

    @Test
    public void borderFramesAreAddedSelectedAndDeleted() {
        MainActivity a = start();
        // The add button goes at the most frames.
        while (a.findViewById(R.id.buttonAddFrame).getVisibility() == View.VISIBLE) click(a, R.id.buttonAddFrame);
        ArrayList<FrameView> frames = a.frameManager.getFrames();
        assertEquals(AppConstants.MAX_FRAME_COUNT, frames.size());
        assertEquals(frames.size(), ((RecyclerView) a.findViewById(R.id.horizontal_recycler_view_frame)).getAdapter().getItemCount());
        FrameView inner = a.frameManager.getBaseFrame();
        // Each border wraps the one inside it. inner starts at the base frame and moves outward
        // one frame at a time.
        for (FrameView f : frames) {
            assertEquals(inner.getSizeX() + 2 * f.getThickness(), f.getSizeX(), 0.01);
            inner = f;
        }
        FrameView second = frames.get(1);
        clickItem(a, R.id.horizontal_recycler_view_frame, 1);
        // A row of the selected frame, reused for another frame, loses the selection's background.
        RecyclerView list = a.findViewById(R.id.horizontal_recycler_view_frame);
        settle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(row.itemView.getBackground());
        // The row at position 1 is highlighted as selected. Rebinding the same holder to position
        // 0 must clear that background.
        list.getAdapter().bindViewHolder(row, 0);
        assertNull(row.itemView.getBackground());
        click(a, R.id.buttonFrameDelete);
        // Cancelling the delete dialog keeps every frame. Confirming removes the selected second
        // border and shows the add button again.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(AppConstants.MAX_FRAME_COUNT, frames.size());
        click(a, R.id.buttonFrameDelete);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(AppConstants.MAX_FRAME_COUNT - 1, frames.size());
        assertFalse(frames.contains(second));
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttonAddFrame).getVisibility());
        // The outer frame lies at the canvas edge, under the borders.
        click(a, R.id.buttonOutterFrame);
        ViewGroup layer = a.findViewById(R.id.framesLayer);
        // A lower child index in framesLayer means the outer frame is drawn beneath the first
        // border.
        assertTrue(layer.indexOfChild(a.frameManager.getPreviewFrame()) < layer.indexOfChild(frames.get(0)));

        // With the base frame gone, a border's thickness and an own shape drawn for it still apply.
        a.frameManager.selectBaseFrame();
        // The base frame is removed through the manager directly, so the rest of the test runs
        // with borders only.
        a.frameManager.removeCurrentFrame();
        clickItem(a, R.id.horizontal_recycler_view_frame, 0);
        click(a, R.id.buttonFrameThickness);
        seek(a, R.id.seekBar, 3);
        assertEquals(3 + AppConstants.FRAME_THICKNESS_MIN, frames.get(0).getParam(ParamKey.FRAME_THICKNESS));
        float w = a.findViewById(R.id.canvasSpace).getWidth();
        Path own = new Path();
        // A square from w/4 to 3w/4 on both axes is built together with three points that span the
        // same range. Both centres are therefore expected at w/2.
        own.addRect(w / 4, w / 4, w * 3 / 4, w * 3 / 4, Path.Direction.CW);
        ArrayList<Float> xs = new ArrayList<>(Arrays.asList(w / 4, w * 3 / 4, w / 2)), ys = new ArrayList<>(Arrays.asList(w / 4, w / 4, w * 3 / 4));
        a.frameManager.applyPath(AppConstants.SHAPE_HALF, own, xs, ys, false);
        assertEquals(AppConstants.SHAPE_HALF, frames.get(0).getType());
        // The border takes the applied shape and is centred at w/2 on both axes, within one
        // percent of w.
        assertEquals(w / 2, outline(frames.get(0)).centerX(), w / 100);
        assertEquals(w / 2, outline(frames.get(0)).centerY(), w / 100);
    }

    static int shapeIndex(int shape) {
        ArrayList<FrameItem> presets = FramePresets.getFramePresets();
        // Linear search in preset order. Returns -1 when no preset has that shape.
        for (int i = 0; i < presets.size(); i++) if (presets.get(i).getShape() == shape) return i;
        return -1;
    }

    /** The points of the path that a shape row's preview draws. */
    static float[] drawnPreview(RecyclerView.ViewHolder row) {
        View preview = row.itemView.findViewById(R.id.previewLayout);
        // The preview is given a 48×48 layout and drawn into a Canvas subclass. The subclass keeps
        // a copy of the last path passed to drawPath instead of painting it.
        preview.layout(0, 0, 48, 48);
        final Path[] drawn = new Path[1];
        preview.draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                drawn[0] = new Path(path);
            }
        });
        return drawn[0].approximate(0.5f);
    }

    @Test
    public void shapeIdsAgreeAcrossPresetsShapesListAndMenus() {
        MainActivity a = start();
        click(a, R.id.buttonForm);
        RecyclerView list = a.findViewById(R.id.horizontal_recycler_view);
        ArrayList<FrameItem> presets = FramePresets.getFramePresets();
        for (int i = 0; i < presets.size(); i++) {
            int shape = presets.get(i).getShape();
            // Ids at or above FIRST_PATH_SHAPE are the own, drawn shapes.
            boolean own = shape >= AppConstants.FIRST_PATH_SHAPE;
            // Built-in shapes draw their own outline and have sliders; own shapes have a picture in the list.
            RectF bounds = new RectF();
            new FrameShape(shape, 50, 50, 0, 0, 0, 100, 100, 100, 100, 10, AppConstants.DEFAULT_INNER_RATIO, 0).getPath().computeBounds(bounds, true);
            // Built with no points, an own shape's path has empty bounds. A built-in shape always
            // draws an outline.
            assertEquals("shape " + shape, own, bounds.isEmpty());
            list.scrollToPosition(i);
            settle();
            ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(i).itemView;
            int pictures = 0;
            // Child 0 is skipped. An own shape must show exactly one other visible child, its
            // picture, and a built-in shape none.
            for (int c = 1; c < row.getChildCount(); c++) if (row.getChildAt(c).getVisibility() == View.VISIBLE) pictures++;
            assertEquals("shape " + shape, own ? 1 : 0, pictures);
            if (!own) {
                // Every built-in shape must open a menu that has at least the first slider.
                a.editor.showShapeParamMenu(shape);
                assertNotNull("shape " + shape, a.findViewById(R.id.seekBar1));
            }
        }
        // A row reused for another shape shows that shape alone: a picture hides the drawn preview,
        // and a drawn shape replaces the one drawn before.
        RecyclerView.ViewHolder reused = list.getAdapter().createViewHolder(list, 0), fresh = list.getAdapter().createViewHolder(list, 0);
        int star = shapeIndex(AppConstants.SHAPE_STAR_5), oval = shapeIndex(AppConstants.SHAPE_OVAL);
        list.getAdapter().bindViewHolder(reused, star);
        list.getAdapter().bindViewHolder(reused, oval);
        list.getAdapter().bindViewHolder(fresh, oval);
        assertEquals(drawnPreview(fresh).length, drawnPreview(reused).length);
        list.getAdapter().bindViewHolder(reused, shapeIndex(AppConstants.SHAPE_HALF));
        // Binding an own shape hides the drawn preview.
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.previewLayout).getVisibility());

        // Own shape ids are the finger paint path types, and frames rebuild own outlines from points.
        pickShape(a, AppConstants.SHAPE_QUARTER);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The quarter shape sets the finger view's mirror-quarter path type and shows its own
        // hint.
        assertEquals(AppConstants.PATH_TYPE_MIRROR_QUARTER, ((FingerPaintView) a.findViewById(R.id.spaceFingerPaintView)).getOwnPathType());
        assertEquals(a.getString(R.string.own_quarter_shape_hint), ((TextView) a.findViewById(R.id.shapeHintView)).getText().toString());
        FrameView base = a.frameManager.getBaseFrame();
        // A triangle around the origin. Each own type must rebuild a non-empty outline from these
        // points and become the frame's type.
        ArrayList<Float> xs = new ArrayList<>(Arrays.asList(-40f, 40f, 0f)), ys = new ArrayList<>(Arrays.asList(-30f, -30f, 30f));
        for (int type : new int[]{AppConstants.SHAPE_OWN, AppConstants.SHAPE_OWN_POLYGON}) {
            base.setFingerPath(xs, ys, type, true);
            assertFalse("type " + type, base.getOwnPath().isEmpty());
            assertEquals(type, base.getType());
        }
    }
}
