/*
 * Hosts the photo editor. onCreate builds the menu controller, the template manager, the photo
 * source picker and the frame, sticker and text managers, each on its own layer, then defers the
 * photo manager until the canvas has a size. Button clicks come through onClickButton, which
 * handles the photo, layout, template and text buttons and passes every other id to the editor
 * controller. Menu option values go through applyOption and getTypeValue, which pick the sticker,
 * text or frame manager by key set. The canvas-geometry getters forward to photoManager, so they
 * need the posted setup to have run first. Ads choose a personalised or non-personalised request
 * from the consent status.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;
import com.branelor.photoframes.babyphotoframes.Adapters.CustomViewPager;
import com.branelor.photoframes.babyphotoframes.Adapters.ViewHolderCallback;
import com.branelor.photoframes.babyphotoframes.Frame.FingerPaintView;
import com.branelor.photoframes.babyphotoframes.Frame.FrameManager;
import com.branelor.photoframes.babyphotoframes.Frame.FrameView;
import com.branelor.photoframes.babyphotoframes.Frame.ShapeOption;
import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;
import com.branelor.photoframes.babyphotoframes.photo.PhotoManager;
import com.branelor.photoframes.babyphotoframes.photo.PhotoSourceCallback;
import com.branelor.photoframes.babyphotoframes.photo.PhotoSourcePicker;
import com.branelor.photoframes.babyphotoframes.sticker.Sticker;
import com.branelor.photoframes.babyphotoframes.sticker.StickerInfo;
import com.branelor.photoframes.babyphotoframes.sticker.StickerManager;
import com.branelor.photoframes.babyphotoframes.template.NamedValue;
import com.branelor.photoframes.babyphotoframes.template.TemplateManager;
import com.branelor.photoframes.babyphotoframes.textoverlay.TextItem;
import com.branelor.photoframes.babyphotoframes.textoverlay.TextManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * The editor screen: creates the managers on its layout, routes the layouts' button clicks and
 * the menu's option values to them, and runs the ads.
 */
public class MainActivity extends AppCompatActivity implements ViewHolderCallback, PhotoSourceCallback
{
    /**
     * Publisher id sent with the consent status request in onCreate.
     */
    private static final String PUBLISHER_ID = "pub-0000000000000000";
    /**
     * Keys routed to the sticker manager by applyOption and getTypeValue; a key in neither this
     * set nor TEXT_KEYS goes to the frame manager.
     */
    private static final EnumSet<ParamKey> STICKER_KEYS = EnumSet.of(ParamKey.SIZESTICKER, ParamKey.ROTATESTICKER,
            ParamKey.STICKER_HORIZONTAL_FLIP, ParamKey.STICKER_VERTICAL_FLIP);
    /**
     * Keys routed to the text manager. This set is checked only after STICKER_KEYS, and the two
     * sets share no key.
     */
    private static final EnumSet<ParamKey> TEXT_KEYS = EnumSet.of(ParamKey.TEXTSIZE, ParamKey.TEXTCOLOR, ParamKey.ROTATETEXT);

