/*
 * Robolectric tests of frame decor. A shadowed PathMeasure gives real positions along frame
 * outlines, drawnDecor records each decor bitmap the outer frame draws, and order and edgeAngle
 * reduce those records to item sequences and side directions. The first two tests drive
 * MainActivity through FrameJobTest's click, seek and touch helpers and check the outer frame's
 * decor list and its drawing. The last works a DecorRenderer directly, checking that its items,
 * selection and bitmaps stay in step through adds, deletes and loads.
 */
package com.branelor.photoframes.babyphotoframes;

import static com.branelor.photoframes.babyphotoframes.FrameJobTest.click;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.clickItem;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.outline;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.seek;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.settle;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.start;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;
import com.branelor.photoframes.babyphotoframes.Frame.FrameView;
import com.branelor.photoframes.babyphotoframes.catalog.DecorCatalog;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;
import com.branelor.photoframes.babyphotoframes.decor.DecorOption;
import com.branelor.photoframes.babyphotoframes.decor.DecorRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DecorJobTest.PathMeasureShadow.class)
public class DecorJobTest {

    /**
     * Robolectric's legacy PathMeasure puts every point at (d / length, d / length) with no tangent;
     * this one walks the outline's points (every frame outline is closed).
     */
    @Implements(PathMeasure.class)
    public static class PathMeasureShadow {
        /**
         * Outline points as x,y pairs, and at[i] is the length walked from the first point to
         * point i; both are empty until the constructor runs.
         */
        private float[] xy = new float[0];
        private float[] at = new float[0];

        @Implementation
        protected void __constructor__(Path path, boolean forceClosed) {
            // approximate gives (fraction, x, y) triples; the first point's x and y are copied
            // into an appended triple to close the loop, and its fraction slot is never read. If
            // the outline already ends at its start, this adds a zero-length step that getPosTan
            // skips.
            float[] p = path.approximate(0.5f);
            p = Arrays.copyOf(p, p.length + 3);
            p[p.length - 2] = p[1];
            p[p.length - 1] = p[2];
            int n = p.length / 3;
            xy = new float[2 * n];
            at = new float[n];
            // For a 10 by 10 square walked clockwise from (0,0) through its corners, at becomes 0,
            // 10, 20, 30, 40.
            for (int i = 0; i < n; i++) {
                xy[2 * i] = p[3 * i + 1];
                xy[2 * i + 1] = p[3 * i + 2];
                if (i > 0) at[i] = at[i - 1] + (float) Math.hypot(xy[2 * i] - xy[2 * i - 2], xy[2 * i + 1] - xy[2 * i - 1]);
            }
        }

        @Implementation
        protected float getLength() {
            return at.length == 0 ? 0 : at[at.length - 1];
        }

        @Implementation
        protected boolean getPosTan(float d, float[] pos, float[] tan) {
            // Interpolates on the first nonzero segment that reaches d, or on the last one. On
            // that square, d = 15 gives f = 0.5 on (10,0) to (10,10): position (10,5), tangent
            // (0,1). d beyond the ends is clamped; false only when no segment has length.
            for (int i = 1; i < at.length; i++) {
                if (at[i] > at[i - 1] && (d <= at[i] || i == at.length - 1)) {
                    float dx = xy[2 * i] - xy[2 * i - 2], dy = xy[2 * i + 1] - xy[2 * i - 1], len = at[i] - at[i - 1];
                    float f = Math.max(0, Math.min(1, (d - at[i - 1]) / len));
                    pos[0] = xy[2 * i - 2] + f * dx;
                    pos[1] = xy[2 * i - 1] + f * dy;
                    tan[0] = dx / len;
                    tan[1] = dy / len;
                    return true;
                }
            }
            return false;
        }
    }

