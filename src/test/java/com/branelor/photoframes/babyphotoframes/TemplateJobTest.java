package com.branelor.photoframes.babyphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branelor.photoframes.babyphotoframes.catalog.TemplateLoader;
import com.branelor.photoframes.babyphotoframes.template.NamedValue;
import com.branelor.photoframes.babyphotoframes.template.PhotoFrameDatabase;
import com.branelor.photoframes.babyphotoframes.template.TemplateRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Templates saved, listed, renamed, deleted and opened, and the ready templates.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateJobTest {

    @Before
    public void setUp() {
        // saveTemplate writes only to mounted storage, as on a device.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Each test has a new application; the database singleton must open its database anew.
        PhotoFrameDatabase db = ReflectionHelpers.getStaticField(PhotoFrameDatabase.class, "instance");
        if (db != null) db.close();
        ReflectionHelpers.setStaticField(PhotoFrameDatabase.class, "instance", null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // Types into the latest dialog's name field, when text is given, and presses its positive button.
    private static void answer(String text) {
        AlertDialog d = dialog();
        if (text != null)
            ((EditText) ((ViewGroup) d.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        click(d.getButton(Dialog.BUTTON_POSITIVE));
    }

    private static Cursor rows(MainActivity a) {
        Cursor c = TemplateRepository.queryTemplates(a, true, false);
        assertNotNull(c);
        return c;
    }

    private static String column(Cursor c, String name) {
        return c.getString(c.getColumnIndexOrThrow(name));
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    // Back to the main menu, then a click on one of its buttons.
    private static void menu(MainActivity a, int button) {
        for (int i = 0; i < 5 && a.findViewById(R.id.buttonPhoto) == null; i++) a.onBackPressed();
        click(a.findViewById(button));
    }

    // Main menu > Templates > Save, with the given name or the suggested one.
    private static void save(MainActivity a, String name) {
        menu(a, R.id.buttonTemplates);
        click(a.findViewById(R.id.buttonSaveTemplate));
        answer(name);
    }

    @Test
    public void savedTemplateOpensAgainWithSameFramesStickersAndTexts() throws Exception {
        MainActivity a = start();
        click(a.findViewById(R.id.buttonText));
        ((EditText) a.findViewById(R.id.inputText)).setText("Baby");
        click(a.findViewById(R.id.buttonInputOk));
        menu(a, R.id.buttonSticker);
        click(a.findViewById(R.id.buttonAddFrame));
        click(((RecyclerView) a.findViewById(R.id.horizontal_recycler_view_sticker)).getChildAt(0));
        save(a, "First");

        Cursor c = rows(a);
        assertTrue(c.moveToLast());
        assertEquals("First", column(c, "name"));
        String saved = read(column(c, "path"));
        // The preview is the canvas fitted into 150 px.
        Bitmap preview = BitmapFactory.decodeFile(column(c, "image_path"));
        float scale = Math.min(150f / a.photoManager.getCanvasWidth(), 150f / a.photoManager.getCanvasHeight());
        assertEquals(Math.round(a.photoManager.getCanvasWidth() * scale), preview.getWidth());
        assertEquals(Math.round(a.photoManager.getCanvasHeight() * scale), preview.getHeight());
        c.close();

        // A new editor opens it from Templates > My templates; saved again it gives the same JSON,
        // so the same frames, stickers and texts.
        MainActivity b = start();
        click(b.findViewById(R.id.buttonTemplates));
        click(b.findViewById(R.id.buttonMyTemplates));
        ListView list = dialog().getListView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        save(b, "Second");
        c = rows(b);
        assertTrue(c.moveToLast());
        assertEquals(saved, read(column(c, "path")));
        c.close();
    }

    // Picks an entry of the popup menu of a list row's more button: 0 rename, 1 delete.
    private static void popup(ListView list, int row, int item) {
        click(list.getChildAt(row).findViewById(R.id.moreButton));
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, item, 0);
        idle();
    }

    @Test
    public void savedTemplatesListRenamesAndDeletes() throws Exception {
        MainActivity a = start();
        // Without mounted storage nothing is saved, and an alert says so.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        save(a, null);
        answer(null);
        Cursor c = rows(a);
        assertEquals(0, c.getCount());
        c.close();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        save(a, "");
        save(a, null);
        click(a.findViewById(R.id.buttonMyTemplates));
        ListView list = dialog().getListView();
        c = rows(a);
        // An empty name keeps the suggested one, "Template " and the next id.
        assertTrue(c.moveToFirst());
        assertEquals("Template 1", column(c, "name"));
        String id = column(c, "_id");
        assertEquals("Template " + (Integer.parseInt(id) + 1), ((TextView) list.getChildAt(1).findViewById(R.id.nameTextView)).getText().toString());
        c.moveToNext();
        File json = new File(column(c, "path")), jpg = new File(column(c, "image_path"));
        assertTrue(json.exists() && jpg.exists());
        c.close();

        // An empty or unchanged name changes nothing; a new one shows in the row and the list.
        final int[] changes = {0};
        list.getAdapter().registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        for (String name : new String[]{"", "Template 1"}) {
            popup(list, 0, 0);
            answer(name);
        }
        assertEquals(0, changes[0]);
        popup(list, 0, 0);
        answer("Baby");
        c = rows(a);
        assertTrue(c.moveToFirst());
        assertEquals("Baby", column(c, "name"));
        assertEquals("Baby", ((TextView) list.getChildAt(0).findViewById(R.id.nameTextView)).getText().toString());
        c.close();

        // Deleting the second removes its row, its files and its list entry.
        popup(list, 1, 1);
        answer(null);
        assertEquals(1, list.getCount());
        c = rows(a);
        assertEquals(1, c.getCount());
        c.close();
        assertFalse(json.exists() || jpg.exists());

        // A template whose file has gone opens an error dialog.
        c = rows(a);
        c.moveToFirst();
        assertTrue(new File(column(c, "path")).delete());
        c.close();
        Dialog chooser = dialog();
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertTrue(dialog() != chooser && dialog().isShowing());
    }

    @Test
    public void readyTemplatesShowInPagesAndRowAndOpen() {
        MainActivity a = start();
        menu(a, R.id.buttonSticker);
        click(a.findViewById(R.id.buttonAddFrame));
        menu(a, R.id.buttonTemplates);
        View space = a.findViewById(R.id.templatePagerSpace);
        assertEquals(View.VISIBLE, space.getVisibility());
        ViewPager pager = a.findViewById(R.id.templatePager);
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        int cells = page.getChildCount(), all = TemplateLoader.loadAllTemplates(a).size();
        int pages = pager.getAdapter().getCount();
        assertTrue(cells > 0 && (pages - 1) * cells < all && all <= pages * cells);

        // Opening one hides the pages, and the frames start again from one base frame.
        Object base = a.frameManager.getBaseFrame();
        click(page.getChildAt(0));
        assertEquals(View.INVISIBLE, space.getVisibility());
        assertEquals(0, a.frameManager.getFrames().size());
        assertTrue(base != a.frameManager.getBaseFrame());
        RecyclerView row = a.findViewById(R.id.horizontal_recycler_view_templates);
        assertEquals(all, row.getAdapter().getItemCount());
        base = a.frameManager.getBaseFrame();
        click(row.getChildAt(0));
        assertTrue(base != a.frameManager.getBaseFrame());
        assertEquals(0, a.frameManager.getFrames().size());

        // Every bundled template is there and reads without the error dialog.
        for (NamedValue v : TemplateLoader.getBuiltInTemplates()) a.loadTemplate(v);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