    public EditorMenuController editor;
    public FrameManager frameManager;
    public PhotoManager photoManager;
    public StickerManager stickerManager;
    public TextManager textManager;
    public TemplateManager templateManager;
    public PhotoSourcePicker photoSourcePicker;
    public PointF lastTouch = new PointF();
    public int touchMode = 0;
    /**
     * Created in onCreate with AdLoadListener; showInterstitialAd shows it only once it reports
     * loaded.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content view is set first, because every findViewById call below depends on it.
        setContentView(R.layout.activity_main);
        // The editor is created before the managers and is used right after them to open the MAIN
        // menu.
        editor = new EditorMenuController(this);
        templateManager = new TemplateManager(this);
        photoSourcePicker = new PhotoSourcePicker(this);
        // Each manager gets the layer view it draws into.
        frameManager = new FrameManager(this, findViewById(R.id.framesLayer));
        stickerManager = new StickerManager(this, findViewById(R.id.stickerLayer));
        textManager = new TextManager(this, findViewById(R.id.textLayer));
        final View canvas = findViewById(R.id.canvasSpace);
        canvas.setOnTouchListener(new CanvasTouchListener(this));
        // The main menu is shown at once, while photoManager is still null until the posted
        // runnable below runs.
        editor.selectProperty(ParamKey.MAIN, null);
        // The photo model needs the canvas size, which is known only after layout.
        canvas.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Built with the laid-out canvas size and the bars layer; the canvas-geometry
                // getters below all forward to it.
                photoManager = new PhotoManager(MainActivity.this, canvas.getWidth(), canvas.getHeight(), findViewById(R.id.barsLayer));
                // The first frame is added here, after photoManager exists, rather than with the
                // other managers.
                frameManager.addFrame(AppConstants.DEFAULT_SHAPE);
                photoManager.setLayoutType(AppConstants.LAYOUT_FULL, true);
                // A photo URI kept in the intent by onPhotoPicked is restored here. Only the URI
                // is kept, so the file path goes in as null; with no extra, the editor starts
                // without a photo.
                String photo = getIntent().getStringExtra(AppConstants.pathImageKey);
                if (photo != null)
                    photoManager.setPhoto(Uri.parse(photo), null);
            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdLoadListener(this));
        // The consent status is refreshed with the same publisher id, and MainConsentListener
        // receives the answer.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{PUBLISHER_ID}, new MainConsentListener(this, this));
    }

    public void onClickButton(View v)
    {
        // Every click hides the template pager first, whichever button was pressed.
        findViewById(R.id.templatePagerSpace).setVisibility(View.INVISIBLE);
        // Ids not matched below go to editor.onClickButton.
        switch (v.getId())
        {
            case R.id.buttonSave:
                photoManager.save();
                break;
            case R.id.buttonSaveTemplate:
                // The save dialog gets all four managers, so a template covers the photo, frames,
                // texts and stickers.
                templateManager.showSaveDialog(this, photoManager, frameManager, textManager, stickerManager);
                break;
            case R.id.buttonMyTemplates:
                templateManager.showTemplateChooser(this, true);
                break;
            case R.id.buttonAddFrame:
                // A border frame is added, then the frames menu is reopened so its list includes
                // the new frame.
                frameManager.addBorderFrame(true);
                editor.showFramesMenu(true);
                break;
            case R.id.buttonYourTexture:
                // The chosen image comes back in onActivityResult under requestCodeA.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), AppConstants.requestCodeA);
                break;
            case R.id.buttonChangePhoto:
                photoSourcePicker.showSourceDialog(this);
                break;
            case R.id.buttonRotatePhoto:
                // Each press turns the photo by 90 degrees more.
                photoManager.rotate(90);
                break;
            case R.id.buttonLayoutFull:
                photoManager.setLayoutType(AppConstants.LAYOUT_FULL, true);
                break;
            case R.id.buttonLayoutSquare:
                photoManager.setLayoutType(AppConstants.LAYOUT_SQUARE, true);
                break;
            case R.id.buttonLayoutPortrait:
                photoManager.setLayoutType(AppConstants.LAYOUT_PORTRAIT_3_4, true);
                break;
            case R.id.buttonLayoutLandscape:
                photoManager.setLayoutType(AppConstants.LAYOUT_LANDSCAPE_4_3, true);
                break;
            case R.id.buttonText:
                textManager.startNewText(this);
                break;
            case R.id.buttonInputOk:
                textManager.confirmInput(this);
                break;
            case R.id.buttonInputCancel:
                textManager.closeInput(this);
                break;
            default:
                editor.onClickButton(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result under requestCodeA that carries a data URI sets the frame
        // filling. Every other result, including a cancelled texture pick, goes to the photo
        // source picker.
        if (requestCode == AppConstants.requestCodeA && resultCode == RESULT_OK && data != null && data.getData() != null)
            frameManager.setFilling(new ImageSource(data.getData()));
        else
            photoSourcePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the picker, which asked for them.
        photoSourcePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed()
    {
        // Back works in order: it hides the template pager, closes the text input if it is open,
        // steps back through the menu, and only when none of these applies does it show the exit
        // dialog.
        findViewById(R.id.templatePagerSpace).setVisibility(View.INVISIBLE);
        if (findViewById(R.id.inputTextSpace).getVisibility() == View.VISIBLE)
            textManager.closeInput(this);
        // A submenu opened without a history entry also goes back to MAIN before the exit dialog.
        else if (!editor.propertyHistory.isEmpty() || findViewById(R.id.buttonPhoto) == null)
            editor.goBack();
        else
            new AlertDialog.Builder(this).setMessage(R.string.message_exit)
                    .setPositiveButton(R.string.btn_exit, new ExitDialogListener(this))
                    .setNeutralButton(R.string.btn_start_over, new RestartDialogListener(this))
                    .setNegativeButton(R.string.menu_cancel, new CancelDialogListener(this))
                    .show();
    }

    /**
     * Starts the editor over with the current photo only.
     */
    void startOver()
    {
        // The same intent is started again, so the photo URI kept by onPhotoPicked is reloaded,
        // while frames, stickers and texts start fresh in the new instance. finish then closes
        // this one.
        startActivity(getIntent());
        finish();
    }

