/*
 * Robolectric tests of text overlays: a text is added through the input field, edited from its
 * edit handle, and then restyled from the text menu's font, size, colour and rotation controls,
 * and deleted. They reuse StickerJobTest's helpers, so each test begins with start() and idles
 * after every action. type and input read and write the shared input field, which serves both new
 * texts and edits.
 */
package com.branelor.photoframes.babyphotoframes;

import static com.branelor.photoframes.babyphotoframes.StickerJobTest.click;
import static com.branelor.photoframes.babyphotoframes.StickerJobTest.clickItem;
import static com.branelor.photoframes.babyphotoframes.StickerJobTest.confirmDialog;
import static com.branelor.photoframes.babyphotoframes.StickerJobTest.idle;
import static com.branelor.photoframes.babyphotoframes.StickerJobTest.listSize;
import static com.branelor.photoframes.babyphotoframes.StickerJobTest.slide;
import static com.branelor.photoframes.babyphotoframes.StickerJobTest.start;
import static com.branelor.photoframes.babyphotoframes.StickerJobTest.touch;
import static com.branelor.photoframes.babyphotoframes.StickerJobTest.turnQuarter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;
import com.branelor.photoframes.babyphotoframes.textoverlay.FontManager;
import com.branelor.photoframes.babyphotoframes.textoverlay.TextItem;
import com.branelor.photoframes.babyphotoframes.utils.ColorPresets;
import com.rarepebble.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Texts typed in the input field and edited from the text menu.
 */
@RunWith(RobolectricTestRunner.class)
public class TextJobTest {

    /**
     * OK adds a new text, or replaces the text of the item whose edit handle opened the field.
     */
    static void type(MainActivity a, String text) {
        ((EditText) a.findViewById(R.id.inputText)).setText(text);
        click(a, R.id.buttonInputOk);
    }

    /**
     * Shows what the field holds, so the test can see that an edit opens prefilled with the
     * current text.
     */
    static String input(MainActivity a) {
        return ((EditText) a.findViewById(R.id.inputText)).getText().toString();
    }

    @Test
    public void textJob() {
        MainActivity a = start();
        click(a, R.id.buttonText);
        assertEquals(View.VISIBLE, a.findViewById(R.id.inputTextSpace).getVisibility());
        type(a, "Hello");
        TextItem t = a.textManager.selected;
        assertEquals("Hello", t.getText());
        assertEquals(View.GONE, a.findViewById(R.id.inputTextSpace).getVisibility());

        // The edit handle reacts to ACTION_DOWN, and its coordinates are not used.
        touch(t.getContainer().findViewById(R.id.buttonEdit), MotionEvent.ACTION_DOWN, 0, 0);
        assertEquals("Hello", input(a));
        type(a, "Good night");
        assertEquals("Good night", t.getText());
        // Editing replaced the text in place and added no item.
        assertEquals(1, a.textManager.getItems().size());

        // The text menu opens on the fonts that exist under assets/fonts.
        assertEquals(a.getFontNames().size(), listSize(a, R.id.horizontal_recycler_view_fonts));
        Typeface before = t.getTextPaint().getTypeface();
        clickItem(a, R.id.horizontal_recycler_view_fonts, 2);
        assertEquals(a.getFontNames().get(2), t.getProperty(ParamKey.FONT));
        // Picking a font stores its name as the FONT property and puts a new Typeface on the
        // paint.
        assertNotSame(before, t.getTextPaint().getTypeface());

        click(a, R.id.buttonTextSize);
        slide(a, 50);
        // The slider value is in dp and the paint size in px, e.g. 50 at density 1.5 gives 75 px.
        assertEquals(50 * a.getResources().getDisplayMetrics().density, t.getTextPaint().getTextSize(), 0.01);

        click(a, R.id.buttonTextColor);
        clickItem(a, R.id.horizontal_recycler_view_color, 4);
        assertEquals(ColorPresets.getColors(ParamKey.TEXTCOLOR).get(4).getValue(), t.getIntProperty(ParamKey.TEXTCOLOR));
        click(a, R.id.buttonYourColor);
        ColorPickerView picker = a.findViewById(R.id.colorPicker);
        // The touch lands a third across and a quarter down the picker, and the colour there goes
        // to the text at once.
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth() / 3f, picker.getHeight() / 4f);
        assertEquals(picker.getColor(), t.getIntProperty(ParamKey.TEXTCOLOR));
        // The picked colour differs from the preset, so the text's colour came from the picker.
        assertNotEquals(ColorPresets.getColors(ParamKey.TEXTCOLOR).get(4).getValue(), picker.getColor());

        // The handle turns the text and opens the rotation slider.
        turnQuarter(t.getContainer());
        assertEquals(90, t.getRotation(), 0.01);
        // The rotation slider the handle opened now sets the angle exactly.
        slide(a, -30);
        assertEquals(-30, t.getRotation(), 0);

        confirmDialog(t.getContainer()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.textManager.getItems().isEmpty());
    }

    @Test
    public void emptyTextCancelledEditAndFontFilter() {
        MainActivity a = start();
        click(a, R.id.buttonText);
        type(a, "One");
        TextItem one = a.textManager.selected;
        // Back clears the selection of "One", so the next OK makes a second text.
        click(a, R.id.buttonBack);
        click(a, R.id.buttonText);
        // An empty string still creates an item, until the selection is cleared.
        type(a, "");
        // New texts stack down the layer; an empty one goes when the selection is cleared.
        assertTrue(a.textManager.selected.getTranslationY() > one.getTranslationY());
        assertEquals(2, a.textManager.getItems().size());
        click(a, R.id.buttonBack);
        assertEquals(1, a.textManager.getItems().size());

        // Cancel closes the input and keeps the text.
        touch(one.getContainer().findViewById(R.id.buttonEdit), MotionEvent.ACTION_DOWN, 0, 0);
        ((EditText) a.findViewById(R.id.inputText)).setText("Two");
        // Cancel drops "Two" without applying it.
        click(a, R.id.buttonInputCancel);
        assertEquals("One", one.getText());
        assertEquals(View.GONE, a.findViewById(R.id.inputTextSpace).getVisibility());

        // Cancel in the delete dialog keeps the text too.
        confirmDialog(one.getContainer()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, a.textManager.getItems().size());

        // Only ttf/otf names whose file exists are offered.
        assertTrue(FontManager.isFontFile("a.otf"));
        // The extension check is case-sensitive, so an upper-case ".TTF" is refused.
        assertFalse(FontManager.isFontFile("a.TTF"));
        // A name with no file under the assets fonts folder fails the existence check.
        assertFalse(FontManager.assetExists("Missing.ttf", a));
        for (String font : a.getFontNames())
            assertTrue(FontManager.assetExists(font, a) && FontManager.isFontFile(font));
    }
}
