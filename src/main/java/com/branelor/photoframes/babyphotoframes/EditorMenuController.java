/*
 * Drives the photo-frame editor's property panel, which has three row containers,
 * firstRowOfProperties, secondRowOfProperties and thirdRowOfProperties. Each menu step inflates a
 * layout into one or more rows and, for lists, wires a RecyclerView to an adapter and a listener
 * object that gets this controller back. Button clicks enter through onClickButton, which either
 * writes a value at once or maps the button to a ParamKey and hands it to selectProperty, which
 * picks the rows to rebuild. Sliders, the color picker and preset buttons all end in
 * applySeekBarValue or applyOption, which pass the value to MainActivity. Shared state ties these
 * together: propertyHistory is the back stack goBack walks, currentProperties holds the key(s)
 * being edited, and seekBarMinValues and seekBarMaxValues hold the slider offsets, so a menu must
 * fill these before its sliders or buttons fire.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rarepebble.colorpicker.ColorObserver;
import com.rarepebble.colorpicker.ColorPickerView;
import com.rarepebble.colorpicker.ObservableColor;
import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;
import com.branelor.photoframes.babyphotoframes.Adapters.ColorAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.DecorDragAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.DecorItemAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.DecorCatalogAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.DecorSwipeCallback;
import com.branelor.photoframes.babyphotoframes.Adapters.EmbossAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.StickerFolderAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.DecorFolderAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.FontAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.FrameAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.GradientAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.ShadowAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.ShapeAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.StickerAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.TemplateAdapter;
import com.branelor.photoframes.babyphotoframes.Adapters.TextureAdapter;
import com.branelor.photoframes.babyphotoframes.Frame.FingerPaintView;
import com.branelor.photoframes.babyphotoframes.Frame.FrameItem;
import com.branelor.photoframes.babyphotoframes.Frame.ShapeOption;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ColorOption;
import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.GradientSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;
import com.branelor.photoframes.babyphotoframes.decor.DecorOption;
import com.branelor.photoframes.babyphotoframes.catalog.ShadowPresets;
import com.branelor.photoframes.babyphotoframes.catalog.EmbossPresets;
import com.branelor.photoframes.babyphotoframes.catalog.GradientPresets;
import com.branelor.photoframes.babyphotoframes.catalog.FramePresets;
import com.branelor.photoframes.babyphotoframes.catalog.DecorCatalog;
import com.branelor.photoframes.babyphotoframes.catalog.StickerCatalog;
import com.branelor.photoframes.babyphotoframes.catalog.TemplateLoader;
import com.branelor.photoframes.babyphotoframes.catalog.TexturePresets;
import com.branelor.photoframes.babyphotoframes.template.NamedValue;
import com.branelor.photoframes.babyphotoframes.sticker.StickerInfo;
import com.branelor.photoframes.babyphotoframes.sticker.StickerItem;
import com.branelor.photoframes.babyphotoframes.utils.ColorPresets;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Serves as the SeekBar listener for the single-slider menus, since setupSeekBarRange registers
 * this, and as the color picker's observer, since showColorPicker registers this. Both paths write
 * into whatever key getCurrentProperty returns.
 */
public class EditorMenuController implements SeekBar.OnSeekBarChangeListener, ColorObserver {

    /**
     *  Используя массив запоминаются все ключи выбранных пунктов меню, и затем
     *  с помощью него можно возвращаться на предыдущий уровень меню.
     */

    public ArrayList<ParamKey> propertyHistory = new ArrayList<ParamKey>();
    /**
     * The owning activity. Every view lookup, every value read and every value write in this class
     * goes through it, so the rows it fills are views of that activity.
     */
    MainActivity mainActivity;
    /**
     * Set back to 0 each time most of the gallery rows are rebuilt.
     */
    int submenuIndex = 0;
    /**
     * Lower bounds of the sliders on screen, in the order configureSeekBar or setupSeekBarRange
     * added them. A SeekBar only counts up from 0, so the real value is progress plus the bound.
     * For example, with a bound of -180 a progress of 200 means 20. Index 0 serves the single
     * slider and the plus and minus buttons.
     */
    ArrayList<Integer> seekBarMinValues = new ArrayList<>();
    /**
     * Upper bounds in the same order. In the shown code only the plus button reads it, at index 0,
     * to stop the value going past the maximum.
     */
    private ArrayList<Integer> seekBarMaxValues = new ArrayList<>();
    /**
     * The property button now painted with the highlight color. selectPropertyView repaints it to
     * the panel color when another button takes its place, so only one stays highlighted.
     */
    private View selectedPropertyView = null;
    /**
     * Keys the open menu edits. Single-slider and gallery menus keep one key. The shape and shift
     * menus keep two to four keys, added in the same order as seekBar1 to seekBar4 are configured.
     * getCurrentProperty reads index 0.
     */
    ArrayList<ParamKey> currentProperties = new ArrayList<>();
    /**
     * Folder labels that selectDecorFolder looks up by list position. It must hold a list before
     * that method runs, or the lookup throws.
     */
    ArrayList<String> decorFolderLabels;
    /**
     * Filled by placeMoveRotateButtons, which shows both shape buttons and gives them touch
     * listeners.
     */
    ImageView moveShapeButton;
    ImageView rotateShapeButton;
    ItemTouchHelper itemTouchHelper = null;
    /**
     * The drag adapter made by showDecorDragMenu. notifyDecorAdapter does nothing while it is
     * still null.
     */
    DecorDragAdapter decorAdapter = null;

    // данные для перемещения фигуры и вообще формы кадра
    private boolean ownShapeMode = false;
    float pivotX;
    float pivotY;

    /**
     * The slider listener fields further down are built by field initialisers, which Java runs
     * before this body. They already hold this controller when the constructor returns.
     */
    public EditorMenuController(MainActivity mActivity) {
        mainActivity = mActivity;
    }