    // canvas geometry: centre of the container and size of the canvas

    public int getContainerCenterX()
    {
        return photoManager.getContainerCenterX();
    }

    public int getContainerCenterY()
    {
        return photoManager.getContainerCenterY();
    }

    public int getCanvasWidth()
    {
        return photoManager.getCanvasWidth();
    }

    public int getCanvasHeight()
    {
        return photoManager.getCanvasHeight();
    }

    public float getFrameCenterX()
    {
        // For example, a container centre x of 540 with a shift of 10 on a 1080 px canvas gives
        // 540 + 108 = 648.
        return getContainerCenterX() + getFrameShift(ParamKey.FRAME_SHIFT_X);
    }

    public float getFrameCenterY()
    {
        return getContainerCenterY() + getFrameShift(ParamKey.FRAME_SHIFT_Y);
    }

    // The frame shift is stored in percent of the canvas width on both axes.
    private float getFrameShift(ParamKey key)
    {
        // With no base frame the shift is 0, and the frame centre is the container centre.
        FrameView base = frameManager.getBaseFrame();
        // Dividing by 100f keeps the fraction, so a shift of 5 on 1081 px gives 54.05 rather than
        // 54.
        return base == null ? 0 : base.getParam(key) * getCanvasWidth() / 100f;
    }

    // option values from the menu

    public void applyOption(ParamKey key, int value, boolean flag)
    {
        // Keys are routed to stickers first, then texts, then frames. The caller's flag reaches
        // stickers and texts only; the frame branch always passes true.
        if (STICKER_KEYS.contains(key))
            stickerManager.setProperty(key, value, flag);
        else if (TEXT_KEYS.contains(key))
            textManager.setSelectedProperty(key, value, flag);
        else
            // true applies the value to every layer it concerns, the screen size included.
            frameManager.setProperty(key, value, true);
    }

    public int getTypeValue(ParamKey key)
    {
        // Uses the same key sets in the same order as applyOption, so a value is read from the
        // manager that applyOption writes to.
        if (STICKER_KEYS.contains(key))
            return stickerManager.getProperty(key);
        if (TEXT_KEYS.contains(key))
            return textManager.getSelectedProperty(key);
        return frameManager.getValue(key);
    }

    public void setTextOption(ParamKey key, String value)
    {
        // String options always go to the selected text, whatever the key.
        textManager.setSelectedStringProperty(key, value);
    }

    public void applyEmboss(ParamKey key, EmbossSettings s)
    {
        // The key is not used; the settings go straight to frameManager.
        frameManager.setEmboss(s);
    }

    public void applyShadow(ParamKey key, ShadowSettings s)
    {
        // The key is not used. A ShadowSettings made with the no-argument constructor is the
        // default entry, meaning no shadow.
        frameManager.setShadow(s);
    }

    public void setColorEnabled(boolean enabled)
    {
        // The second flag is always true. ColorScrollListener and GradientScrollListener call this
        // with false for their default and placeholder entries.
        frameManager.setFrameFlags(enabled, true);
    }

    // frames and decor

    public int getShapeType()
    {
        return frameManager.getShape();
    }

    public int getItemDecorCount()
    {
        return frameManager.getItemDecorCount();
    }

    public ArrayList<DecorItem> getUserDecors()
    {
        return frameManager.getUserDecors();
    }

