/*
 * Saves and restores the editor's layout as JSON template files and manages the dialogs around
 * them. On save, saveTemplate picks a random file name in the app's external DCIM "templates"
 * folder. writeTemplateFile then writes the layout type, base frame, optional preview frame,
 * border frames, stickers and texts through writeFrame, writeSticker and writeText, after which
 * the template is recorded with TemplateRepository and a preview image is written. On load,
 * loadFile and loadStream parse the same structure and rebuild state through readFrame,
 * readSticker and readText, which call into the managers held by MainActivity. Sticker and text
 * positions and sizes are stored as fractions of the canvas width, offset by where the canvas sits
 * inside its container, so every writer and its reader must apply the same conversion.
 */
package com.branelor.photoframes.babyphotoframes.template;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Environment;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.view.Display;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.Adapters.UserTemplateAdapter;
import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.Frame.FrameManager;
import com.branelor.photoframes.babyphotoframes.Frame.FrameView;
import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.GradientSettings;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;
import com.branelor.photoframes.babyphotoframes.photo.PhotoManager;
import com.branelor.photoframes.babyphotoframes.sticker.Sticker;
import com.branelor.photoframes.babyphotoframes.sticker.StickerManager;
import com.branelor.photoframes.babyphotoframes.textoverlay.TextItem;
import com.branelor.photoframes.babyphotoframes.textoverlay.TextManager;
import com.branelor.photoframes.babyphotoframes.utils.Dialogs;
import com.branelor.photoframes.babyphotoframes.utils.ResourceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Random;

/**
 * Keeps only a Context, used for dialogs, strings, resource lookups and storage paths. The photo,
 * frame, text and sticker managers it reads or fills are passed into each call rather than stored.
 */
public class TemplateManager {

    private Context context;
    /**
     * Used only by generateRandomName. It is not seeded explicitly, so the names it produces
     * differ from run to run.
     */
    private Random random = new Random();
    /**
     * Default title offered by showSaveDialog, built from the repository's next id. For example,
     * it becomes "Template 7" when getNextId returns 7.
     */
    String templateName;
    String tag = "ManagerTemplates";
    /**
     * Subfolder under the app's external DCIM files directory. Both the .json template and its
     * .jpg preview are written into it.
     */
    private String templatesDir = "templates";
    private String templateExtension = ".json";

    public TemplateManager(Context context) {
        this.context = context;
    }

    /**
     * Writes the whole layout to the path in name and returns true only after the writer is
     * closed. On any failure it shows an alert and returns false, and saveTemplate relies on that
     * false to skip the repository insert and the preview. The top level is an array holding a
     * single object; loadStream accepts any number of such objects and applies each in turn.
     */
    private boolean writeTemplateFile(String name, PhotoManager photo, FrameManager frame, TextManager text, StickerManager sticker) {
        try {
            File file = new File(name);
            // An existing file is reused and FileOutputStream truncates it, so a name collision
            // overwrites the older template. The alert branch is reached only when the file
            // neither existed nor could be created.
            if (file.exists() || file.createNewFile()) {
                FileOutputStream out = new FileOutputStream(file);
                JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(out, "UTF-8"));
                jsonWriter.setIndent("  ");
                jsonWriter.beginArray();
                jsonWriter.beginObject();

                // Written first so that loadStream, which applies keys in file order, sets the
                // layout type before it reads any frame, sticker or text.
                jsonWriter.name("fit_type").value(photo.getLayoutType());
                jsonWriter.name("bck_frame");
                // The base frame is always written under "bck_frame". On load, readFrame then
                // configures the existing base frame instead of adding a new one.
                writeFrame(jsonWriter, frame.getBaseFrame(), photo.getCanvasWidth());

                // The preview frame is optional. When it is absent the key is omitted, so loading
                // never calls addPreviewFrame for it.
                if (frame.getPreviewFrame() != null) {
                    jsonWriter.name("outer_frame");
                    writeFrame(jsonWriter, frame.getPreviewFrame(), photo.getCanvasWidth());
                }

                // The "frames" key is omitted for an empty list. On load, each entry in the array
                // makes readFrame add one border frame.
                if (frame.frames.size() > 0) {
                    jsonWriter.name("frames");
                    jsonWriter.beginArray();
                    for (FrameView item : frame.getFrames()) {
                        writeFrame(jsonWriter, item, photo.getCanvasWidth());
                    }
                    jsonWriter.endArray();
                }

                if (sticker.getStickers().size() > 0) {
                    // offset of the canvas inside its container
                    float dx = -(photo.containerWidth - photo.canvasWidth) / 2;
                    // Worked example: a container 1080 wide with a canvas 900 wide gives dx = -90.
                    // A sticker at x 190 is then stored as (190 - 90) / 900, which is about 0.111,
                    // and readSticker reverses this with the offsets it computes at load time.
                    float dy = -(photo.containerHeight - photo.canvasHeight) / 2;
                    jsonWriter.name("stickers");
                    jsonWriter.beginArray();
                    for (Sticker item : sticker.getStickers()) {
                        writeSticker(jsonWriter, item, photo.getCanvasWidth(), dx, dy);
                    }
                    jsonWriter.endArray();
                }

                if (text.getItems().size() > 0) {
                    // The same offsets are recomputed for texts. loadStream derives them the same
                    // way, from the container and canvas sizes current at load time.
                    float dx = -(photo.containerWidth - photo.canvasWidth) / 2;
                    float dy = -(photo.containerHeight - photo.canvasHeight) / 2;
                    jsonWriter.name("texts");
                    jsonWriter.beginArray();
                    for (TextItem item : text.getItems()) {
                        writeText(jsonWriter, item, photo.getCanvasWidth(), dx, dy);
                    }
                    jsonWriter.endArray();
                }
                jsonWriter.endObject();
                jsonWriter.endArray();
                jsonWriter.close();
                jsonWriter.close();
                out.close();
                // Reached only after both closes have run, so true means the JSON has been flushed
                // to the file.
                return true;

            } else {
                Dialogs.showAlert(context, context.getString(R.string.error_file_doesnt_exist));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Dialogs.showAlert(context, "Cannot save");
        }
        return false;
    }