    /** One drawn decor: its centre, scale and angle, and the bitmap's size, from the matrix the frame drew it with. */
    static List<float[]> drawnDecor(FrameView frame) {
        // Each record is {centre x, centre y, scale, angle in degrees, bitmap width, bitmap
        // height}.
        final List<float[]> drawn = new ArrayList<>();
        frame.draw(new Canvas(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
                float[] v = new float[9], centre = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
                // For a matrix that only scales by s, rotates by t and translates, v[0] is s·cos t
                // and v[3] is s·sin t, so hypot gives s and atan2 gives t.
                matrix.getValues(v);
                matrix.mapPoints(centre);
                drawn.add(new float[]{centre[0], centre[1], (float) Math.hypot(v[0], v[3]),
                        (float) Math.toDegrees(Math.atan2(v[3], v[0])), bitmap.getWidth(), bitmap.getHeight()});
            }
        });
        return drawn;
    }

    static String order(List<float[]> drawn, float firstWidth) {
        StringBuilder s = new StringBuilder();
        // Items are told apart only by bitmap width, so two items of equal width would both read
        // as A.
        for (float[] d : drawn) s.append(d[4] == firstWidth ? 'A' : 'B');
        return s.toString();
    }

    /** The direction of the rectangular outline where a decor sits, or null at a corner or off the outline. */
    static Float edgeAngle(float[] d, RectF line) {
        // A centre within 1 pixel of a side is on it; a corner touches two sides and gets null.
        // With y growing downward the angles run clockwise: top 0, right 90, bottom 180, left -90.
        boolean top = Math.abs(d[1] - line.top) < 1, right = Math.abs(d[0] - line.right) < 1;
        boolean bottom = Math.abs(d[1] - line.bottom) < 1, left = Math.abs(d[0] - line.left) < 1;
        int sides = (top ? 1 : 0) + (right ? 1 : 0) + (bottom ? 1 : 0) + (left ? 1 : 0);
        return sides != 1 ? null : top ? 0f : right ? 90f : bottom ? 180f : -90f;
    }

    static void slide(MainActivity a, int button, int value) {
        if (button != 0) click(a, button);
        // Progress starts at the editor's first minimum value, so value v is set as progress v
        // minus that minimum.
        seek(a, R.id.seekBar, value - a.editor.seekBarMinValues.get(0));
    }

    @Test
    public void decorAlongTheFrame() {
        MainActivity a = start();
        click(a, R.id.buttonOutterFrame);
        FrameView outer = a.frameManager.getPreviewFrame();
        click(a, R.id.buttonFrameDecor);
        // Without decor, its settings are off.
        assertFalse(a.findViewById(R.id.buttonDecorSize).isEnabled());
        assertFalse(a.findViewById(R.id.buttonDecorAlternation).isEnabled());

        click(a, R.id.buttonElements);
        DecorOption folder = DecorCatalog.getFolders(a).get(3);
        List<DecorItem> items = DecorCatalog.getDecorsByCategory(folder.getKind());
        clickItem(a, R.id.horizontal_recycler_view_decor, 3);
        clickItem(a, R.id.horizontal_recycler_view_decor, 0);
        clickItem(a, R.id.horizontal_recycler_view_decor, 2);
        assertEquals(items.get(2).getResourceId(), outer.getUserItemDecor().get(1).getResourceId());
        // The items take turns along the outline, centred on it and turned with it.
        RectF line = outline(outer);
        List<float[]> drawn = drawnDecor(outer);
        float first = drawn.get(0)[4];
        assertTrue(order(drawn, first).matches("(AB)+A?"));
        int onEdges = 0;
        for (float[] d : drawn) {
            Float angle = edgeAngle(d, line);
            if (angle != null) assertEquals(angle, d[3], 1);
            if (angle != null) onEdges++;
        }
        // Decors near corners get no angle, so only over three quarters must sit on a side.
        assertTrue(onEdges > drawn.size() * 3 / 4);

        // Dragging the first item past the second swaps them.
        RecyclerView drag = a.findViewById(R.id.horizontal_recycler_view_decors);
        settle();
        float w = drag.getChildAt(0).getWidth(), y = drag.getChildAt(0).getHeight() / 2f;
        touch(drag, MotionEvent.ACTION_DOWN, w / 2, y);
        // Eight moves of a fifth of a width reach w/2 + 8w/5 = 2.1w, past the second row's centre
        // at 1.5w.
        for (int i = 1; i <= 8; i++) touch(drag, MotionEvent.ACTION_MOVE, w / 2 + w * i / 5, y);
        touch(drag, MotionEvent.ACTION_UP, w * 2, y);
        settle();
        assertEquals(items.get(0).getResourceId(), outer.getUserItemDecor().get(1).getResourceId());
        assertEquals('B', order(drawnDecor(outer), first).charAt(0));
        // The dragged item stays checked; a touch on its moved row unchecks that item.
        assertEquals(Arrays.asList(false, true), a.editor.decorAdapter.getChecked());
        View moved = drag.findViewHolderForAdapterPosition(1).itemView;
        touch(moved, MotionEvent.ACTION_DOWN, 5, 5);
        touch(moved, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(Arrays.asList(false, false), a.editor.decorAdapter.getChecked());

        // Size, scatter, rotation and distance of the items, from the decor menu.
        a.onBackPressed();
        a.onBackPressed();
        slide(a, R.id.buttonDecorSize, 8);
        float[] d0 = drawnDecor(outer).get(0);
        // Size values 8, 5 and 10 in this test draw at scales 0.8, 0.5 and 1.
        assertEquals(0.8f, d0[2], 0.001);
        click(a, R.id.seekBar_plus);
        click(a, R.id.seekBar_plus);
        click(a, R.id.seekBar_plus);
        // From 8 the plus button reaches 9 and 10; the third press is refused with the maximum
        // toast.
        assertEquals(a.getString(R.string.is_max), ShadowToast.getTextOfLatestToast());
        assertEquals(10, outer.getParam(ParamKey.DECOR_SIZE));
        // An item taken out of the row's selection keeps its size; its state stays with the item
        // when its row is reused, and it can be put back.
        RecyclerView mine = a.findViewById(R.id.horizontal_recycler_view_decor);
        settle();
        RecyclerView.ViewHolder row = mine.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        slide(a, 0, 5);
        // The deselected first item keeps size 10 while the selected second one takes 5.
        assertEquals(1, drawnDecor(outer).get(0)[2], 0.001);
        assertEquals(0.5f, drawnDecor(outer).get(1)[2], 0.001);
        // Rebinding the same holder to another position and back shows the dimmed alpha follows
        // the item, not the view.
        mine.getAdapter().bindViewHolder(row, 1);
        assertEquals(1, row.itemView.getAlpha(), 0.001);
        mine.getAdapter().bindViewHolder(row, 0);
        assertEquals(0.2f, row.itemView.getAlpha(), 0.001);
        row.itemView.performClick();
        slide(a, 0, 10);
        assertEquals(2, outer.getUserItemDecor().size());
        assertEquals(1, drawnDecor(outer).get(1)[2], 0.001);
        click(a, R.id.buttonDecorSizeChaos);
        assertTrue(drawnDecor(outer).get(0)[2] != drawnDecor(outer).get(1)[2]);
        click(a, R.id.buttonDecorSizeSame);
        assertEquals(1, drawnDecor(outer).get(1)[2], 0.001);
        click(a, R.id.buttonBack);
        // Scatter 5 pushes them half their height outward, off the outline.
        slide(a, R.id.buttonDecorScatter, 5);
        d0 = drawnDecor(outer).get(0);
        // The first decor sits on the top side, so it moves up by half its drawn height, scale
        // times bitmap height.
        assertEquals(line.top - 0.5f * d0[2] * d0[5], d0[1], 0.5);
        slide(a, 0, 0);
        click(a, R.id.buttonBack);
        click(a, R.id.buttonDecorRotate);
        click(a, R.id.buttonDecorRotationSame);
        slide(a, 0, 30);
        for (float[] d : drawnDecor(outer)) assertEquals(30, d[3], 0.01);
        click(a, R.id.buttonDecorRotationInCenter);
        // Each side's direction plus 30, wrapped into -180 up to 180: the bottom's 210 becomes
        // -150, the left's -60 stays.
        for (float[] d : drawnDecor(outer)) if (edgeAngle(d, line) != null) assertEquals((edgeAngle(d, line) + 30 + 180) % 360 - 180, d[3], 1);
        click(a, R.id.buttonBack);
        int before = drawnDecor(outer).size();
        slide(a, R.id.buttonDecorDistance, 10);
        assertTrue(drawnDecor(outer).size() < before);
        click(a, R.id.buttonBack);

        // The alternation order: back and forth, at random, in order.
        click(a, R.id.buttonDecorAlternation);
        click(a, R.id.buttonAlterMirrow);
        assertTrue(order(drawnDecor(outer), first).matches("B(AABB)+A*"));
        // Mirror alternation repeats the same sequence on every draw.
        assertEquals(order(drawnDecor(outer), first), order(drawnDecor(outer), first));
        click(a, R.id.buttonAlterChaos);
        // At random the sequence only has to change item at least once.
        assertTrue(order(drawnDecor(outer), first).matches("[AB]*(AB|BA)[AB]*"));
        click(a, R.id.buttonAlterOrder);
        assertTrue(order(drawnDecor(outer), first).matches("(BA)+B?"));
        click(a, R.id.buttonBack);

        // Select the second item and delete it with the basket.
        click(a, R.id.buttonElements);
        drag = a.findViewById(R.id.horizontal_recycler_view_decors);
        settle();
        touch(drag.getChildAt(1), MotionEvent.ACTION_DOWN, 5, 5);
        touch(drag.getChildAt(1), MotionEvent.ACTION_UP, 5, 5);
        View basket = a.findViewById(R.id.basket_delete);
        touch(basket, MotionEvent.ACTION_DOWN, 5, 5);
        touch(basket, MotionEvent.ACTION_UP, 5, 5);
        // The user list and the item count both drop to one, and only the remaining item is drawn.
        assertEquals(1, outer.getUserItemDecor().size());
        assertEquals(1, outer.getCountOfItemDecor());
        assertTrue(order(drawnDecor(outer), first).matches("B+"));
    }

    @Test
    public void catalogueFoldersSplitTheDecorCatalogue() {
        MainActivity a = start();
        int total = 0;
        for (DecorOption folder : DecorCatalog.getFolders(a)) {
            boolean hasIcon = false;
            for (DecorItem item : DecorCatalog.getDecorsByCategory(folder.getKind())) {
                // Each folder lists only its own kind and holds its icon item; the per-folder
                // counts must add up to the full catalogue.
                assertEquals(folder.getKind(), item.getKind());
                hasIcon |= item.getResourceId() == folder.getIconId();
                total++;
            }
            assertTrue(folder.getLabel(), hasIcon);
        }
        assertEquals(DecorCatalog.getAllDecors().size(), total);
        // "All" shows the whole catalogue.
        click(a, R.id.buttonOutterFrame);
        click(a, R.id.buttonFrameDecor);
        click(a, R.id.buttonElements);
        click(a, R.id.buttonAllDecors);
        assertEquals(total, ((RecyclerView) a.findViewById(R.id.recycler_view_decor)).getAdapter().getItemCount());
    }

    @Test
    public void decorRendererKeepsItsListsInStep() {
        MainActivity a = start();
        DecorRenderer r = new DecorRenderer(a);
        r.createDecorFrame(AppConstants.SHAPE_RECT, 100, 100, 0, 0, 0, 50, 50, 200, 200, 0, 0, 0);
        r.setTargetHeight(10);
        List<DecorItem> all = DecorCatalog.getAllDecors();
        r.addDecor(all.get(0));
        // The size 8 set on the only item carries to the four added after it.
        r.setDecorProperty(ParamKey.DECOR_SIZE, 8);
        for (int i = 1; i < 5; i++) r.addDecor(all.get(i));
        r.loadBitmaps();
        assertEquals(5, r.getBitmapCount());
        // New items copy the first one's settings; the parameter shown is the one selected item's.
        r.deselectAll();
        r.selectDecor(4);
        assertEquals(8, r.getParam(ParamKey.DECOR_SIZE));
        r.setDecorProperty(ParamKey.DECOR_SIZE, 3);
        // Deleting index 1 leaves all[0], all[2], all[3], all[4]; index 9 is past the end, and the
        // counts below show it changes neither list.
        r.deleteDecor(1);
        r.deleteDecor(9);
        // An item deleted before its bitmap is loaded.
        r.addDecor(all.get(5));
        r.deleteDecor(4);
        assertEquals(4, r.getItems().size());
        assertEquals(4, r.getBitmapCount());
        r.deselectDecor(3);
        r.selectDecor(2);
        // Index 2 holds all[3], which copied size 8, and index 3 holds all[4], set to 3 while it
        // sat at index 4.
        assertEquals(all.get(3).getResourceId(), r.getItems().get(2).getResourceId());
        assertEquals(8, r.getParam(ParamKey.DECOR_SIZE));
        r.deselectDecor(2);
        r.selectDecor(3);
        assertEquals(3, r.getParam(ParamKey.DECOR_SIZE));
        // Items taken off the live list leave surplus bitmaps, which the next load trims.
        r.getItems().subList(1, 3).clear();
        r.loadBitmaps();
        assertEquals(2, r.getBitmapCount());
        // Bitmaps loaded before the decor has a height are drawn once it has one.
        r.addDecor(all.get(5));
        r.setTargetHeight(0);
        r.loadBitmaps();
        r.setTargetHeight(10);
        // There is no assertion: the test passes as long as this draw does not throw.
        r.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    }
}