    public ArrayList<ShapeOption> getFrameList(boolean flag)
    {
        return frameManager.getFrameItems(flag);
    }

    public void moveFrameBy(float dx, float dy)
    {
        frameManager.shiftFrames(dx, dy);
    }

    public void applyFrameDrawing()
    {
        FingerPaintView paintView = findViewById(R.id.spaceFingerPaintView);
        // applyPath shifts the point lists in place, so it gets copies.
        frameManager.applyPath(paintView.getOwnPathType(), paintView.getPath(),
                new ArrayList<>(paintView.getPointX()), new ArrayList<>(paintView.getPointY()), true);
    }

    public void setShape(int type)
    {
        // SHAPE is in neither key set, so applyOption sends it to frameManager.setProperty.
        applyOption(ParamKey.SHAPE, type, true);
    }

    public void selectBaseFrame()
    {
        frameManager.selectBaseFrame();
    }

    public void addPreviewFrame()
    {
        frameManager.addPreviewFrame();
    }

    public void selectAllDecor()
    {
        frameManager.selectAllDecor();
    }

    public void selectDecorItem(int position)
    {
        frameManager.selectDecor(position);
    }

    public void deselectDecorItem(int position)
    {
        frameManager.deselectDecor(position);
    }

    public void selectDecor(DecorItem item, boolean flag)
    {
        // DecorSelectListener and DecorItemScrollListener call this with true when a decor is
        // tapped.
        frameManager.setDecor(item, flag);
        // The drag list shows the frame's live decor list; its checked flags must grow with it.
        editor.notifyDecorAdapter();
    }

    public void removeItemDecor(int index)
    {
        frameManager.removeItemDecor(index);
    }

    public void resetDecorations()
    {
        frameManager.resetDecorations();
    }

    public void tintDeleteIcon(int selectedCount)
    {
        ImageView basket = findViewById(R.id.basket_delete);
        // The basket turns red while at least one item is selected; a count of 0 or less clears
        // the tint.
        if (selectedCount > 0)
            basket.setColorFilter(Color.RED);
        else
            basket.clearColorFilter();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder)
    {
        // The holder is handed to the editor, which starts the drag.
        editor.startDrag(holder);
    }

    // stickers and texts

    public void deleteSticker(Sticker s)
    {
        stickerManager.removeSticker(s);
    }

    public void deleteTextItem(TextItem t)
    {
        textManager.removeItem(t);
    }

    public void selectSticker(Sticker s)
    {
        // The current sticker is always cleared first. A null argument stops there and leaves any
        // selected text as it was.
        stickerManager.setSelected(null);
        if (s == null)
            return;
        // Only a non-null sticker clears the text selection and opens the sticker menu, so a
        // sticker and a text are never both selected through this path.
        textManager.setSelected(null);
        stickerManager.setSelected(s);
        editor.selectProperty(ParamKey.STICKERPROP, null);
    }

    public void selectText(TextItem t)
    {
        // A null text clears both selections, whereas selectSticker(null) leaves the text
        // selected.
        stickerManager.setSelected(null);
        selectTextItem(t);
    }

    public void selectTextItem(TextItem t)
    {
        // Only the text selection is cleared here. Callers that need stickers cleared too, such as
        // selectText and placeSticker, clear them themselves.
        textManager.setSelected(null);
        if (t == null)
            return;
        textManager.setSelected(t);
        editor.selectProperty(ParamKey.TEXT, null);
    }

    public void placeSticker(StickerInfo info, float x, float y)
    {
        // Both selections are cleared before the new sticker is added, then the sticker property
        // menu opens.
        selectTextItem(null);
        stickerManager.setSelected(null);
        // Sticker sizes are percents of the canvas width.
        stickerManager.addStickerFromInfo(info, x, y, getCanvasWidth(), getCanvasHeight());
        editor.selectProperty(ParamKey.STICKERPROP, null);
    }

    public ArrayList<String> getFontNames()
    {
        return textManager.getFontNames();
    }

    public void startTextInput()
    {
        // Opens the TEXT menu only; no text item is created here.
        editor.selectProperty(ParamKey.TEXT, null);
    }

    public void editSelectedText()
    {
        textManager.editSelected(this);
    }