    /**
     * Counts how many item widths fit across the screen, and integer division drops the remainder.
     * For example, 1080 px over 150 px gives 7.2, so 7 columns. If an item is wider than the
     * screen the count is 0, which GridLayoutManager rejects, since it needs at least one span.
     */
    public static int spanCountFor(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDimension(R.dimen.recycle_item_width));
    }

    /**
     * Starts a manual drag through the helper built in showDecorDragMenu, so the drag follows
     * DecorSwipeCallback's rules for that list.
     */
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        this.itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Clears the container before adding, so each row shows exactly one layout. Inflating with
     * attachToRoot false and then calling addView gives the child the container's layout params.
     * Later lookups go through the whole activity, so an id that sits in two rows at once resolves
     * to whichever one the view tree reaches first.
     */
    private void inflateRowLayout(int containerId, int layoutResId) {
        ViewGroup container = mainActivity.findViewById(containerId);
        container.removeAllViews();
        container.addView(mainActivity.getLayoutInflater().inflate(layoutResId, container, false));
    }

    /**
     * Shifts the range so the bar runs from 0 to max minus min. For example, min 10, max 100 and
     * value 40 give a bar maximum of 90 and a progress of 30. The bounds are appended, not
     * replaced, so the order of calls sets each slider's index in the bound lists.
     */
    private void configureSeekBar(SeekBar bar, int min, int max, int value) {
        bar.setMax(max - min);
        bar.setProgress(value - min);
        seekBarMinValues.add(min);
        seekBarMaxValues.add(max);
    }

    /**
     * The three row setters differ only in their target container. Each wipes that row and fills
     * it with the given layout.
     */
    private void setFirstRow(int layoutResId) {
        inflateRowLayout(R.id.firstRowOfProperties, layoutResId);
    }

    private void setSecondRow(int layoutResId) {
        inflateRowLayout(R.id.secondRowOfProperties, layoutResId);
    }

    private void setThirdRow(int layoutResId) {
        inflateRowLayout(R.id.thirdRowOfProperties, layoutResId);
    }

    /**
     * Replaces the whole list with one key, so any extra keys a multi-slider menu put in are
     * dropped.
     */
    private void setCurrentProperty(ParamKey property) {
        this.currentProperties.clear();
        this.currentProperties.add(property);
    }

    /**
     * Moves the highlight from the old button to the new one. The view must not be null, which is
     * why selectProperty checks before calling. The key argument plays no part in the coloring.
     */
    private void selectPropertyView(ParamKey i_selected, View view) {
        View previousView = this.selectedPropertyView;
        if (previousView != null) {
            previousView.setBackgroundColor(mainActivity.getResources().getColor(R.color.colorOfPanel));
        }
        view.setBackgroundColor(mainActivity.getResources().getColor(R.color.colorFontBck));
        this.selectedPropertyView = view;
    }

    // Цвета заливки фона или рамки
    private void showFillingColors(ArrayList<ColorOption> data, int i_menuIndex) {
        // A menu index of 2 targets the second row and any other value targets the third. The item
        // width goes to the scroll listener along with the list.
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_filling_colors);
        } else {
            setThirdRow(R.layout.submenu_filling_colors);
        }
        int itemWidth = (int) this.mainActivity.getResources().getDimension(R.dimen.recycle_item_width);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_color);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new ColorAdapter(data, new ColorScrollListener(this, recyclerView, itemWidth)));
    }

    // Перетаскиваемый список декоров рамки
    private void showDecorDragMenu(ArrayList<DecorItem> data, int i_menuIndex) {
        // Handles all three rows, unlike most builders here, which only tell the second row from
        // the third. It leaves submenuIndex untouched.
        if (i_menuIndex == 1) {
            setFirstRow(R.layout.submenu_decors_drag);
        } else if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_decors_drag);
        } else {
            setThirdRow(R.layout.submenu_decors_drag);
        }
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_decors);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);

        // The adapter goes into a field so that startDrag and notifyDecorAdapter can reach it
        // after this method returns.
        this.decorAdapter = new DecorDragAdapter(this.mainActivity, data, this.mainActivity);
        DecorSwipeCallback decorSwipeCallback = new DecorSwipeCallback(this.decorAdapter);
        // The helper is kept in a field so startDrag can use it. Until this method
        // has run, that field is null.
        this.itemTouchHelper = new ItemTouchHelper(decorSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.setAdapter(this.decorAdapter);
        // The delete basket must be in the layout just inflated. It gets a SelectionTouchListener
        // that calls back into this controller.
        ImageView basket = this.mainActivity.findViewById(R.id.basket_delete);
        basket.setOnTouchListener(new SelectionTouchListener(this));
    }

    // Все элементы декоров
    private void showAllDecors(ArrayList<DecorItem> data) {
        // Always fills the third row, laid out as a grid with spanCountFor columns instead of a
        // horizontal strip. A tap goes to DecorSelectListener.
        this.submenuIndex = 0;
        setThirdRow(R.layout.submenu_all_decors);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.recycler_view_decor);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this.mainActivity, spanCountFor(this.mainActivity)));
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new DecorCatalogAdapter(data, new DecorSelectListener(this)));
    }

    // Меню выбора тиснения (эмбоссирование)
    private void showEmbossGallery(ArrayList<EmbossSettings> data, int i_menuIndex) {
        // The emboss layout holds its list under the horizontal_recycler_view_gradient id.
        // showShadowGallery uses the same layout and id.
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_emboss_recycler);
        } else {
            setThirdRow(R.layout.submenu_emboss_recycler);
        }
        int itemWidth = (int) this.mainActivity.getResources().getDimension(R.dimen.recycle_item_width);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_gradient);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new EmbossAdapter(data, new EmbossScrollListener(this, recyclerView, itemWidth)));
    }

    // Папки каталога декоров
    private void showDecorFolders(ArrayList<DecorOption> data, int i_menuIndex) {
        // The row index and the list view go on to DecorFolderSelectListener together with the
        // folder data.
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_recycle_decor);
        } else {
            setThirdRow(R.layout.submenu_recycle_decor);
        }
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_decor);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new DecorFolderAdapter(data, new DecorFolderSelectListener(this, i_menuIndex, recyclerView)));
    }

    // Галерея градиентной заливки фона или рамки
    private void showFillingGradients(ArrayList<GradientSettings> data, int i_menuIndex) {
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_filling_gradient);
        } else {
            setThirdRow(R.layout.submenu_filling_gradient);
        }
        int itemWidth = (int) this.mainActivity.getResources().getDimension(R.dimen.recycle_item_width);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_gradient);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new GradientAdapter(data, new GradientScrollListener(this, recyclerView, itemWidth)));
    }

    // Элементы декоративного оформления
    final void showDecorItems(ArrayList<DecorItem> inputData, int i_menuIndex) {
        // Pushes DECOR_DETAIL only when it is not already on top, so repeated calls add a single
        // entry. For example, a history of [DECOR_ITEMS] becomes [DECOR_ITEMS, DECOR_DETAIL] and
        // stays that way on a second call, and one goBack then returns to DECOR_ITEMS.
        if (getLastProperty() != ParamKey.DECOR_DETAIL) {
            this.propertyHistory.add(ParamKey.DECOR_DETAIL);
        }
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_recycle_decor);
        } else {
            setThirdRow(R.layout.submenu_recycle_decor);
        }
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_decor);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new DecorCatalogAdapter(inputData, new DecorItemScrollListener(this, recyclerView)));
    }

    // Папки стикеров
    private void showStickerFolders(ArrayList<StickerItem> data, int i_menuIndex) {
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_sticker_folders);
        } else {
            setThirdRow(R.layout.submenu_sticker_folders);
        }
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_sticker_folder);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new StickerFolderAdapter(data, new StickerFolderSelectListener(this, recyclerView)));
    }

    // Стикеры выбранной папки, при пустом списке показывается пустая строка
    final void showStickerItems(ArrayList<StickerInfo> data, int i_menuIndex) {
        // The early return skips the RecyclerView setup, because the empty placeholder has no
        // sticker list. The data must not be null, since its size is read first.
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            if (data.size() == 0) {
                setSecondRow(R.layout.submenu_empty_with_height);
                return;
            }
            setSecondRow(R.layout.submenu_sticker_items);
        } else {
            if (data.size() == 0) {
                setThirdRow(R.layout.submenu_empty_with_height);
                return;
            }
            setThirdRow(R.layout.submenu_sticker_items);
        }
        int itemWidth = (int) this.mainActivity.getResources().getDimension(R.dimen.recycle_item_width);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_sticker);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new StickerAdapter(data, new StickerScrollListener(this, recyclerView, itemWidth)));
    }

    // Меню выбора текстуры фона или рамки
    private void showTextures(ArrayList<ImageSource> data, int i_menuIndex) {
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_filling_texture);
        } else {
            setThirdRow(R.layout.submenu_filling_texture);
        }
        // Reads the current key, so the caller must set it first, as the texture buttons in
        // onClickButton do before selectProperty runs. The null check keeps this from failing if
        // the inflated layout has no such button.
        if (getCurrentProperty() == ParamKey.BCK_TEXTURE_FILLING) {
            // Кнопка выбора своей текстуры
            Button usersTexture = this.mainActivity.findViewById(R.id.buttonYourTexture);
            if (usersTexture != null) usersTexture.setVisibility(View.VISIBLE);
        }
        int itemWidth = (int) this.mainActivity.getResources().getDimension(R.dimen.recycle_item_width);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_texture);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new TextureAdapter(data, new TextureScrollListener(this, recyclerView, itemWidth)));
    }

    // Список шаблонов
    private void showTemplates(ArrayList<NamedValue> data, int i_menuIndex) {
        // Lists the named templates from TemplateLoader, in the second or third row.
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_recycle_templates);
        } else {
            setThirdRow(R.layout.submenu_recycle_templates);
        }
        int itemWidth = (int) this.mainActivity.getResources().getDimension(R.dimen.recycle_item_width);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_templates);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new TemplateAdapter(data, new TemplateScrollListener(this, recyclerView, itemWidth)));
    }

    // Галерея теней
    private void showShadowGallery(ArrayList<ShadowSettings> data, int i_menuIndex) {
        // Reuses the emboss layout and list id, so shadow and emboss cannot both be on screen
        // without the lookup at the next step becoming ambiguous.
        this.submenuIndex = 0;
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_emboss_recycler);
        } else {
            setThirdRow(R.layout.submenu_emboss_recycler);
        }
        int itemWidth = (int) this.mainActivity.getResources().getDimension(R.dimen.recycle_item_width);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_gradient);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new ShadowAdapter(data, new ShadowScrollListener(this, recyclerView, itemWidth)));
    }

    /**
     * Selects all decor in the activity before building the list. It then applies the same single
     * DECOR_DETAIL push as showDecorItems and accepts rows 1, 2 or 3.
     */
    private void showUserItemDecors(ArrayList<DecorItem> userItems, int i_menuIndex) {
        this.mainActivity.selectAllDecor();
        if (getLastProperty() != ParamKey.DECOR_DETAIL) {
            this.propertyHistory.add(ParamKey.DECOR_DETAIL);
        }
        this.submenuIndex = 0;
        if (i_menuIndex == 1) {
            setFirstRow(R.layout.submenu_items_decor);
        } else {
            if (i_menuIndex == 2) {
                setSecondRow(R.layout.submenu_items_decor);
            } else {
                setThirdRow(R.layout.submenu_items_decor);
            }
        }
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_decor);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new DecorItemAdapter(userItems, new DecorItemSelectListener(this)));
    }

    // Подтверждение удаления рамки
    private void confirmDeleteFrame() {
        // Nothing is deleted until the user confirms. The positive button hands over to
        // DeleteFrameListener and the negative button to DismissClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mainActivity);
        builder.setMessage(R.string.message_deleteframe);
        builder.setPositiveButton(R.string.message_delete, new DeleteFrameListener(this));
        builder.setNegativeButton(R.string.menu_cancel, new DismissClickListener(this));
        builder.show();
    }

    // Параметры текущей формы
    public void showShapeParamMenu(int i_shapeType) {
        // Selects the base frame and puts a placeholder layout in the second row. In own-shape
        // mode it then shows the move and rotate buttons and hides the drawing surface, which also
        // clears ownShapeMode. A shape type outside the three groups below keeps the placeholder
        // and leaves currentProperties as it was. Each branch clears the minimums before
        // configuring, so index n matches seekBar n+1.
        selectBaseFrame();
        setSecondRow(R.layout.submenu_empty_with_double_shape);
        if (this.ownShapeMode) {
            placeMoveRotateButtons();
            hideFingerPaint();
        }
        // Ovals get two sliders, SIZEX at index 0 and SIZEY at index 1.
        if (i_shapeType == AppConstants.FIRST_OVAL_SHAPE || i_shapeType == AppConstants.SECOND_OVAL_SHAPE) { // овальная форма
            this.currentProperties.clear();
            this.currentProperties.add(ParamKey.SIZEX);
            this.currentProperties.add(ParamKey.SIZEY);
            this.seekBarMinValues.clear();
            setSecondRow(R.layout.submenu_shape_param_oval);
            SeekBar slider1 = this.mainActivity.findViewById(R.id.seekBar1);
            configureSeekBar(slider1, AppConstants.SIZE_X_MIN, AppConstants.SIZE_X_MAX, getPropertyValue(ParamKey.SIZEX));
            slider1.setOnSeekBarChangeListener(seekBar1Listener);
            SeekBar slide2 = this.mainActivity.findViewById(R.id.seekBar2);
            configureSeekBar(slide2, AppConstants.SIZE_Y_MIN, AppConstants.SIZE_Y_MAX, getPropertyValue(ParamKey.SIZEY));
            slide2.setOnSeekBarChangeListener(seekBar2Listener);
        } else if (i_shapeType == AppConstants.FIRST_POLYGON_SHAPE || i_shapeType == AppConstants.SECOND_POLYGON_SHAPE
                || i_shapeType == AppConstants.THIRD_POLYGON_SHAPE || i_shapeType == AppConstants.FOURTH_POLYGON_SHAPE
                || i_shapeType == AppConstants.FIFTH_POLYGON_SHAPE || i_shapeType == AppConstants.SIXTH_POLYGON_SHAPE
                || i_shapeType == AppConstants.SEVENTH_POLYGON_SHAPE) { // многоугольники
            // Polygons add a third slider for ROUNDED_SIZE at index 2.
            this.currentProperties.clear();
            this.currentProperties.add(ParamKey.SIZEX);
            this.currentProperties.add(ParamKey.SIZEY);
            this.currentProperties.add(ParamKey.ROUNDED_SIZE);
            this.seekBarMinValues.clear();
            setSecondRow(R.layout.submenu_shape_param_polygon);
            SeekBar slider1 = this.mainActivity.findViewById(R.id.seekBar1);
            configureSeekBar(slider1, AppConstants.SIZE_X_MIN, AppConstants.SIZE_X_MAX, getPropertyValue(ParamKey.SIZEX));
            slider1.setOnSeekBarChangeListener(seekBar1Listener);
            SeekBar slider2 = this.mainActivity.findViewById(R.id.seekBar2);
            configureSeekBar(slider2, AppConstants.SIZE_Y_MIN, AppConstants.SIZE_Y_MAX, getPropertyValue(ParamKey.SIZEY));
            slider2.setOnSeekBarChangeListener(seekBar2Listener);
            SeekBar slider3 = this.mainActivity.findViewById(R.id.seekBar3);
            configureSeekBar(slider3, AppConstants.ROUNDED_SIZE_MIN, AppConstants.ROUNDED_SIZE_MAX, getPropertyValue(ParamKey.ROUNDED_SIZE));
            slider3.setOnSeekBarChangeListener(seekBar3Listener);
        } else if (i_shapeType == AppConstants.FIRST_STAR_SHAPE || i_shapeType == AppConstants.SECOND_STAR_SHAPE
                || i_shapeType == AppConstants.THIRD_STAR_SHAPE || i_shapeType == AppConstants.FOURTH_STAR_SHAPE
                || i_shapeType == AppConstants.FIFTH_STAR_SHAPE) { // звездочки здесь
            // Stars put INNER_RADIUS at index 2 and ROUNDED_SIZE at index 3. The rounding slider
            // therefore sits on seekBar3 for polygons but on seekBar4 for stars.
            this.currentProperties.clear();
            this.currentProperties.add(ParamKey.SIZEX);
            this.currentProperties.add(ParamKey.SIZEY);
            this.currentProperties.add(ParamKey.INNER_RADIUS);
            this.currentProperties.add(ParamKey.ROUNDED_SIZE);
            this.seekBarMinValues.clear();
            setSecondRow(R.layout.submenu_shape_param_star);
            SeekBar slider1 = this.mainActivity.findViewById(R.id.seekBar1);
            configureSeekBar(slider1, AppConstants.SIZE_X_MIN, AppConstants.SIZE_X_MAX, getPropertyValue(ParamKey.SIZEX));
            slider1.setOnSeekBarChangeListener(seekBar1Listener);
            SeekBar slider2 = this.mainActivity.findViewById(R.id.seekBar2);
            configureSeekBar(slider2, AppConstants.SIZE_Y_MIN, AppConstants.SIZE_Y_MAX, getPropertyValue(ParamKey.SIZEY));
            slider2.setOnSeekBarChangeListener(seekBar2Listener);
            SeekBar slider3 = this.mainActivity.findViewById(R.id.seekBar3);
            configureSeekBar(slider3, AppConstants.INNER_RADIUS_MIN, AppConstants.INNER_RADIUS_MAX, getPropertyValue(ParamKey.INNER_RADIUS));
            slider3.setOnSeekBarChangeListener(seekBar3Listener);
            SeekBar slider4 = this.mainActivity.findViewById(R.id.seekBar4);
            configureSeekBar(slider4, AppConstants.ROUNDED_SIZE_MIN, AppConstants.ROUNDED_SIZE_MAX, getPropertyValue(ParamKey.ROUNDED_SIZE));
            slider4.setOnSeekBarChangeListener(seekBar4Listener);
        }
    }

    /**
     * These listener objects are shared by every multi-slider menu. For example, seekBar3Listener
     * drives rounding in the polygon menu and inner radius in the star menu.
     */
    SeekBar.OnSeekBarChangeListener seekBar1Listener = new FirstSliderListener(this);

    SeekBar.OnSeekBarChangeListener seekBar2Listener = new SecondSliderListener(this);

    SeekBar.OnSeekBarChangeListener seekBar3Listener = new ThirdSliderListener(this);

    SeekBar.OnSeekBarChangeListener seekBar4Listener = new FourthSliderListener(this);

    int touchMode = 0;

    private void selectBaseFrame() {
        this.mainActivity.selectBaseFrame();
    }

    /**
     * Asks the activity to add a preview frame. onClickButton follows this by resetting the
     * history to FRAME.
     */
    private void showOuterFrameEditor() {
        this.mainActivity.addPreviewFrame();
    }

    /**
     * Reads the value the activity holds for a key. The menus use it to place a slider on the
     * current setting before the user touches it.
     */
    public int getPropertyValue(ParamKey i_key) {
        return this.mainActivity.getTypeValue(i_key);
    }

    public void refreshCanvas() {
        this.mainActivity.applyFrameDrawing();
    }

    /**
     * Turns on own-shape mode and shows the drawing surface with the chosen path type. The hint
     * text follows the type: half, quarter and polygon each have their own hint, and any other
     * type gets the generic one. The move and rotate buttons are hidden while drawing.
     */
    public void showOwnShape(int i_ownType) {
        this.ownShapeMode = true;
        FingerPaintView paintView = this.mainActivity.findViewById(R.id.spaceFingerPaintView);
        paintView.setVisibility(View.VISIBLE);
        paintView.setOwnPathType(i_ownType);
        paintView.invalidate();
        setSecondRow(R.layout.submenu_own_shape);
        TextView lblHint = this.mainActivity.findViewById(R.id.shapeHintView);
        lblHint.setText(
                i_ownType == AppConstants.OWN_HALF_SHAPE ? R.string.own_half_shape_hint
                        : i_ownType == AppConstants.OWN_QUARTER_SHAPE ? R.string.own_quarter_shape_hint
                        : i_ownType == AppConstants.OWN_POLYGON_SHAPE ? R.string.own_polygon_shape : R.string.own_shape_hint);
        hideMoveRotateButtons();
        // Only the polygon type starts from a blank path. The other types keep what is already
        // drawn.
        if (i_ownType == AppConstants.OWN_POLYGON_SHAPE) paintView.clear();
    }

    // The own-path type chosen in the path type dialog
    public void setPathType(int i_ownType) {
        showOwnShape(i_ownType);
    }

    /**
     * Sets up the single slider with id seekBar. Both bound lists are cleared, so index 0 is this
     * slider's range. For example, -180 to 180 with a value of 45 gives a maximum of 360 and a
     * progress of 225. Range and progress are set before the listener, so placing a freshly
     * inflated slider does not write its value back.
     */
    void setupSeekBarRange(int min, int max, int value) {
        SeekBar slider = this.mainActivity.findViewById(R.id.seekBar);
        slider.setMax(max - min);
        slider.setProgress(value - min);
        this.seekBarMinValues.clear();
        this.seekBarMinValues.add(min);
        this.seekBarMaxValues.clear();
        this.seekBarMaxValues.add(max);
        slider.setOnSeekBarChangeListener(this);
    }

    void showSeekBarMenu(int min, int max, int value, int i_menuIndex) {
        // i_menuIndex 1, 2 or 3 picks the row. Any other value inflates nothing, so R.id.seekBar must
        // already be on screen.
        if (i_menuIndex == 2) setSecondRow(R.layout.submenu_seekbar);
        if (i_menuIndex == 3) setThirdRow(R.layout.submenu_seekbar);
        if (i_menuIndex == 1) setFirstRow(R.layout.submenu_seekbar);
        setupSeekBarRange(min, max, value);
    }

    /**
     * Reads the picked color from the picker view and sends that int through applySeekBarValue. It
     * lands on whichever key getCurrentProperty holds at that moment.
     */
    @Override  // Color Picker change event
    public void updateColor(ObservableColor observableColor) {
        ColorPickerView colorPickerView = this.mainActivity.findViewById(R.id.colorPicker);
        applySeekBarValue(colorPickerView.getColor());
    }

    /**
     * A null key is ignored. Any other key goes to the activity at once, without touching the
     * menus or the history.
     */
    public void applyOption(ParamKey type, int value) {
        if (type == null) return;
        this.mainActivity.applyOption(type, value, true);
    }

    /**
     * Central menu dispatcher. Each branch rebuilds the rows for one key, and some branches also
     * push to the history or set the current key. A key with no branch only moves the button
     * highlight.
     */
    public void selectProperty(final ParamKey i_selected, final View btnProperty) {
        Log.d("debug ", "prop " + i_selected);
        // goBack and the nested calls in this method pass null, so they rebuild rows without
        // moving the highlight.
        if (btnProperty != null) { selectPropertyView(i_selected, btnProperty); }

        // Clears the edited keys, so getCurrentProperty cannot be used until a later menu sets
        // one. It shows the frame list without marking the current frame, the main menu in row 2
        // and an empty row 3, and deselects any text item or sticker.
        if (i_selected == ParamKey.MAIN) {
            this.currentProperties.clear();
            showFramesMenu(false);
            setSecondRow(R.layout.main_menu);
            setThirdRow(R.layout.submenu_empty);
            mainActivity.selectTextItem(null);
            mainActivity.selectSticker(null);
        } else if (i_selected == ParamKey.FONT) {
            showFontList(getFontNames());
        } else if (i_selected == ParamKey.DECOR_ITEMS) {
            // The user's own decors go in row 2 as a draggable list, and the catalog folders go in
            // row 3.
            showDecorDragMenu(mainActivity.getUserDecors(), 2);
            showDecorFolders(DecorCatalog.getFolders(mainActivity), 3);
        } else if (i_selected == ParamKey.USER_ITEM_DECOR) {
            showUserItemDecors(this.mainActivity.getUserDecors(), 1);
        } else if (i_selected == ParamKey.BCK) {
            // onClickButton sets the current key to BCK_COLOR right after this returns, so the
            // colors shown here apply to the background color.
            setSecondRow(R.layout.submenu_filling_bck);
            showFillingColors(ColorPresets.getColors(ParamKey.BCK_COLOR), 3);
        } else if (i_selected == ParamKey.BCK_BLUR) {
            setThirdRow(R.layout.submenu_bck_blur);
        } else if (i_selected == ParamKey.BCK_COLOR) {
            showFillingColors(ColorPresets.getColors(i_selected), 3);
        } else if (i_selected == ParamKey.BCK_GRADIENT_FILLING) {
            showFillingGradients(GradientPresets.createFillings(i_selected), 3);
        } else if (i_selected == ParamKey.BCK_TEXTURE_FILLING) {
            showTextures(TexturePresets.getTextures(i_selected), 3);
        } else if (i_selected == ParamKey.FRAME_FILLING) {
            setSecondRow(R.layout.submenu_filling_frame);
            showFillingColors(ColorPresets.getColors(i_selected), 3);
        } else if (i_selected == ParamKey.FRAME) {
            setSecondRow(R.layout.submenu_prop_frame);
            setThirdRow(R.layout.submenu_empty);
        } else if (i_selected == ParamKey.FRAME_THICKNESS) {
            // Pushes its own key so goBack can return to the menu under it. For example, a history
            // of [FRAME, FRAME_THICKNESS] goes back to FRAME. A back bar fills row 2 and the
            // slider fills row 3.
            this.propertyHistory.add(ParamKey.FRAME_THICKNESS);
            setCurrentProperty(ParamKey.FRAME_THICKNESS);
            setSecondRow(R.layout.submenu_back);
            showSeekBarMenu(AppConstants.FRAME_THICKNESS_MIN, AppConstants.FRAME_THICKNESS_MAX,
                    getPropertyValue(ParamKey.FRAME_THICKNESS), 3);
        } else if (i_selected == ParamKey.EFFECTS) {
            // EMBOSS becomes the current key before the gallery opens, so a pick before any other
            // effect button writes emboss settings.
            this.propertyHistory.add(ParamKey.EFFECTS);
            setSecondRow(R.layout.submenu_effects);
            setCurrentProperty(ParamKey.EMBOSS);
            showEmbossGallery(EmbossPresets.getEmbossPresets(), 3);
        } else if (i_selected == ParamKey.EMBOSS) {
            setCurrentProperty(i_selected);
            showEmbossGallery(EmbossPresets.getEmbossPresets(), 3);
        } else if (i_selected == ParamKey.SHADOW) {
            setCurrentProperty(i_selected);
            showShadowGallery(ShadowPresets.getShadowPresets(), 3);
        } else if (i_selected == ParamKey.BCK_TRANSPARENCY) {
            setCurrentProperty(i_selected);
            showSeekBarMenu(AppConstants.TRANSPARENCY_MIN, AppConstants.TRANSPARENCY_MAX,
                    getPropertyValue(ParamKey.BCK_TRANSPARENCY), 3);
        } else if (i_selected == ParamKey.PHOTO) {
            // Fills all three rows with the photo layouts, an empty row, the photo menu and its
            // second row.
            this.setFirstRow(R.layout.submenu_empty_with_height);
            this.setSecondRow(R.layout.submenu_photo);
            this.setThirdRow(R.layout.submenu_photo_second_row);
        } else if (i_selected == ParamKey.TEMPLATES) {
            // Clears row 1, shows the templates menu in row 2 and loads every template into row 3.
            this.setFirstRow(R.layout.submenu_empty);
            this.setSecondRow(R.layout.submenu_templates);
            this.showTemplates(TemplateLoader.loadAllTemplates(this.mainActivity), 3);
        } else if (i_selected == ParamKey.DECOR) { // Декоры для рамки
            // The frame list marks the current frame here. disableDecorButtons must run after row
            // 2 is inflated, because it looks up the decor buttons that live in that layout.
            showFramesMenu(true);
            setSecondRow(R.layout.submenu_decor);
            setThirdRow(R.layout.submenu_empty);
            disableDecorButtons();
        } else if (i_selected == ParamKey.DECOR_SIZE) {
            // The decor sliders use fixed ranges: size 2 to 10, scatter -10 to 10 and distance -5
            // to 30. They do not set the current key; onClickButton sets it before it gets here.
            showSeekBarMenu(2, 10,
                    getPropertyValue(ParamKey.DECOR_SIZE), 3);
        } else if (i_selected == ParamKey.DECOR_SCATTER) {
            showSeekBarMenu(-10, 10,
                    getPropertyValue(ParamKey.DECOR_SCATTER), 3);
        } else if (i_selected == ParamKey.DECOR_DISTANCE) {
            showSeekBarMenu(-5, 30,
                    getPropertyValue(ParamKey.DECOR_DISTANCE), 3);
        } else if (i_selected == ParamKey.DECOR_ROTATON) {
            configureRotationSeekBar(-180, 180,
                    getPropertyValue(ParamKey.DECOR_ROTATON), 3);
        } else if (i_selected == ParamKey.FRAME_ROTATION) { // Поворот рамки
            // Same flow as the thickness menu, but with the rotation slider layout and a range of
            // -180 to 180 degrees.
            this.propertyHistory.add(ParamKey.FRAME_ROTATION);
            setCurrentProperty(ParamKey.FRAME_ROTATION);
            setSecondRow(R.layout.submenu_back);
            configureRotationSeekBar(-180, 180,
                    getPropertyValue(ParamKey.FRAME_ROTATION), 3);
        } else if (i_selected == ParamKey.FRAME_SHIFT) { // Сдвиг по X и Y
            // Two sliders with the same range, FRAME_SHIFT_X at index 0 and FRAME_SHIFT_Y at index
            // 1.
            this.propertyHistory.add(ParamKey.FRAME_SHIFT);
            setThirdRow(R.layout.submenu_empty);
            this.currentProperties.clear();
            this.currentProperties.add(ParamKey.FRAME_SHIFT_X);
            this.currentProperties.add(ParamKey.FRAME_SHIFT_Y);
            this.seekBarMinValues.clear();
            setSecondRow(R.layout.submenu_frame_shift);
            SeekBar slider1 = this.mainActivity.findViewById(R.id.seekBar1);
            configureSeekBar(slider1, AppConstants.FRAME_SHIFT_MIN, AppConstants.FRAME_SHIFT_MAX,
                    getPropertyValue(ParamKey.FRAME_SHIFT_X));
            slider1.setOnSeekBarChangeListener(seekBar1Listener);
            SeekBar slide2 = this.mainActivity.findViewById(R.id.seekBar2);
            configureSeekBar(slide2, AppConstants.FRAME_SHIFT_MIN, AppConstants.FRAME_SHIFT_MAX,
                    getPropertyValue(ParamKey.FRAME_SHIFT_Y));
            slide2.setOnSeekBarChangeListener(seekBar2Listener);
        } else if (i_selected == ParamKey.STICKERPROP) { // Свойства стикера
            // Shows the sticker menu and then opens the size slider at once through a nested call,
            // passing a null view so the highlight stays on this button.
            hideMoveRotateButtons();
            this.setFirstRow(R.layout.submenu_empty_with_height);
            this.setSecondRow(R.layout.submenu_sticker_prop);
            this.selectProperty(ParamKey.SIZESTICKER, null);
        } else if (i_selected == ParamKey.SIZESTICKER) { // Размер
            // Row 1 gets an empty placeholder, the key is set before the slider, and the slider
            // goes to row 3 with the sticker size bounds.
            this.setFirstRow(R.layout.submenu_empty_with_height);
            this.setCurrentProperty(i_selected);
            showSeekBarMenu(AppConstants.STICKER_SIZE_MIN, AppConstants.STICKER_SIZE_MAX,
                    getPropertyValue(i_selected),3);
        } else if (i_selected == ParamKey.ROTATESTICKER) { // Поворот
            this.setFirstRow(R.layout.submenu_empty_with_height);
            this.setCurrentProperty(ParamKey.ROTATESTICKER);
            configureRotationSeekBar(-180, 180,
                    getPropertyValue(i_selected),3);
        } else if (i_selected == ParamKey.ROTATETEXT) {
            this.setFirstRow(R.layout.submenu_empty_with_height);
            this.setCurrentProperty(ParamKey.ROTATETEXT);
            configureRotationSeekBar(-180, 180,
                    getPropertyValue(i_selected),3);
        } else if (i_selected == ParamKey.TEXT) { // Тексты
            // FONT becomes the current key, so a font picked from the list is applied by
            // applyFontName to the font option.
            hideMoveRotateButtons();
            this.setFirstRow(R.layout.submenu_empty_with_height);
            this.setSecondRow(R.layout.submenu_text);
            showFontList(getFontNames());
            this.setCurrentProperty(ParamKey.FONT);
        } else if (i_selected == ParamKey.FONT) { // шрифт выбор
            setCurrentProperty(i_selected);
            showFontList(getFontNames());
        } else if (i_selected == ParamKey.TEXTSIZE) { // размер шрифта
            // The key is set after the slider is built. The setup does not fire the listener, so
            // nothing is written under the previous key in between.
            showSeekBarMenu(AppConstants.TEXT_SIZE_MIN, AppConstants.TEXT_SIZE_MAX,
                    getPropertyValue(i_selected), 3);
            setCurrentProperty(ParamKey.TEXTSIZE);
        } else if (i_selected == ParamKey.TEXTCOLOR) { // Цвет шрифта
            // Sets TEXTCOLOR as the current key and fills row 3 with the preset colors for it.
            setCurrentProperty(i_selected);
            showFillingColors(ColorPresets.getColors(i_selected), 3);
        }
    } // selectProperty

    /**
     * Uses the current key as the text option to set, so it needs a menu that has made FONT
     * current.
     */
    public void applyFontName(String i_fontName) {
        mainActivity.setTextOption(getCurrentProperty(), i_fontName);
    }

    // Список шрифтов
    public void showFontList(ArrayList<String> inputData) {
        // Always fills the third row. A tap goes to FontSelectListener.
        setThirdRow(R.layout.submenu_fonts);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_fonts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FontAdapter(inputData, new FontSelectListener(this)));
    }

    // Список рамок; кнопка добавления скрывается при достижении максимума
    public void showFramesMenu(boolean markCurrent) {
        // markCurrent goes to the activity's list builder. Once the list reaches MAX_FRAME_COUNT,
        // the add-frame button in the new row 1 is hidden.
        setFirstRow(R.layout.submenu_frames);
        ArrayList<ShapeOption> inputData = mainActivity.getFrameList(markCurrent);
        if (inputData.size() >= AppConstants.MAX_FRAME_COUNT) {
            Button addItem = mainActivity.findViewById(R.id.buttonAddFrame);
            addItem.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view_frame);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new FrameAdapter(inputData, new FrameSelectListener(this)));
    }

    /**
     * Drops the top entry and reopens the menu of the entry now on top. For example, [FRAME,
     * FRAME_SHIFT] reopens FRAME. With one entry or none, it falls back to MAIN. The reopened menu
     * may push its own key again, as FRAME_THICKNESS does.
     */
    public void goBack() {
        if (this.propertyHistory.size() > 0) {
            this.propertyHistory.remove(this.propertyHistory.size() - 1);
        }
        ParamKey item = this.propertyHistory.size() > 0 ? this.propertyHistory.get(this.propertyHistory.size() - 1) : ParamKey.MAIN;
        selectProperty(item, null);
    }

    /**
     * Same row choice as showSeekBarMenu, but with the rotation layout. Any menu index other than
     * 1, 2 or 3 inflates nothing and reuses the slider already on screen.
     */
    void configureRotationSeekBar(int min_angle, int max_angle, int value, int i_menuIndex) {
        if (i_menuIndex == 2) setSecondRow(R.layout.submenu_seekbar_rotation);
        if (i_menuIndex == 3) setThirdRow(R.layout.submenu_seekbar_rotation);
        if (i_menuIndex == 1) setFirstRow(R.layout.submenu_seekbar_rotation);
        setupSeekBarRange(min_angle, max_angle, value);
    }

    // Список форм кадра
    public void showShapeList(ArrayList<FrameItem> inputData) {
        // The cache size of 1000 keeps up to that many off-screen rows bound instead of recycled,
        // so shapes that were already shown do not rebind on scroll back.
        this.submenuIndex = 0;
        setFirstRow(R.layout.submenu_shape);
        int itemWidth = (int) this.mainActivity.getResources().getDimension(R.dimen.recycle_item_width);
        RecyclerView recyclerView = this.mainActivity.findViewById(R.id.horizontal_recycler_view);
        recyclerView.setItemViewCacheSize(1000);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.mainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setAdapter(new ShapeAdapter(inputData, new ShapeScrollListener(this, recyclerView, itemWidth)));
    }

    /**
     * Precondition: at least one key must be set. On an empty list, for example right after MAIN,
     * get(0) throws instead of returning null.
     */
    public ParamKey getCurrentProperty() {
        return this.currentProperties.get(0);
    }

    /**
     * onClickButton passes getShapeType() here, so the sliders match the frame's current shape.
     */
    public void refreshShapeMenu(int i_shapeType) {
        showShapeList(FramePresets.getFramePresets());
        // The value from getShapeType() decides which shape sliders appear. The third row is
        // emptied afterwards, and the move and rotate buttons are placed last.
        showShapeParamMenu(i_shapeType);
        setThirdRow(R.layout.submenu_empty);
        placeMoveRotateButtons();
    }

    public int getShapeType() {
        return this.mainActivity.getShapeType();
    }

    /**
     * Every single-slider, color picker and blur preset path ends here. The value goes to the key
     * at index 0, which in the multi-slider menus is SIZEX or FRAME_SHIFT_X.
     */
    public void applySeekBarValue(int value) {
        ParamKey cur = getCurrentProperty();
        if (cur != null) {
            Log.d("ContentValues", "debug prop " + cur + " value " + value);
            this.mainActivity.applyOption(cur, value, true);
        }
    }

    /**
     * Returns the activity's value for the current key, or 0 when that key is null. The plus and
     * minus buttons use it as their starting point.
     */
    public int getCurrentPropertyValue() {
        if (getCurrentProperty() != null) {
            return this.mainActivity.getTypeValue(getCurrentProperty());
        }
        return 0;
    }

    /**
     * Adds the index 0 minimum back to the progress. This also fires for a programmatic
     * setProgress, where fromUser is false, and that is how the minus button's new value reaches
     * applySeekBarValue.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        applySeekBarValue(seekBar.getProgress() + this.seekBarMinValues.get(0));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The picker starts at green each time, whatever the current value. It registers this
     * controller, so every change goes to updateColor.
     */
    public void showColorPicker(int i_menuIndex) {
        if (i_menuIndex == 2) {
            setSecondRow(R.layout.submenu_colorpicker);
        } else {
            setThirdRow(R.layout.submenu_colorpicker);
        }
        ColorPickerView colorPickerView = this.mainActivity.findViewById(R.id.colorPicker);
        colorPickerView.setColor(Color.GREEN);
        colorPickerView.addColorObserver(this);
    }

    public ArrayList<String> getFontNames() {
        return this.mainActivity.getFontNames();
    }

    /**
     * The label at the given position chooses what to show. The label matching the menu_all string
     * shows the whole catalog. Any other label is searched for among the catalog folders, and the
     * first match's category is shown. A label with no match shows nothing.
     */
    public void selectDecorFolder(int pos) {
        String item = this.decorFolderLabels.get(pos);
        if (!item.equals(this.mainActivity.getString(R.string.menu_all))) {
            Iterator<DecorOption> it = DecorCatalog.getFolders(this.mainActivity).iterator();
            while (it.hasNext()) {
                DecorOption next = it.next();
                if (next.getLabel().equals(item)) {
                    showAllDecors(DecorCatalog.getDecorsByCategory(next.getKind()));
                    return;
                }
            }
            return;
        }
        showAllDecors(DecorCatalog.getAllDecors());
    }

    /**
     * Returns null on an empty history, so comparisons such as the one in showDecorItems treat
     * that case as a different key.
     */
    public ParamKey getLastProperty() {
        if (this.propertyHistory.size() > 0) {
            return this.propertyHistory.get(this.propertyHistory.size() - 1);
        }
        return null;
    }

    public void hideMoveRotateButtons() {
        mainActivity.findViewById(R.id.btnMoveShape).setVisibility(View.GONE);
        mainActivity.findViewById(R.id.btnRotateShape).setVisibility(View.GONE);
    }

    /**
     * Clearing the flag makes later calls to showShapeParamMenu and the ready button skip the
     * own-shape steps.
     */
    public void hideFingerPaint() {
        this.ownShapeMode = false;
        FingerPaintView paintView = this.mainActivity.findViewById(R.id.spaceFingerPaintView);
        paintView.setVisibility(View.GONE);
    }
    /**
     * Resets the drag adapter only after showDecorDragMenu has built it, and does nothing before
     * then.
     */
    public void notifyDecorAdapter() {
        if (decorAdapter != null) {
            decorAdapter.reset();
        }
    }

    float angleOffset = 0f;
    float restingScale = 1f;
    float pressedScale = 1.25f;
    /**
     * Recomputed by placeMoveRotateButtons each time it runs.
     */
    float shapeRadius = 0;

    // Кнопки перемещения и вращения формы
    public void placeMoveRotateButtons() {
        moveShapeButton = mainActivity.findViewById(R.id.btnMoveShape);
        rotateShapeButton = mainActivity.findViewById(R.id.btnRotateShape);
        moveShapeButton.setVisibility(View.VISIBLE);
        rotateShapeButton.setVisibility(View.VISIBLE);

        // The rotate button sits on a circle around the move button. Its radius is half the
        // smaller of getCanvasWidth() and getCanvasHeight(), minus the button width, and its
        // angle is the frame's FRAME_ROTATION in degrees. Example: 800 and 600 with a 60 px button
        // give a radius of 240, and at angle 0 the rotate button is 240 px right of the move button.
        float buttonWidth = mainActivity.getResources().getDimension(R.dimen.btnMoveShapeWidth);
        // расстояние от центра до кнопки вращения
        shapeRadius = Math.min(this.mainActivity.getCanvasWidth(), mainActivity.getCanvasHeight()) / 2 - buttonWidth;
        // Screen y grows downward, so a positive angle moves the rotate button clockwise. At 90
        // degrees it sits straight below the move button, shapeRadius pixels away.
        double angle = Math.toRadians(getPropertyValue(ParamKey.FRAME_ROTATION));
        float cx = (float) Math.cos(angle);
        float cy = (float) Math.sin(angle);
        rotateShapeButton.setTranslationX(mainActivity.getFrameCenterX() + shapeRadius * cx);
        rotateShapeButton.setTranslationY(mainActivity.getFrameCenterY() + shapeRadius * cy);
        // The frame's centre, the pivot RotateTouchListener uses, is the centre point for both buttons.
        moveShapeButton.setTranslationX(mainActivity.getFrameCenterX());
        moveShapeButton.setTranslationY(mainActivity.getFrameCenterY());
        // назначаем слушателей
        moveShapeButton.setOnTouchListener(new DragZoomTouchListener(this));
        rotateShapeButton.setOnTouchListener(new RotateTouchListener(this));
    }

    PointF touchPoint = new PointF();

    /**
     * The count check decides which buttons stay usable. With 0 decor items all five buttons are
     * disabled. With 1 item only the alternation button is disabled, since alternating needs at
     * least two items. This method only disables buttons and never enables one.
     */
    public void disableDecorButtons() {
        if (this.mainActivity.getItemDecorCount() < 1) {
            Button decKey = mainActivity.findViewById(R.id.buttonDecorSize);
            decKey.setEnabled(false);
            decKey = mainActivity.findViewById(R.id.buttonDecorScatter);
            decKey.setEnabled(false);
            decKey = mainActivity.findViewById(R.id.buttonDecorRotate);
            decKey.setEnabled(false);
            decKey = mainActivity.findViewById(R.id.buttonDecorDistance);
            decKey.setEnabled(false);
        }
        if (this.mainActivity.getItemDecorCount() < 2) {
            Button btnKey = mainActivity.findViewById(R.id.buttonDecorAlternation);
            btnKey.setEnabled(false);
        }
    }

    // Обработчик нажатия кнопок
    public void onClickButton(View view) {
        // Cases that set prop are routed to selectProperty after the switch. Cases that return
        // skip that step, and cases that break with prop still null do all their work inside the
        // switch.
        ParamKey prop = null;
        int propValue = -100;

        switch (view.getId()) {
            case R.id.buttonForm:
                refreshShapeMenu(getShapeType());
                break;
            // Replaces the whole history with [FRAME], so goBack from the frame menu falls back to
            // MAIN.
            case R.id.buttonOutterFrame:
                showOuterFrameEditor();
                this.propertyHistory.clear();
                this.propertyHistory.add(ParamKey.FRAME);
                prop = ParamKey.FRAME;
                break;
            case R.id.buttonPhoto:
                prop = ParamKey.PHOTO;
                break;
            case R.id.buttonFrameEffects:
                prop = ParamKey.EFFECTS;
                break;
            case R.id.buttonFrameThickness:
                prop = ParamKey.FRAME_THICKNESS;
                break;
            case R.id.buttonFrameRotation:
                prop = ParamKey.FRAME_ROTATION;
                break;
            case R.id.buttonFrameShift:
                prop = ParamKey.FRAME_SHIFT;
                break;
            // Builds the menu, pushes FRAME_FILLING and then makes BCK_COLOR current. The return
            // stops a second selectProperty call from running after the switch.
            case R.id.buttonFrameFilling:
                selectProperty(ParamKey.FRAME_FILLING, view);
                this.propertyHistory.add(ParamKey.FRAME_FILLING);
                setCurrentProperty(ParamKey.BCK_COLOR);
                return;
            // The frame color, gradient and texture buttons use the same BCK_ keys as the
            // background buttons. Setting the key before selectProperty runs is what lets
            // showTextures show the own-texture button.
            case R.id.buttonFrameColor:
                prop = ParamKey.BCK_COLOR;
                setCurrentProperty(prop);
                break;
            case R.id.buttonFrameGradient:
                prop = ParamKey.BCK_GRADIENT_FILLING;
                setCurrentProperty(prop);
                break;
            case R.id.buttonFrameTexture:
                prop = ParamKey.BCK_TEXTURE_FILLING;
                setCurrentProperty(prop);
                break;
            // Selects the base frame in the activity, builds the background menu, pushes BCK and
            // makes BCK_COLOR current. prop stays null, so the menu is not built a second time.
            case R.id.buttonBck:
                selectBaseFrame();
                selectProperty(ParamKey.BCK, view);
                this.propertyHistory.add(ParamKey.BCK);
                setCurrentProperty(ParamKey.BCK_COLOR);
                break;
            case R.id.buttonBckColor:
                prop = ParamKey.BCK_COLOR;
                setCurrentProperty(prop);
                break;
            case R.id.buttonBckBlur:
                prop = ParamKey.BCK_BLUR;
                setCurrentProperty(prop);
                break;
            case R.id.buttonBckGradient:
                prop = ParamKey.BCK_GRADIENT_FILLING;
                setCurrentProperty(prop);
                break;
            case R.id.buttonBckTexture:
                prop = ParamKey.BCK_TEXTURE_FILLING;
                setCurrentProperty(prop);
                break;
            // Pushes TEMPLATES before building the menu, then asks the activity to show its
            // template pager.
            case R.id.buttonTemplates:
                this.propertyHistory.add(ParamKey.TEMPLATES);
                this.selectProperty(ParamKey.TEMPLATES, view);
                this.mainActivity.showTemplatePager();
                break;
            case R.id.buttonFrameDelete:
                confirmDeleteFrame();
                break;
            case R.id.buttonFrameDecor:
                this.propertyHistory.add(ParamKey.DECOR);
                prop = ParamKey.DECOR;
                break;
            case R.id.buttonElements:
                this.propertyHistory.add(ParamKey.DECOR_ITEMS);
                prop = ParamKey.DECOR_ITEMS;
                break;
            // Each blur button writes its preset through applySeekBarValue, so the value lands on
            // the current key, which buttonBckBlur sets to BCK_BLUR.
            case R.id.buttonBlurLow:
                propValue = AppConstants.BLUR_LOW;
                applySeekBarValue(propValue);
                break;
            case R.id.buttonBlurMiddle:
                propValue = AppConstants.BLUR_MIDDLE;
                applySeekBarValue(propValue);
                break;
            case R.id.buttonBlurHigh:
                propValue = AppConstants.BLUR_HIGH;
                applySeekBarValue(propValue);
                break;
            case R.id.buttonNoBlur:
                propValue = AppConstants.NO_BLUR;
                applySeekBarValue(propValue);
                break;
            // Shows the frame list in row 1, the sticker folders in row 2 and every sticker in row
            // 3. STICKERS becomes the current key.
            case R.id.buttonSticker:
                setCurrentProperty(ParamKey.STICKERS);
                showFramesMenu(false);
                showStickerFolders(StickerCatalog.getFolders(mainActivity), 2);
                showStickerItems(StickerCatalog.getAllStickers(), 3);
                break;
            case R.id.buttonStickerRotate:
                prop = ParamKey.ROTATESTICKER;
                showFramesMenu(false);
                break;
            case R.id.buttonStickerSize:
                prop = ParamKey.SIZESTICKER;
                showFramesMenu(false);
                break;
        // Стикеры кнопки
            case R.id.buttonVerticalFlip:
                prop = ParamKey.STICKER_VERTICAL_FLIP;
                propValue = 1;
                applyOption(prop, propValue);
                return;
            case R.id.buttonHorizontalFlip:
                prop = ParamKey.STICKER_HORIZONTAL_FLIP;
                propValue = 1;
                applyOption(prop, propValue);
                return;
        // Всё для редактирования текстов
            case R.id.buttonTextSize:
                prop = ParamKey.TEXTSIZE;
                break;
            case R.id.buttonTextFont:
                prop = ParamKey.FONT;
                setCurrentProperty(prop);
                break;
            case R.id.buttonTextColor:
                prop = ParamKey.TEXTCOLOR;
                break;
            // Pushes TEXTCOLOR and opens the picker in row 3. The picker writes to whatever key is
            // current, which the text color menu set to TEXTCOLOR.
            case R.id.buttonYourColor:
                this.propertyHistory.add(ParamKey.TEXTCOLOR);
                showColorPicker(3);
                break;
        // Всё для редактирования декоров
            case R.id.buttonDecorSize:
                selectProperty(ParamKey.USER_ITEM_DECOR, view);
                setSecondRow(R.layout.submenu_decor_size);
                prop = ParamKey.DECOR_SIZE;
                setCurrentProperty(prop);
                break;
            // The Same, Chaos, In-centre, Mirror and Order buttons write fixed codes to their
            // DECOR_TYPE_ or DECOR_ALTERATION_TYPE key and return, so the menus stay as they are.
            case R.id.buttonDecorSizeSame:
                propValue = 20;
                prop = ParamKey.DECOR_TYPE_SIZE;
                applyOption(prop, propValue);
                return;
            case R.id.buttonDecorSizeChaos:
                propValue = 22;
                prop = ParamKey.DECOR_TYPE_SIZE;
                applyOption(prop, propValue);
                return;
            case R.id.buttonDecorScatter:
                selectProperty(ParamKey.USER_ITEM_DECOR, view);
                setSecondRow(R.layout.submenu_decor_scatter);
                prop = ParamKey.DECOR_SCATTER;
                setCurrentProperty(prop);
                break;
            case R.id.buttonDecorScatterSame:
                propValue = 20;
                prop = ParamKey.DECOR_TYPE_SCATTER;
                applyOption(prop, propValue);
                return;
            case R.id.buttonDecorScatterChaos:
                propValue = 22;
                prop = ParamKey.DECOR_TYPE_SCATTER;
                applyOption(prop, propValue);
                return;
            case R.id.buttonDecorRotate:
                selectProperty(ParamKey.USER_ITEM_DECOR, view);
                setSecondRow(R.layout.submenu_decor_rotation);
                prop = ParamKey.DECOR_ROTATON;
                setCurrentProperty(prop);
                break;
            case R.id.buttonDecorRotationSame:
                propValue = 20;
                prop = ParamKey.DECOR_TYPE_ROTATION;
                applyOption(prop, propValue);
                return;
            case R.id.buttonDecorRotationChaos:
                propValue = 22;
                prop = ParamKey.DECOR_TYPE_ROTATION;
                applyOption(prop, propValue);
                return;
            case R.id.buttonDecorRotationInCenter:
                propValue = 23;
                prop = ParamKey.DECOR_TYPE_ROTATION;
                applyOption(prop, propValue);
                return;
            case R.id.buttonDecorDistance:
                selectProperty(ParamKey.USER_ITEM_DECOR, view);
                setSecondRow(R.layout.submenu_decor_distance);
                prop = ParamKey.DECOR_DISTANCE;
                setCurrentProperty(prop);
                break;
            case R.id.buttonDecorDistanceSame:
                propValue = 20;
                prop = ParamKey.DECOR_TYPE_DISTANCE;
                applyOption(prop, propValue);
                return;
            case R.id.buttonDecorDistanceChaos:
                propValue = 22;
                prop = ParamKey.DECOR_TYPE_DISTANCE;
                applyOption(prop, propValue);
                return;
            // Unlike the other decor buttons, this one sets no current key and ends with prop
            // null, so it only changes rows 1 to 3.
            case R.id.buttonDecorAlternation :
                selectProperty(ParamKey.USER_ITEM_DECOR, view);
                setSecondRow(R.layout.submenu_decor_alternation_type);
                setThirdRow(R.layout.submenu_empty_with_height);
                break;
            case R.id.buttonAlterChaos :
                prop = ParamKey.DECOR_ALTERATION_TYPE;
                propValue = 22;
                applyOption(prop, propValue);
                return;
            case R.id.buttonAlterMirrow :
                prop = ParamKey.DECOR_ALTERATION_TYPE;
                propValue = 21;
                applyOption(prop, propValue);
                return;
            case R.id.buttonAlterOrder:
                prop = ParamKey.DECOR_ALTERATION_TYPE;
                propValue = 20;
                applyOption(prop, propValue);
                return;
            case R.id.buttonBack:
                goBack();
                break;
            case R.id.buttonAllDecors:
                showAllDecors(DecorCatalog.getAllDecors());
                break;
            // Stops at the index 0 minimum with a toast. Otherwise it moves the slider one step
            // down, and the listener applies the value. For example, with a minimum of 2 and a
            // value of 5, the progress becomes 2 and onProgressChanged applies 4.
            case R.id.seekBar_minus :
                propValue = getCurrentPropertyValue();
                if (propValue <= seekBarMinValues.get(0)) Toast.makeText(this.mainActivity, R.string.is_min, Toast.LENGTH_SHORT).show();
                else {
                    propValue = propValue - 1;
                    SeekBar slider = mainActivity.findViewById(R.id.seekBar);
                    slider.setProgress(propValue - seekBarMinValues.get(0));
                }
                break;
            // Stops at the index 0 maximum with a toast. Otherwise it moves the slider up one
            // step, which fires the listener, and then applies the new value directly as well.
            case R.id.seekBar_plus :
                propValue = getCurrentPropertyValue();
                if (propValue >= this.seekBarMaxValues.get(0)) Toast.makeText(this.mainActivity, R.string.is_max, Toast.LENGTH_SHORT).show();
                else {
                    propValue = propValue + 1;
                    SeekBar slider = mainActivity.findViewById(R.id.seekBar);
                    slider.setProgress(propValue - seekBarMinValues.get(0));
                    applySeekBarValue(propValue);
                }
                break;
            // Hides the shape buttons and returns to MAIN. In own-shape mode it then closes the
            // drawn path, redraws the canvas and hides the drawing surface.
            case R.id.buttonReadyShape:
                hideMoveRotateButtons();
                selectProperty(ParamKey.MAIN, view);
                if (this.ownShapeMode) {
                    FingerPaintView paintView = this.mainActivity.findViewById(R.id.spaceFingerPaintView);
                    paintView.closePath();
                    refreshCanvas();
                    hideFingerPaint();
                }
                break;
        // Эффекты
            case R.id.buttonEffectEmboss:
                // The three effect buttons only choose a key. selectProperty then opens the emboss
                // gallery, the shadow gallery or the transparency slider.
                prop = ParamKey.EMBOSS;
                break;
            case R.id.buttonEffectShadow:
                prop = ParamKey.SHADOW;
                break;
            case R.id.buttonEffectTransparency:
                prop = ParamKey.BCK_TRANSPARENCY;
                break;
        } // end of switch
        // Only cases that set prop and reach break get here, passing the clicked view so it
        // becomes the highlighted button.
        if (prop != null) {
            selectProperty(prop, view);
        }
    }
}