    // Coordinates are stored relative to the canvas width.
    public double toRelative(float t, float e) {
        // Worked example: 450 on a 900-wide canvas is stored as 0.5. The division is in double, so
        // e == 0 gives Infinity or NaN rather than an exception.
        return (double) t / (double) e;
    }

    public float toAbsolute(double t, float e) {
        // Inverse of toRelative: 0.5 on a 1080-wide canvas gives 540. This lets a template saved
        // at one canvas width scale to another. Vertical values are also fractions of the width,
        // so aspect ratio is kept.
        return (float) (t * (double) e);
    }

    /**
     * The folder sits in the app-specific external DCIM directory. The result of mkdirs is
     * ignored, so the File is returned whether or not the directory could be created. saveTemplate
     * checks isStorageMounted before calling this.
     */
    public File getStorageDir(Context context, String folder) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), folder);
        dir.mkdirs();
        return dir;
    }

    public String generateRandomName() {
        // Each of the RANDOM_NAME_LENGTH characters is drawn uniformly from AppConstants.alphabet.
        // Nothing checks that the name is unused in the templates folder.
        StringBuilder randomstring = new StringBuilder(AppConstants.RANDOM_NAME_LENGTH);
        for (int i = 0; i < AppConstants.RANDOM_NAME_LENGTH; i++) {
            randomstring.append(AppConstants.alphabet.charAt(random.nextInt(AppConstants.alphabet.length())));
        }
        return randomstring.toString();
    }

    /**
     * Nothing is saved here. The dialog only pre-fills the title; the positive button hands the
     * input field and the four managers to NameSaveListener, and the negative button runs
     * CancelListener. The dialog is built on the context parameter, while saving later uses the
     * context field.
     */
    public void showSaveDialog(Context context, final PhotoManager photo, final FrameManager frame, final TextManager text, final StickerManager sticker) {
        // getNextId is queried each time the dialog opens, so the suggested number follows the
        // repository's current state.
        templateName = "Template " + TemplateRepository.getNextId(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.message_entertitle);
        final EditText input = new EditText(context);
        input.setText(templateName);
        builder.setView(input);
        builder.setPositiveButton(R.string.menu_save, new NameSaveListener(this, input, photo, frame, text, sticker));

        builder.setNegativeButton(R.string.menu_cancel, new CancelListener(this));
        builder.show();
    }

    public void openTemplate(Cursor cursor, MainActivity mainActivity) throws IOException {
        // Uses the cursor's current row, so the caller must have positioned it first.
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no "path"
        // column.
        String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
        mainActivity.loadFromPath(path);
    }

    /**
     * The layer is chosen before any key is read, so every setter below applies to it. BCK
     * configures the base frame, OUTER creates the preview frame; every other mark adds an
     * ordinary border frame.
     */
    public void readFrame(JsonReader reader, FrameManager frame, AppConstants.FrameLayerType mark, float canvasWidth) throws IOException {
        // Holds the ParamKey chosen by the current name for the single nextInt and setProperty at
        // the bottom of the loop. Branches that consume their own value end with continue so that
        // shared read is skipped. Any new key that reads its own value must do the same, or the
        // next token would be read as an int.
        AppConstants.ParamKey param = AppConstants.ParamKey.SHAPE;
        if (mark == AppConstants.FrameLayerType.BCK) {
            frame.selectBaseFrame();
        } else if (mark == AppConstants.FrameLayerType.OUTER) {
            frame.addPreviewFrame();
        } else {
            frame.addBorderFrame(false);
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are applied in the order they appear in the file. writeFrame emits "shape"
            // before the point arrays, so the shape property is set before setPoints runs.
            String _txt = reader.nextName();
            if (_txt.equals("shape")) {
                param = AppConstants.ParamKey.SHAPE;
            } else if (_txt.equals("own_shape")) {
                // Expects an array of {point_x, point_y} objects. The x and y values go into
                // separate lists, so an object missing one coordinate leaves the lists of unequal
                // length, and setPoints receives them as they are.
                reader.beginArray();
                ArrayList<Float> pointsX = new ArrayList<Float>();
                ArrayList<Float> pointsY = new ArrayList<Float>();
                while (reader.hasNext()) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name.equals("point_x")) {
                            pointsX.add((float) reader.nextDouble());
                        } else if (name.equals("point_y")) {
                            pointsY.add((float) reader.nextDouble());
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                }
                // writeFrame emits "own_shape" for SHAPE_OWN, SHAPE_OWN_SECONDARY and
                // SHAPE_OWN_TERTIARY alike, but this branch always passes SHAPE_OWN to setPoints.
                // The stored "shape" value still reaches setProperty through its own branch.
                frame.setPoints(pointsX, pointsY, AppConstants.SHAPE_OWN, false);
                reader.endArray();
                continue;
            } else if (_txt.equals("own_polygon_shapes")) {
                reader.beginArray();
                ArrayList<Float> pointsX = new ArrayList<Float>();
                ArrayList<Float> pointsY = new ArrayList<Float>();
                while (reader.hasNext()) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name.equals("point_x")) {
                            pointsX.add((float) reader.nextDouble());
                        } else if (name.equals("point_y")) {
                            pointsY.add((float) reader.nextDouble());
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                }
                // Parsed the same way as "own_shape", but the points are tagged SHAPE_OWN_POLYGON,
                // matching the only shape for which writeFrame emits this key.
                frame.setPoints(pointsX, pointsY, AppConstants.SHAPE_OWN_POLYGON, false);
                reader.endArray();
                continue;
            } else if (_txt.equals("size_x")) {
                param = AppConstants.ParamKey.SIZEX;
            } else if (_txt.equals("size_y")) {
                param = AppConstants.ParamKey.SIZEY;
            } else if (_txt.equals("inner_radius")) {
                param = AppConstants.ParamKey.INNER_RADIUS;
            } else if (_txt.equals("rounded_size")) {
                param = AppConstants.ParamKey.ROUNDED_SIZE;
            } else if (_txt.equals("thickness")) {
                param = AppConstants.ParamKey.FRAME_THICKNESS;
            } else if (_txt.equals("shift_x")) {
                // The value is read as a double and cast to int, which truncates toward zero: 12.7
                // becomes 12 and -3.5 becomes -3.
                frame.setProperty(AppConstants.ParamKey.FRAME_SHIFT_X, (int) reader.nextDouble(), false);
                continue;
            } else if (_txt.equals("hift_y")) {
                // key spelled as it is stored in template files
                frame.setProperty(AppConstants.ParamKey.FRAME_SHIFT_Y, (int) reader.nextDouble(), false);
                continue;
            } else if (_txt.equals("emboss")) {
                EmbossSettings settings;
                // writeFrame writes null when a frame has no emboss. The null is consumed and
                // replaced by a default EmbossSettings, so setEmboss is still called and any
                // previous settings are replaced.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    settings = new EmbossSettings();
                } else {
                    // These defaults (ambient 0.5, specular 5, blur 10, direction 1,1,1) apply to
                    // any emboss key absent from the object.
                    float ambient = 0.5f;
                    float specular = 5f;
                    float blurRadius = 10f;
                    float[] dir = new float[]{1, 1, 1};
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name.equals("emboss_ambient")) {
                            ambient = (float) reader.nextDouble();
                        } else if (name.equals("emboss_blur_radius")) {
                            blurRadius = (float) reader.nextDouble();
                        } else if (name.equals("emboss_specular")) {
                            specular = (float) reader.nextDouble();
                        } else if (name.equals("emboss_dir_x")) {
                            dir[0] = (float) reader.nextDouble();
                        } else if (name.equals("emboss_dir_y")) {
                            dir[1] = (float) reader.nextDouble();
                        } else if (name.equals("emboss_dir_z")) {
                            dir[2] = (float) reader.nextDouble();
                        }
                    }
                    reader.endObject();
                    settings = new EmbossSettings(dir[0], dir[1], dir[2], ambient, specular, blurRadius);
                }
                frame.setEmboss(settings);
                continue;

            } else if (_txt.equals("shadow")) {
                // Null maps to a default ShadowSettings, mirroring the emboss branch. An object
                // uses radius 10, shift 5 and 5, and black for any key it does not contain.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    frame.setShadow(new ShadowSettings());
                } else {
                    float radius = 10f;
                    float shadowX = 5f;
                    float shadowY = 5f;
                    int color = Color.BLACK;

                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name.equals("shadow_color")) {
                            color = reader.nextInt();
                        } else if (name.equals("shadow_radius")) {
                            radius = (float) reader.nextDouble();
                        } else if (name.equals("shadow_shift_x")) {
                            shadowX = (float) reader.nextDouble();
                        } else if (name.equals("shadow_shift_y")) {
                            shadowY = (float) reader.nextDouble();
                        }
                    }
                    reader.endObject();

                    frame.setShadow(new ShadowSettings(radius, shadowX, shadowY, color));
                }
                continue;

            } else if (_txt.equals("rotation")) {
                param = AppConstants.ParamKey.FRAME_ROTATION;
            } else if (_txt.equals("with_bck")) {
                // "with_bck" is a JSON boolean handed to setFrameFlags. Unlike the numeric keys,
                // it does not pass through param.
                frame.setFrameFlags(reader.nextBoolean(), false);
                continue;
            } else if (_txt.equals("bck_glur")) {
                param = AppConstants.ParamKey.BCK_BLUR;
            } else if (_txt.equals("filling_color")) {
                param = AppConstants.ParamKey.BCK_COLOR;
            } else if (_txt.equals("texture")) {
                // Both keys are optional. type falls back to DEFAULT_TEXTURE_TYPE, and texture
                // keeps the sentinel -1 unless the stored resource name resolves.
                int type = AppConstants.DEFAULT_TEXTURE_TYPE;
                int texture = -1;
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("texture_type")) {
                        type = reader.nextInt();
                    } else if (name.equals("texture_resource_string")) {
                        String resourceName = reader.nextString();
                        texture = ResourceUtils.getResourceId(context, resourceName);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // Only the -1 sentinel from getResourceId triggers the fone1 fallback. The same id
                // is used for both ImageSource ids, while writeFrame stores getSecondId.
                if (texture == -1) texture = R.drawable.fone1;
                ImageSource imageSource = new ImageSource(texture, texture, type);
                frame.setFilling(imageSource);
                continue;
            } else if (_txt.equals("gradient")) {
                // Colors are kept in file order. A missing orientation or type stays 0, and a
                // missing "gradient_colors" passes an empty list to GradientSettings.
                ArrayList<Integer> colors = new ArrayList<Integer>();
                int orientation = 0;
                int type = 0;
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("gradient_orientation")) {
                        orientation = reader.nextInt();
                    } else if (name.equals("gradient_type")) {
                        type = reader.nextInt();
                    } else if (name.equals("gradient_colors")) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            colors.add(reader.nextInt());
                        }
                        reader.endArray();
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                GradientSettings gradientSettings =
                        new GradientSettings(type, GradientSettings.intToOrientation(orientation), colors);
                frame.setGradient(gradientSettings);
                continue;
            } else if (_txt.equals("transparency")) {
                param = AppConstants.ParamKey.BCK_TRANSPARENCY;
            } else if (_txt.equals("decor_type_distance")) {
                param = AppConstants.ParamKey.DECOR_TYPE_DISTANCE;
            } else if (_txt.equals("decor_type_rotation")) {
                param = AppConstants.ParamKey.DECOR_TYPE_ROTATION;
            } else if (_txt.equals("decor_type_scatter")) {
                param = AppConstants.ParamKey.DECOR_TYPE_SCATTER;
            } else if (_txt.equals("decor_type_size")) {
                param = AppConstants.ParamKey.DECOR_TYPE_SIZE;
            } else if (_txt.equals("decor")) {
                // skipValue consumes the null token. Without it, the next nextName call would land
                // on a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                reader.beginArray();
                while (reader.hasNext()) {
                    // Every decor is deselected before each object is read, so the property setters
                    // that follow apply only to the entry that the object's resource adds.
                    frame.deselectAllDecor();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name.equals("decor_resource")) {
                            String resStr = reader.nextString();
                            int id = ResourceUtils.getResourceId(context, resStr);
                            // A name that does not resolve, or an id with no existing resource,
                            // falls back to decor6. Every loaded decor gets the ANIMAL category
                            // whatever it had when saved.
                            if (id == -1 || !ResourceUtils.resourceExists(context.getResources(), id))
                                id = R.drawable.decor6;
                            // The property keys that follow can only target the new entry if
                            // "decor_resource" comes first in the object, which is the order
                            // writeDecor output uses. In an object without this key, the setters
                            // run with no decor selected.
                            frame.setDecor(new DecorItem(id,
                                    id, AppConstants.DecorCategory.ANIMAL), false);
                        } else if (name.equals("decor_size")) {
                            // Per-decor modes are read as exact ints and applied through the same
                            // setProperty used for frame-level keys.
                            frame.setProperty(AppConstants.ParamKey.DECOR_SIZE, reader.nextInt(), false);
                        } else if (name.equals("decor_scatter")) {
                            frame.setProperty(AppConstants.ParamKey.DECOR_SCATTER, reader.nextInt(), false);
                        } else if (name.equals("decor_distance")) {
                            frame.setProperty(AppConstants.ParamKey.DECOR_DISTANCE, reader.nextInt(), false);
                        } else if (name.equals("decor_rotation")) {
                            frame.setProperty(AppConstants.ParamKey.DECOR_ROTATON, reader.nextInt(), false);
                        } else if (name.equals("decor_alter")) {
                            frame.setProperty(AppConstants.ParamKey.DECOR_ALTERATION_TYPE, reader.nextInt(), false);
                        } else if (name.equals("decor_flip_horizontal")) {
                            // writeFrame emits the flip keys only for flipped decor, with value 1.
                            // An absent key leaves the flip at whatever setDecor produced.
                            frame.setProperty(AppConstants.ParamKey.DECOR_HORIZONTAL_FLIP, reader.nextInt(), false);
                        } else if (name.equals("decor_flip_vertical")) {
                            frame.setProperty(AppConstants.ParamKey.DECOR_VERTICAL_FLIP, reader.nextInt(), false);
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                }
                reader.endArray();
                continue;
            } else {
                // Unrecognised keys are skipped whole, including nested objects or arrays, so
                // extra keys do not break parsing.
                reader.skipValue();
                continue;
            }
            // Worked example: for "thickness": 12, param is FRAME_THICKNESS and setProperty
            // receives 12. JsonReader.nextInt throws NumberFormatException for a non-integral
            // value such as 12.5.
            int value = reader.nextInt();
            frame.setProperty(param, value, false);
        }
        // Called once, after every key of the object has been applied and before the object is
        // closed.
        frame.resetFrameState();
        reader.endObject();
    }

    /**
     * Reverses writeText. Worked example: with w 900, text_x 0.2, dx -90 and a margin of 8, x =
     * 180 + 90 - 8 = 262, and writeText turns 262 back into (262 - 90 + 8) / 900 = 0.2.
     */
    public void readText(JsonReader reader, TextManager text, float w, float dx, float dy) throws IOException {
        String font = null;
        String txt = "";
        float x = 0;
        float y = 0;
        float width = 0;
        float height = 0;
        float textScale = 1;
        int rotation = 0;
        // Zero stands for "not given". The rotation, color and size setters below are skipped when
        // the value is 0, so a stored 0 leaves whatever addItem set.
        int textColor = 0;
        int textSize = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("text_x")) {
                x = toAbsolute(reader.nextDouble(), w) - dx - getTextMargin();
            } else if (name.equals("text_y")) {
                y = toAbsolute(reader.nextDouble(), w) - dy - getTextMargin();
            } else if (name.equals("text_width")) {
                width = toAbsolute(reader.nextDouble(), w);
            } else if (name.equals("text_height")) {
                height = toAbsolute(reader.nextDouble(), w);
            } else if (name.equals("text_rotation")) {
                rotation = (int) reader.nextDouble();
            } else if (name.equals("text_scale")) {
                textScale = (float) reader.nextDouble();
            } else if (name.equals("text_font")) {
                font = reader.nextString();
            } else if (name.equals("text_inscription")) {
                txt = reader.nextString();
            } else if (name.equals("text_size")) {
                textSize = reader.nextInt();
            } else if (name.equals("text_color")) {
                textColor = reader.nextInt();
            }
        }
        // Width and height are truncated to int. The calls that follow all act through the text
        // manager's selection, and text.selected is invalidated once at the end.
        text.addItem(txt, x, y, (int) width, (int) height);
        // Scaling is applied unconditionally, including the default 1 when "text_scale" is absent.
        text.scaleSelected(textScale);
        if (font != null)
            text.setSelectedStringProperty(AppConstants.ParamKey.FONT, font);
        if (rotation != 0)
            text.setSelectedProperty(AppConstants.ParamKey.ROTATETEXT, rotation, false);
        if (textColor != 0)
            text.setSelectedProperty(AppConstants.ParamKey.TEXTCOLOR, textColor, false);
        if (textSize != 0)
            text.setSelectedProperty(AppConstants.ParamKey.TEXTSIZE, textSize, false);
        text.selected.invalidateText();
        // If any step above throws, the reader is left inside the object. loadStream's finally
        // block still closes it.
        reader.endObject();
    }

    public void readSticker(JsonReader reader, StickerManager sticker, float w, float dx, float dy) throws IOException {
        // Stays -1 if the object has no "sticker_resource" key, and addSticker then receives -1.
        int resId = -1;
        float x = 0;
        float y = 0;
        float width = 0;
        float height = 0;
        int rotation = 0;
        float scale = 1;
        boolean flipHorizontal = false;
        boolean flipVertical = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sticker_x")) {
                // Inverse of writeSticker's x + dx. Unlike texts, no margin is involved.
                x = toAbsolute(reader.nextDouble(), w) - dx;
            } else if (name.equals("sticker_y")) {
                y = toAbsolute(reader.nextDouble(), w) - dy;
            } else if (name.equals("sticker_width")) {
                width = toAbsolute(reader.nextDouble(), w);
            } else if (name.equals("sticker_height")) {
                height = toAbsolute(reader.nextDouble(), w);
            } else if (name.equals("sticker_resource")) {
                String resStr = reader.nextString();
                resId = ResourceUtils.getResourceId(context, resStr);
                // Falls back to stik1 when the stored name does not resolve or the resolved id has
                // no resource behind it.
                if (resId == -1 || !ResourceUtils.resourceExists(context.getResources(), resId)) resId = R.drawable.stik1;
            } else if (name.equals("sticker_rotation")) {
                // Rotation is stored as a number and truncated to int here.
                rotation = (int) reader.nextDouble();
            } else if (name.equals("sticker_scale")) {
                scale = (float) reader.nextDouble();
            } else if (name.equals("sticker_flip_horizontal")) {
                // presence of the key marks the flip
                reader.nextInt();
                flipHorizontal = true;
            } else if (name.equals("sticker_flip_vertical")) {
                reader.nextInt();
                flipVertical = true;
            }
        }
        // Flips are applied after the sticker is created, through setProperty with value 1.
        sticker.addSticker(resId, x, y, width, height, rotation, scale, false);
        if (flipHorizontal) {
            sticker.setProperty(AppConstants.ParamKey.STICKER_HORIZONTAL_FLIP, 1, true);
        }
        if (flipVertical) {
            sticker.setProperty(AppConstants.ParamKey.STICKER_VERTICAL_FLIP, 1, true);
        }
        reader.endObject();
    }

    public void writeFrame(JsonWriter jsonWriter, FrameView item, float photoWidth) throws IOException {
        int type;
        jsonWriter.beginObject();
        // "shape" is written first so that, on load, the shape property is set before readFrame
        // reaches the point arrays.
        type = item.getParam(AppConstants.ParamKey.SHAPE);
        jsonWriter.name("shape").value(type);
        if (type == AppConstants.SHAPE_OWN ||
                type == AppConstants.SHAPE_OWN_SECONDARY ||
                type == AppConstants.SHAPE_OWN_TERTIARY) {
            jsonWriter.name("own_shape");
            jsonWriter.beginArray();
            ArrayList<Float> pointsX = item.getPointX();
            ArrayList<Float> pointsY = item.getPointY();
            // Points are paired up to the shorter list. Five x values and four y values give four
            // points.
            int length = Math.min(pointsX.size(), pointsY.size());
            for (int i = 0; i < length; i++) {
                jsonWriter.beginObject();
                jsonWriter.name("point_x").value(pointsX.get(i));
                jsonWriter.name("point_y").value(pointsY.get(i));
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
        } else if (type == AppConstants.SHAPE_OWN_POLYGON) {
            jsonWriter.name("own_polygon_shapes");
            jsonWriter.beginArray();
            ArrayList<Float> pointsX = item.getPointX();
            ArrayList<Float> pointsY = item.getPointY();
            int length = Math.min(pointsX.size(), pointsY.size());
            for (int i = 0; i < length; i++) {
                jsonWriter.beginObject();
                jsonWriter.name("point_x").value(pointsX.get(i));
                jsonWriter.name("point_y").value(pointsY.get(i));
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
        }
        jsonWriter.name("size_x").value(item.getParam(AppConstants.ParamKey.SIZEX));
        jsonWriter.name("size_y").value(item.getParam(AppConstants.ParamKey.SIZEY));
        jsonWriter.name("rounded_size").value(item.getParam(AppConstants.ParamKey.ROUNDED_SIZE));
        jsonWriter.name("inner_radius").value(item.getParam(AppConstants.ParamKey.INNER_RADIUS));
        jsonWriter.name("thickness").value(item.getParam(AppConstants.ParamKey.FRAME_THICKNESS));
        jsonWriter.name("shift_x").value(item.getParam(AppConstants.ParamKey.FRAME_SHIFT_X));
        // This key must match the one readFrame looks for. Changing either side alone would drop
        // the vertical shift on load.
        jsonWriter.name("hift_y").
                value(item.getParam(AppConstants.ParamKey.FRAME_SHIFT_Y));
        jsonWriter.name("rotation").value(item.getParam(AppConstants.ParamKey.FRAME_ROTATION));

        // At most one filling block is written, chosen by filling type. Any other filling type
        // writes none, and loading then leaves the frame's filling unchanged.
        int fillingType = item.getFillingType();
        if (fillingType == AppConstants.FILLING_TYPE_COLOR) {
            jsonWriter.name("filling_color").value(item.getColorFilling());
        } else if (fillingType == AppConstants.FILLING_TYPE_TEXTURE) {
            ImageSource texture = item.getTexture();
            // A texture backed by a Uri has no resource name to store, so -1 is written as
            // "filling_color". On load, readFrame passes that -1 to setProperty as the BCK_COLOR
            // value.
            if (texture.getUri() != null) {
                jsonWriter.name("filling_color").value(-1);
            } else {
                jsonWriter.name("texture");
                jsonWriter.beginObject();
                int resourceId = texture.getSecondId();
                // The resource name is stored rather than the numeric id. readFrame maps it back
                // with getResourceId, which keeps templates valid even when generated resource ids
                // change between builds.
                String resource = ResourceUtils.getResourceName(context, resourceId);
                jsonWriter.name("texture_resource_string").value(resource);
                jsonWriter.name("texture_type").value(texture.getSourceType());
                jsonWriter.endObject();
            }
        } else if (fillingType == AppConstants.FILLING_TYPE_GRADIENT) {
            GradientSettings gradient = item.getGradient();
            jsonWriter.name("gradient");
            jsonWriter.beginObject();
            jsonWriter.name("gradient_orientation").value(GradientSettings.orientationToInt(gradient.getOrientation()));
            jsonWriter.name("gradient_type").value(gradient.getType());
            jsonWriter.name("gradient_colors");
            jsonWriter.beginArray();
            int[] colors = gradient.getColors();
            for (int i = 0; i < colors.length; i++) {
                jsonWriter.value(colors[i]);
            }
            jsonWriter.endArray();
            jsonWriter.endObject();
        }

        jsonWriter.name("transparency").value(item.getParam(AppConstants.ParamKey.BCK_TRANSPARENCY));
        jsonWriter.name("with_bck").value(item.getWithBck());
        int blurRadius = item.getParam(AppConstants.ParamKey.BCK_BLUR);
        // Blur is stored only above 1. readFrame leaves the property untouched when the key is
        // missing, so a blur of 0 or 1 is not restored from the file.
        if (blurRadius > 1) {
            jsonWriter.name("bck_glur").value(blurRadius);
        }

        // items, sizeModes, scatterModes, distanceModes, rotationModes and alterationModes are indexed
        // together. Each list must hold at least as many entries as items.
        if (item.decorManager.items.size() > 0) {
            // The four decor type keys are written only when the frame holds decor. On load, they
            // go through the generic int path in readFrame.
            jsonWriter.name("decor_type_distance").value(item.getParam(AppConstants.ParamKey.DECOR_TYPE_DISTANCE));
            jsonWriter.name("decor_type_rotation").value(item.getParam(AppConstants.ParamKey.DECOR_TYPE_ROTATION));
            jsonWriter.name("decor_type_scatter").value(item.getParam(AppConstants.ParamKey.DECOR_TYPE_SCATTER));
            jsonWriter.name("decor_type_size").value(item.getParam(AppConstants.ParamKey.DECOR_TYPE_SIZE));
            jsonWriter.name("decor");
            jsonWriter.beginArray();
            for (int i = 0; i < item.decorManager.items.size(); i++) {
                jsonWriter.beginObject();
                String resId = ResourceUtils.getResourceName(context, item.decorManager.items.get(i).getResourceId());
                jsonWriter.name("decor_resource").value(resId);
                jsonWriter.name("decor_size").value(item.decorManager.sizeModes.get(i));
                jsonWriter.name("decor_scatter").value(item.decorManager.scatterModes.get(i));
                jsonWriter.name("decor_distance").value(item.decorManager.distanceModes.get(i));
                jsonWriter.name("decor_rotation").value(item.decorManager.rotationModes.get(i));
                jsonWriter.name("decor_alter").value(item.decorManager.alterationModes.get(i));
                // Flip keys are written only when true, matching readFrame, which treats an absent
                // key as no change.
                if (item.decorManager.items.get(i).isHorizontalFlip()) {
                    jsonWriter.name("decor_flip_horizontal").value(1);
                }
                if (item.decorManager.items.get(i).isVerticalFlip()) {
                    jsonWriter.name("decor_flip_vertical").value(1);
                }
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
        }

        // A frame with no emboss, or whose settings are null, gets an explicit null. readFrame
        // turns that into a default EmbossSettings.
        if (item.hasEmboss() && item.getEmboss() != null) {
            EmbossSettings embossSettings = item.getEmboss();
            jsonWriter.name("emboss");
            jsonWriter.beginObject();
            jsonWriter.name("emboss_ambient").value(embossSettings.getAmbient());
            jsonWriter.name("emboss_specular").value(embossSettings.getSpecular());
            jsonWriter.name("emboss_blur_radius").value(embossSettings.getBlurRadius());
            jsonWriter.name("emboss_dir_x").value(embossSettings.getDirection()[0]);
            jsonWriter.name("emboss_dir_y").value(embossSettings.getDirection()[1]);
            jsonWriter.name("emboss_dir_z").value(embossSettings.getDirection()[2]);
            jsonWriter.endObject();
        } else {
            jsonWriter.name("emboss").nullValue();
        }

        // Uses the same null convention as emboss. readFrame maps a null shadow to a default
        // ShadowSettings.
        if (item.hasShadow() && item.getShadow() != null) {
            ShadowSettings shadowSettings = item.getShadow();
            jsonWriter.name("shadow");
            jsonWriter.beginObject();
            jsonWriter.name("shadow_radius").value(shadowSettings.getRadius());
            jsonWriter.name("shadow_shift_x").value(shadowSettings.getDx());
            jsonWriter.name("shadow_shift_y").value(shadowSettings.getDy());
            jsonWriter.name("shadow_color").value(shadowSettings.getColor());
            jsonWriter.endObject();
        } else {
            jsonWriter.name("shadow").nullValue();
        }
        jsonWriter.endObject();
    }

    public void writeText(JsonWriter jsonWriter, TextItem text, float photoWidth, float dx, float dy) throws IOException {
        jsonWriter.beginObject();
        // Adds the canvas offset and the text margin before dividing by the canvas width. readText
        // subtracts both after multiplying, so the two must change together.
        jsonWriter.name("text_x").value(toRelative(text.getTranslationX() + dx + getTextMargin(), photoWidth));
        jsonWriter.name("text_y").value(toRelative(text.getTranslationY() + dy + getTextMargin(), photoWidth));
        jsonWriter.name("text_width").value(toRelative(text.getTextWidth(), photoWidth));
        jsonWriter.name("text_height").value(toRelative(text.getTextHeight(), photoWidth));
        jsonWriter.name("text_rotation").value(text.getRotation());
        jsonWriter.name("text_scale").value(text.getTextScale());
        // The font is written as whatever getProperty returns. readText applies it only when the
        // key is present.
        jsonWriter.name("text_font").value(text.getProperty(AppConstants.ParamKey.FONT));
        jsonWriter.name("text_size").value(text.getIntProperty(AppConstants.ParamKey.TEXTSIZE));
        jsonWriter.name("text_color").value(text.getIntProperty(AppConstants.ParamKey.TEXTCOLOR));
        jsonWriter.name("text_inscription").value(text.getText());
        jsonWriter.endObject();
    }

    public void writeSticker(JsonWriter jsonWriter, Sticker sticker, float photoWidth, float dx, float dy) throws IOException {
        jsonWriter.beginObject();
        // Sticker positions are shifted by the canvas offset only; no margin is applied, unlike
        // text positions.
        jsonWriter.name("sticker_x").value(toRelative(sticker.getX() + dx, photoWidth));
        jsonWriter.name("sticker_y").value(toRelative(sticker.getY() + dy, photoWidth));
        jsonWriter.name("sticker_width").value(toRelative(sticker.getImageWidth(), photoWidth));
        jsonWriter.name("sticker_height").value(toRelative(sticker.getImageHeight(), photoWidth));
        jsonWriter.name("sticker_rotation").value(sticker.getRotation());
        // The sticker image is stored by resource name. readSticker falls back to stik1 if the
        // name cannot be resolved at load time.
        String resource = ResourceUtils.getResourceName(context, sticker.getResId());
        jsonWriter.name("sticker_resource").value(resource);
        if (sticker.isFlippedHorizontal()) {
            jsonWriter.name("sticker_flip_horizontal").value(1);
        }
        if (sticker.isFlippedVertical()) {
            jsonWriter.name("sticker_flip_vertical").value(1);
        }
        jsonWriter.name("sticker_scale").value(sticker.getScale());
        jsonWriter.endObject();
    }

    public void showTemplateChooser(MainActivity mainActivity, boolean flag) {
        Dialog choose;
        AlertDialog.Builder builder;
        Cursor cursor;
        UserTemplateAdapter userTemplateAdapter;
        int i;
        builder = new AlertDialog.Builder(mainActivity);

        // flag is passed straight to queryTemplates. A null or empty cursor still produces a
        // dialog, showing the "empty" message.
        cursor = TemplateRepository.queryTemplates(mainActivity, flag, false);
        userTemplateAdapter = new UserTemplateAdapter(mainActivity, cursor);if (cursor == null || cursor.getCount() == 0)
            builder.setMessage(R.string.message_empty);

        // Each list row is handed to ItemPickListener together with the adapter and the activity.
        // The Ok button goes to DismissListener.
        builder.setAdapter(userTemplateAdapter, new ItemPickListener(this, userTemplateAdapter, mainActivity));
        builder.setPositiveButton("Ok", new DismissListener(this));
        choose = builder.create();
        choose.show();

        // The dialog is resized only when the cursor holds at least two rows; otherwise it keeps
        // its default size.
        if(cursor == null || cursor.getCount() <= 1) {
            return;
        }else {
            Display display = mainActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // Worked example: on a 1080 x 1920 display with an ad_height of 50 px, the dialog
            // becomes 864 wide and 1920 - 150 = 1770 tall.
            i = (int) ((double)width * 0.8D);
            // getDimension returns pixels as a float, so the height is computed in float and then
            // truncated to int.
            int height = (int)((float)size.y - 3.0F * mainActivity.getResources().getDimension(R.dimen.ad_height));
            choose.getWindow().setLayout(i, height);
            return;
        }

    }



    public void loadFile(File file, MainActivity mainActivity) throws IOException {
        // The stream is not closed here; loadStream closes it in its finally block.
        FileInputStream inputStream = new FileInputStream(file);
        loadStream(inputStream, mainActivity);
    }

    /**
     * Each key is applied in file order to the managers on MainActivity. Nothing is cleared here,
     * so frames, stickers and texts are added to whatever the managers already hold.
     */
    public void loadStream(InputStream is, MainActivity mainActivity) throws IOException {
        JsonReader jsonReader = new JsonReader(new InputStreamReader(is, "UTF-8"));
        try {
            float xShift;
            float yShift;
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    if (name.equals("fit_type")) {
                        mainActivity.photoManager.setLayoutType(jsonReader.nextInt(), false);
                    } else if (name.equals("bck_frame")) {
                        // Routed to the base frame through the BCK mark. "outer_frame" uses OUTER,
                        // and each "frames" entry uses FRAME, which adds a border frame.
                        this.readFrame(jsonReader, mainActivity.frameManager, AppConstants.FrameLayerType.BCK, mainActivity.photoManager.getCanvasWidth());
                    } else if (name.equals("outer_frame")) {
                        this.readFrame(jsonReader, mainActivity.frameManager, AppConstants.FrameLayerType.OUTER, mainActivity.photoManager.getCanvasWidth());
                    } else if (name.equals("frames")) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            this.readFrame(jsonReader, mainActivity.frameManager, AppConstants.FrameLayerType.FRAME, mainActivity.photoManager.getCanvasWidth());
                        }
                        jsonReader.endArray();
                    } else if (name.equals("stickers")) {
                        // The offsets use the container and canvas sizes at the moment this key is
                        // reached, not the sizes in effect when the file was saved.
                        xShift = -(mainActivity.photoManager.containerWidth - mainActivity.photoManager.canvasWidth) / 2;
                        yShift = -(mainActivity.photoManager.containerHeight - mainActivity.photoManager.canvasHeight) / 2;
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            this.readSticker(jsonReader, mainActivity.stickerManager, mainActivity.photoManager.getCanvasWidth(), xShift, yShift);
                        }
                        jsonReader.endArray();
                    } else if (name.equals("texts")) {
                        xShift = -(mainActivity.photoManager.containerWidth - mainActivity.photoManager.canvasWidth) / 2;
                        yShift = -(mainActivity.photoManager.containerHeight - mainActivity.photoManager.canvasHeight) / 2;
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            this.readText(jsonReader, mainActivity.textManager, mainActivity.photoManager.getCanvasWidth(), xShift, yShift);
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
            }
            jsonReader.endArray();
        } finally {
            jsonReader.close();
            is.close();
        }
    }

    public void saveTemplate(String title, PhotoManager photoManager, FrameManager frameManager, TextManager textManager, StickerManager stickerManager) {
        // One random name is shared by the .json template and its .jpg preview, so the pair sits
        // side by side in the templates folder.
        String randomStringForName = this.generateRandomName();
        if (isStorageMounted()) {
            String saveTemplatePath = getStorageDir(this.context, this.templatesDir) + "/" + randomStringForName + this.templateExtension;
            String savePreviewPath = getStorageDir(this.context, this.templatesDir) + "/" + randomStringForName + ".jpg";
            // When the write fails, writeTemplateFile has already shown an alert, and no
            // repository row or preview is created.
            if (!writeTemplateFile(saveTemplatePath, photoManager, frameManager, textManager, stickerManager))
                return;
            // The row is inserted before savePreview runs, so it refers to the preview path before
            // the image file exists.
            TemplateRepository.insertTemplate(this.context, title, saveTemplatePath, savePreviewPath,
                    true);
            photoManager.savePreview(savePreviewPath);
        } else Dialogs.showAlert(context, "Cannot save");
    }

    public int getTextMargin() {
        // The margin is converted to pixels and truncated to int. readText and writeText both use
        // it, so changing the dimension shifts texts in templates saved earlier.
        return (int) this.context.getResources().getDimension(R.dimen.margin_textview);
    }

    public boolean isStorageMounted() {

        String state = Environment.getExternalStorageState();

        // Only MEDIA_MOUNTED counts. A read-only mount or any other state returns false, and
        // saveTemplate then shows "Cannot save".
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

}