    public void startRotateText()
    {
        editor.selectProperty(ParamKey.ROTATETEXT, null);
    }

    // templates

    // The pager space is only made invisible, never gone, so the pager keeps its laid-out size.
    public void showTemplatePager()
    {
        findViewById(R.id.templatePagerSpace).setVisibility(View.VISIBLE);
        CustomViewPager pager = findViewById(R.id.templatePager);
        // Setup is posted to the pager's queue, so it runs after this call returns.
        pager.post(new PagerSetupRunnable(this, pager));
    }

    public void loadTemplate(NamedValue item)
    {
        findViewById(R.id.templatePagerSpace).setVisibility(View.INVISIBLE);
        // A user-saved template's label is a file path; the label of a bundled template names a
        // file in the assets templates folder.
        if (item.isSavedByUser())
        {
            loadFromPath(item.getLabel());
            return;
        }
        // The current template is cleared before the stream is opened, so if opening fails the old
        // template elements are already gone and only the error dialog shows.
        clearTemplate();
        try
        {
            // A missing asset makes open throw IOException, which the catch turns into the error
            // dialog.
            templateManager.loadStream(getAssets().open(AppConstants.templatesFolder + "/" + item.getLabel()), this);
        }
        catch (IOException e)
        {
            showTemplateError();
        }
    }

    public void loadFromPath(String path)
    {
        // Clears before loading, in the same order as loadTemplate, so a failed load also leaves
        // the template cleared.
        clearTemplate();
        try
        {
            templateManager.loadFile(new File(path), this);
        }
        catch (IOException e)
        {
            showTemplateError();
        }
    }

    // Template stickers are hidden and template texts not editable; the frames start again from
    // one base frame.
    private void clearTemplate()
    {
        stickerManager.removeHidden();
        textManager.removeNonEditable();
        frameManager.removeAllFrames();
        // removeAllFrames leaves no frame, so a default-shape base frame is added back at once.
        frameManager.addFrame(AppConstants.DEFAULT_SHAPE);
    }

    private void showTemplateError()
    {
        new AlertDialog.Builder(this).setMessage(R.string.error_file_doesnt_exist)
                .setPositiveButton(android.R.string.ok, new DismissDialogListener(this)).show();
    }

    // photo

    public void retryPhotoPicker()
    {
        photoSourcePicker.showSourceDialog(this);
    }

    @Override
    public void onPhotoPicked(Uri photoUri, String photoPath)
    {
        // Kept in the intent, so a restart of the editor shows the same photo.
        getIntent().putExtra(AppConstants.pathImageKey, photoUri.toString());
        // This uses the same setPhoto as the restore in onCreate, but here the picker's file path
        // is passed as well.
        photoManager.setPhoto(photoUri, photoPath);
    }

    @Override
    public void beginPermissionRequest()
    {
        Log.d("TAG", "permission request");
    }

    @Override
    public void endPermissionRequest()
    {
        Log.d("TAG", "permission request done");
    }

    public void logSelectedItems()
    {
        // Only logs the counts of frames, stickers and texts.
        Log.d("TAG", "saved frames " + frameManager.getFrames().size() + " stickers " + stickerManager.getStickers().size()
                + " texts " + textManager.getItems().size());
    }

    // ads

    AdRequest createAdRequest(MainActivity a)
    {
        // Any status other than PERSONALIZED, unknown included, builds a non-personalised request.
        return buildAdRequest(ConsentInformation.getInstance(a).getConsentStatus() != ConsentStatus.PERSONALIZED);
    }

    private AdRequest buildAdRequest(boolean nonPersonalized)
    {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (nonPersonalized)
        {
            // The "npa" extra set to "1" on the AdMob adapter marks the request as
            // non-personalised.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }

    // Outside the EEA or with personalised consent: a normal banner request.
    void loadPersonalizedBanner()
    {
        ((AdView) findViewById(R.id.adView)).loadAd(buildAdRequest(false));
    }

    // Otherwise the banner asks for non-personalised ads.
    void loadNonPersonalizedBanner()
    {
        ((AdView) findViewById(R.id.adView)).loadAd(buildAdRequest(true));
    }

    public void showInterstitialAd()
    {
        // Does nothing if the ad has not loaded yet.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }
}
