/*
 * Drives the main activity through its buttons, lists, seek bars and colour picker, and checks how
 * each filling ends up on a frame's paints: preset colours, picked colours, gradients, textures
 * with blur, a picked photo, border colour and transparency, emboss and shadow presets. The shared
 * helpers start, click, clickItem, seek and touch each act on a view and then run the main looper,
 * so every assertion sees the settled UI. The last test calls frame methods directly instead of
 * the UI. It checks that the fill type constants, the source types and the shader scale used for
 * saving agree.
 */
package com.branelor.photoframes.babyphotoframes;

import static com.branelor.photoframes.babyphotoframes.FrameJobTest.click;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.clickItem;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.seek;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.start;
import static com.branelor.photoframes.babyphotoframes.FrameJobTest.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;
import com.branelor.photoframes.babyphotoframes.Frame.FrameView;
import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;
import com.branelor.photoframes.babyphotoframes.catalog.ShadowPresets;
import com.branelor.photoframes.babyphotoframes.catalog.EmbossPresets;
import com.branelor.photoframes.babyphotoframes.catalog.GradientPresets;
import com.branelor.photoframes.babyphotoframes.catalog.TexturePresets;
import com.branelor.photoframes.babyphotoframes.utils.ColorPresets;
import com.rarepebble.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPaint;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FillingJobTest {

    /**
     * Copies the shader's local matrix into a 9-value array, so a test can read one entry, such as
     * Matrix.MSCALE_X, as the horizontal scale applied to the shader.
     */
    static float[] localMatrix(Shader shader) {
        Matrix m = new Matrix();
        shader.getLocalMatrix(m);
        float[] v = new float[9];
        m.getValues(v);
        return v;
    }

    @Test
    public void backgroundAndFrameFillings() throws Exception {
        MainActivity a = start();
        FrameView base = a.frameManager.getBaseFrame();
        click(a, R.id.buttonBck);
        // Two different presets are tried, so a value that merely happens to match the default
        // would not pass. Each preset's value must reach both the frame's stored colour and its
        // fill paint.
        for (int i : new int[]{3, 7}) {
            clickItem(a, R.id.horizontal_recycler_view_color, i);
            assertEquals(ColorPresets.getColors(ParamKey.BCK_COLOR).get(i).getValue(), base.getColorFilling());
            assertEquals(base.getColorFilling(), base.filling.getFillPaint().getColor());
        }
        // The first entry is "no fill"; the colour picker fills again.
        clickItem(a, R.id.horizontal_recycler_view_color, 0);
        assertFalse(base.getWithBck());
        click(a, R.id.buttonYourColor);
        ColorPickerView picker = a.findViewById(R.id.colorPicker);
        // The touch lands at a third of the picker's width and a quarter of its height. Whatever
        // colour the picker then reports must become the frame's filling, and the background is
        // switched back on.
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth() / 3f, picker.getHeight() / 4f);
        assertEquals(picker.getColor(), base.getColorFilling());
        assertTrue(base.getWithBck());
        a.onBackPressed();

        // Blur on a colour only keeps the level for the next image.
        click(a, R.id.buttonBckBlur);
        // A blur level chosen while a plain colour is shown leaves the fill type as colour and
        // puts no shader on the paint.
        click(a, R.id.buttonBlurHigh);
        assertEquals(AppConstants.FILL_TYPE_COLOR, base.getFillingType());
        assertNull(base.filling.getFillPaint().getShader());
        click(a, R.id.buttonBckGradient);
        clickItem(a, R.id.horizontal_recycler_view_gradient, 3);
        assertEquals(AppConstants.FILL_TYPE_GRADIENT, base.getFillingType());
        assertArrayEquals(GradientPresets.createFillings(ParamKey.BCK_GRADIENT_FILLING).get(3).getColors(), base.getGradient().getColors());
        // The paint must hold the filling's own shader object, not a copy.
        assertSame(base.filling.shader, base.filling.getFillPaint().getShader());

        click(a, R.id.buttonBckTexture);
        ImageSource texture = TexturePresets.getTextures(ParamKey.BCK_TEXTURE_FILLING).get(2);
        clickItem(a, R.id.horizontal_recycler_view_texture, 2);
        assertEquals(texture.getSecondId(), base.getTexture().getSecondId());
        // The blur level chosen earlier on the colour is still stored, and it is applied now that
        // there is an image.
        assertEquals(AppConstants.BLUR_HIGH, base.getParam(ParamKey.BCK_BLUR));
        // A preset texture keeps the width of its decoded resource; it is not resized to the
        // frame.
        assertEquals(BitmapFactory.decodeResource(a.getResources(), texture.getSecondId()).getWidth(), base.filling.width);
        Shader blurred = base.filling.getFillPaint().getShader();
        // The blurred texture is the filling's bitmapShader. Turning blur off must put a different
        // shader object on the paint, not keep the blurred one.
        assertSame(base.filling.bitmapShader, blurred);
        click(a, R.id.buttonBckBlur);
        click(a, R.id.buttonNoBlur);
        assertEquals(AppConstants.NO_BLUR, base.getParam(ParamKey.BCK_BLUR));
        assertNotSame(blurred, base.filling.getFillPaint().getShader());

        // Own texture: a picked image, loaded by Glide and cropped to the frame's width.
        click(a, R.id.buttonBckTexture);
        click(a, R.id.buttonYourTexture);
        // Robolectric records the picker intent instead of launching another app, so the test can
        // answer it itself.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(a.getCacheDir(), "own.png");
        // A 40×20 PNG written to the cache directory plays the part of the user's chosen picture.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The picked image is loaded off the main thread. The loop sleeps 20 ms of real time for
        // that load and then advances the main looper by 100 ms. It stops after at most 50 rounds,
        // or as soon as the fill type is no longer image or the filling width equals the canvas
        // width.
        for (int i = 0; i < 50 && base.getFillingType() == AppConstants.FILL_TYPE_IMAGE && base.filling.width != a.findViewById(R.id.canvasSpace).getWidth(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(AppConstants.SOURCE_TYPE_PHOTO, base.getTexture().getSourceType());
        // The loaded photo is scaled to the canvas width, not kept at its own 40 px.
        assertEquals(a.findViewById(R.id.canvasSpace).getWidth(), base.filling.width);

        // A border frame's own filling and transparency.
        click(a, R.id.buttonBack);
        click(a, R.id.buttonAddFrame);
        FrameView border = a.frameManager.getFrames().get(0);
        clickItem(a, R.id.horizontal_recycler_view_frame, 0);
        click(a, R.id.buttonFrameFilling);
        click(a, R.id.buttonFrameColor);
        clickItem(a, R.id.horizontal_recycler_view_color, 5);
        assertEquals(ColorPresets.getColors(ParamKey.FRAME_FILLING).get(5).getValue(), border.getColorFilling());
        // Colouring the border must leave the base frame's texture shader in place on the base's
        // paint.
        assertSame(base.filling.bitmapShader, base.filling.getFillPaint().getShader());
        a.onBackPressed();
        click(a, R.id.buttonFrameEffects);
        click(a, R.id.buttonEffectTransparency);
        seek(a, R.id.seekBar, 60);
        // The seek bar's progress is offset by TRANSPARENCY_MIN. Progress 60 gives alpha 60 +
        // TRANSPARENCY_MIN, on both the fill paint and the shadow paint.
        assertEquals(60 + AppConstants.TRANSPARENCY_MIN, border.filling.getFillPaint().getAlpha());
        assertEquals(60 + AppConstants.TRANSPARENCY_MIN, border.filling.getShadowPaint().getAlpha());
    }

    @Test
    public void embossAndShadowPresets() {
        MainActivity a = start();
        click(a, R.id.buttonOutterFrame);
        FrameView outer = a.frameManager.getPreviewFrame();
        click(a, R.id.buttonFrameEffects);
        EmbossSettings emboss = EmbossPresets.getEmbossPresets().get(4);
        // The effects screen reuses the gradient list for emboss presets. Entry 4 must copy preset
        // 4's direction and specular value and set a mask filter on the fill paint. Entry 0
        // removes both.
        clickItem(a, R.id.horizontal_recycler_view_gradient, 4);
        assertTrue(outer.hasEmboss());
        assertArrayEquals(emboss.getDirection(), outer.getEmboss().getDirection(), 0);
        assertEquals(emboss.getSpecular(), outer.getEmboss().getSpecular(), 0);
        assertNotNull(outer.filling.getFillPaint().getMaskFilter());
        clickItem(a, R.id.horizontal_recycler_view_gradient, 0);
        assertFalse(outer.hasEmboss());
        assertNull(outer.filling.getFillPaint().getMaskFilter());

        click(a, R.id.buttonEffectShadow);
        for (int i : new int[]{5, 8}) {
            ShadowSettings shadow = ShadowPresets.getShadowPresets().get(i);
            clickItem(a, R.id.horizontal_recycler_view_gradient, i);
            // Robolectric's ShadowPaint exposes the shadow layer's radius, offsets and colour,
            // which the real Paint does not report.
            ShadowPaint paint = shadowOf(outer.filling.getShadowPaint());
            assertTrue(outer.filling.isShadowEnabled());
            assertEquals(shadow.getRadius(), paint.getShadowRadius(), 0);
            assertEquals(shadow.getDx(), paint.getShadowDx(), 0);
            assertEquals(shadow.getDy(), paint.getShadowDy(), 0);
            assertEquals(shadow.getColor(), paint.getShadowColor());
        }
        // Entry 0 of the shadow list turns the shadow off.
        clickItem(a, R.id.horizontal_recycler_view_gradient, 0);
        assertFalse(outer.filling.isShadowEnabled());

        // Emboss on a gradient is refused: the painter checks the filling.
        click(a, R.id.buttonBack);
        click(a, R.id.buttonFrameFilling);
        click(a, R.id.buttonFrameGradient);
        clickItem(a, R.id.horizontal_recycler_view_gradient, 2);
        a.onBackPressed();
        click(a, R.id.buttonFrameEffects);
        // Emboss entry 4 is picked again, this time over a gradient. The fill type must stay
        // gradient and no emboss may be recorded.
        clickItem(a, R.id.horizontal_recycler_view_gradient, 4);
        assertEquals(AppConstants.FILL_TYPE_GRADIENT, outer.getFillingType());
        assertFalse(outer.hasEmboss());
    }

    @Test
    public void fillTypesAndSourceTypesAgreeAcrossPainterViewAndTemplates() {
        MainActivity a = start();
        FrameView f = a.frameManager.getBaseFrame();
        // The frame view's own size is used as the target size that applyShader receives.
        float w = f.getWidth(), h = f.getHeight();
        // A separate paint, as used when the picture is saved, which applyShader fills in.
        Paint save = new Paint();
        f.setParam(ParamKey.BCK_COLOR, Color.RED, true);
        // These assertions use the FILLING_TYPE_* constants, while the UI test uses FILL_TYPE_*.
        // getFillingType has to match both families.
        assertEquals(AppConstants.FILLING_TYPE_COLOR, f.getFillingType());

        f.setGradient(GradientPresets.createFillings(null).get(0));
        assertEquals(AppConstants.FILLING_TYPE_GRADIENT, f.getFillingType());
        f.applyShader(save, 2, w, h);
        assertSame(f.filling.shader, save.getShader());
        // With scale 2, the shader's local matrix carries exactly 2 on x, because a gradient needs
        // no crop factor.
        assertEquals(2, localMatrix(save.getShader())[Matrix.MSCALE_X], 0);

        // Any source type but a photo is a texture, decoded at once and scaled as it is.
        f.setTexture(new ImageSource(R.drawable.fone1, R.drawable.fone1, 0), a);
        assertEquals(AppConstants.SOURCE_TYPE_TEXTURE, f.getTexture().getSourceType());
        assertEquals(AppConstants.FILLING_TYPE_TEXTURE, f.getFillingType());
        f.applyShader(save, 2, w, h);
        assertSame(f.filling.bitmapShader, save.getShader());
        // A texture is scaled by exactly the save factor, with nothing added to fit the frame.
        assertEquals(2, localMatrix(save.getShader())[Matrix.MSCALE_X], 0);

        // A picked photo is cropped to fill the frame, then scaled for saving.
        f.setTexture(new ImageSource(Uri.parse("file:///none.png")), a);
        assertEquals(AppConstants.SOURCE_TYPE_PHOTO, f.getTexture().getSourceType());
        f.filling.setBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), w, h);
        // The crop scale is the larger of the two ratios, so the photo covers the whole frame. For
        // example, with w = 400 and h = 300, max(10, 15) = 15, and the 40×20 bitmap becomes
        // 600×300.
        float crop = Math.max(w / 40, h / 20);
        assertEquals(crop, localMatrix(f.filling.bitmapShader)[Matrix.MSCALE_X], 0.001);
        f.applyShader(save, 2, w, h);
        // Saving multiplies on top of the crop: with the numbers above, 2 × 15 = 30.
        assertEquals(2 * crop, localMatrix(save.getShader())[Matrix.MSCALE_X], 0.001);
    }
}
