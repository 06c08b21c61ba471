package com.branelor.photoframes.babyphotoframes;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * Shared static values; none are final, so any class can reassign them at runtime.
 */
public class AppConstants
{
    /**
     * Both enums list the same categories in different orders, and StickerCategory starts with
     * ALL. FLOWER has ordinal 0 in DecorCategory but 1 in StickerCategory.
     */
    public enum DecorCategory {FLOWER, LEAF, FRUIT, ANIMAL, FISH, SPORT, SCHOOL, SWEETS, TOYS, BIRTHDAY, OTHER, CAR, SKY}

    public enum StickerCategory {ALL, FLOWER, LEAF, FRUIT, SPORT, SCHOOL, CAR, SKY, ANIMAL, FISH, SWEETS, TOYS, BIRTHDAY, OTHER}

    public enum ImageLoaderType {PICASSO, GLIDE, LOAD_WITH_MY_HANDLER}

    public enum FrameLayerType {BCK, OUTER, FRAME}

    /**
     * Inserting a key in the middle shifts the ordinal of every key after it.
     */
    public enum ParamKey
    {
        MAIN, SHAPE, SIZEX, SIZEY, ROUNDED_SIZE, DECOR, INNER_ROUNDED_SIZE, INNER_RADIUS, DECOR_HORIZONTAL_FLIP, DECOR_VERTICAL_FLIP,
        FRAME_THICKNESS, TEXT, PHOTO, FILLING, FONT, TEXTSIZE, TEXTCOLOR, ROTATETEXT, FRAME_FILLING, FRAME_COLOR_FILLING,
        FRAME_GRADIENT_FILLING, FRAME_TEXTURE_FILLING, EFFECTS, SHADOW, SHADOW_SIZE, SHADOW_COLOR, SHADOW_TRANSPARENCY, SHADOW_SHIFT,
        BCK, BCK_COLOR, BCK_TRANSPARENCY, FRAME_SHIFT, FRAME_SHIFT_X, FRAME_SHIFT_Y, FRAME_ROTATION, BCK_GRADIENT_FILLING,
        BCK_TEXTURE_FILLING, TEMPLATES, EMBOSS_AMBIENT, EMBOSS_SPECULAR, EMBOSS_BLUR_RADIUS, EMBOSS, FRAME, DECOR_ITEMS, DECOR_DETAIL,
        DECOR_SIZE, DECOR_ALTERATION_TYPE, DECOR_TYPE_SIZE, DECOR_ROTATON, DECOR_TYPE_ROTATION, BCK_BLUR, DECOR_DISTANCE, DECOR_TYPE_DISTANCE,
        DECOR_SCATTER, DECOR_TYPE_SCATTER, USER_ITEM_DECOR, STICKERS, STICKER_HORIZONTAL_FLIP, STICKER_VERTICAL_FLIP, STICKER_FOLDERS,
        STICKER_ITEMS, SIZESTICKER, ROTATESTICKER, STICKERPROP, SCREEN_WIDTH, SCREEN_HEIGHT
    }

    /**
     * FRAME_TYPE_1 to FRAME_TYPE_18 hold 1 to 18.
     */
    public static int FRAME_TYPE_1 = 1;
    public static int FRAME_TYPE_2 = 2;
    public static int FRAME_TYPE_3 = 3;
    public static int FRAME_TYPE_4 = 4;
    public static int FRAME_TYPE_5 = 5;
    public static int FRAME_TYPE_6 = 6;
    public static int FRAME_TYPE_7 = 7;
    public static int FRAME_TYPE_8 = 8;
    public static int FRAME_TYPE_9 = 9;
    public static int FRAME_TYPE_10 = 10;
    public static int FRAME_TYPE_11 = 11;
    public static int FRAME_TYPE_12 = 12;
    public static int FRAME_TYPE_13 = 13;
    public static int FRAME_TYPE_14 = 14;
    public static int FRAME_TYPE_15 = 15;
    public static int FRAME_TYPE_16 = 16;
    public static int FRAME_TYPE_17 = 17;
    public static int FRAME_TYPE_18 = 18;

    /**
     * Copies FRAME_TYPE_1's value when the class initialises; reassigning FRAME_TYPE_1 later leaves
     * DEFAULT_SHAPE at 1.
     */
    public static int DEFAULT_SHAPE = FRAME_TYPE_1;
    /**
     * These equal FRAME_TYPE_14 to FRAME_TYPE_18 numerically but are separate fields that can be
     * changed on their own.
     */
    public static int typeFourteenAlt = 14;
    public static int PATH_TYPE_FREE = 15;
    public static int PATH_TYPE_MIRROR_HALF = 16;
    public static int PATH_TYPE_MIRROR_QUARTER = 17;
    public static int PATH_TYPE_POLYGON = 18;

    /**
     * Shape ids under the names the shape code reads. Like DEFAULT_SHAPE, each copies the value of
     * the field it names when the class initialises. FrameShape builds 1 to 14 itself; 15 to 18
     * are the finger-drawn own shapes, which it draws from a source path.
     */
    public static int SHAPE_RECT = FRAME_TYPE_1;
    public static int SHAPE_OVAL = FRAME_TYPE_2;
    public static int SHAPE_HEART = FRAME_TYPE_3;
    public static int SHAPE_TRIANGLE = FRAME_TYPE_4;
    public static int SHAPE_PENTAGON = FRAME_TYPE_5;
    public static int SHAPE_HEXAGON = FRAME_TYPE_6;
    public static int SHAPE_OCTAGON = FRAME_TYPE_7;
    public static int SHAPE_STAR_5 = FRAME_TYPE_8;
    public static int SHAPE_STAR_6 = FRAME_TYPE_9;
    public static int SHAPE_STAR_8 = FRAME_TYPE_10;
    public static int SHAPE_STAR_10 = FRAME_TYPE_11;
    public static int SHAPE_STAR_12 = FRAME_TYPE_12;
    public static int SHAPE_RECT_TOP_LEFT_BOTTOM_RIGHT = FRAME_TYPE_13;
    public static int SHAPE_RECT_TOP_RIGHT_BOTTOM_LEFT = FRAME_TYPE_14;
    public static int SHAPE_WHOLE = FRAME_TYPE_15;
    public static int SHAPE_HALF = FRAME_TYPE_16;
    public static int SHAPE_QUARTER = FRAME_TYPE_17;
    public static int SHAPE_LINES = FRAME_TYPE_18;
    /**
     * Shape ids from this one up are own shapes drawn from a path.
     */
    public static int FIRST_PATH_SHAPE = SHAPE_WHOLE;
    /**
     * The heart is the one built-in outline traced counter-clockwise, so decor along it is turned
     * by 180 degrees.
     */
    public static int SHAPE_FLIPPED = SHAPE_HEART;
    /**
     * The groups of the shape parameter menu: ovals get the size sliders, polygons also corner
     * rounding, stars also the inner radius.
     */
    public static int FIRST_OVAL_SHAPE = SHAPE_OVAL;
    public static int SECOND_OVAL_SHAPE = SHAPE_HEART;
    public static int FIRST_POLYGON_SHAPE = SHAPE_RECT;
    public static int SECOND_POLYGON_SHAPE = SHAPE_RECT_TOP_LEFT_BOTTOM_RIGHT;
    public static int THIRD_POLYGON_SHAPE = SHAPE_RECT_TOP_RIGHT_BOTTOM_LEFT;
    public static int FOURTH_POLYGON_SHAPE = SHAPE_TRIANGLE;
    public static int FIFTH_POLYGON_SHAPE = SHAPE_PENTAGON;
    public static int SIXTH_POLYGON_SHAPE = SHAPE_HEXAGON;
    public static int SEVENTH_POLYGON_SHAPE = SHAPE_OCTAGON;
    public static int FIRST_STAR_SHAPE = SHAPE_STAR_5;
    public static int SECOND_STAR_SHAPE = SHAPE_STAR_6;
    public static int THIRD_STAR_SHAPE = SHAPE_STAR_8;
    public static int FOURTH_STAR_SHAPE = SHAPE_STAR_10;
    public static int FIFTH_STAR_SHAPE = SHAPE_STAR_12;
    /**
     * An own shape's path type is its shape id: the own-shape menu hands it to FingerPaintView,
     * and a frame drawn with it takes it as its shape type. SHAPE_OWN (smooth path) and
     * SHAPE_OWN_POLYGON (straight edges) are the two ids FrameView can rebuild a path from points
     * for.
     */
    public static int OWN_HALF_SHAPE = PATH_TYPE_MIRROR_HALF;
    public static int OWN_QUARTER_SHAPE = PATH_TYPE_MIRROR_QUARTER;
    public static int OWN_POLYGON_SHAPE = PATH_TYPE_POLYGON;
    public static int SHAPE_OWN = SHAPE_WHOLE;
    public static int SHAPE_OWN_SECONDARY = SHAPE_HALF;
    public static int SHAPE_OWN_TERTIARY = SHAPE_QUARTER;
    public static int SHAPE_OWN_POLYGON = SHAPE_LINES;

    public static float DEFAULT_SIZE_X = 70f;
    public static float DEFAULT_SIZE_Y = 70f;

    public static int MIN_BORDER_SIZE = 2;
    public static int MAX_BORDER_SIZE = 15;
    public static int BLUR_LOW = 5;
    public static int BLUR_MIDDLE = 7;
    public static int BLUR_HIGH = 10;
    public static int maxQuality = 90;
    public static int INNER_RADIUS_MIN = 10;
    public static int INNER_RADIUS_MAX = 90;
    public static int photoQuality = 95;
    public static int SIZE_X_MIN = 0;
    public static int SIZE_X_MAX = 150;
    public static int SIZE_Y_MIN = 0;
    public static int SIZE_Y_MAX = 150;
    public static int TRANSPARENCY_MIN = 40;
    public static int DEFAULT_INNER_RATIO = 50;
    public static int saveQuality = 95;
    public static int thumbnailQuality = 70;
    public static int noOffset = 0;
    public static int DEFAULT_THICKNESS = 10;
    /**
     * Half of DEFAULT_THICKNESS, the decor width FrameManager gives the outer frame.
     */
    public static int MIN_DECOR_THICKNESS = 5;
    public static int smallShift = 10;
    public static int noShift = 0;
    public static int shiftStep = 10;
    public static int zeroAngle = 0;
    public static int angleStep = 20;
    public static String prefLocaleKey = "pref_locale";
    public static int timeoutMs = 300;
    public static int animDelay = 200;
    public static int longDelay = 500;
    public static int FRAME_SHIFT_MIN = -20;
    public static int FRAME_SHIFT_MAX = 20;
    public static int rangeStep = 10;

    public static int STICKER_SIZE_MAX = 250;
    public static int STICKER_SIZE_MIN = 50;
    /**
     * An ARGB int: alpha 0xFF, all colour channels zero.
     */
    public static int DEFAULT_TEXT_COLOR = 0xFF000000;
    /**
     * Color.rgb always gives alpha 255, so these colours are fully opaque.
     */
    public static int SELECTED_BACKGROUND = Color.rgb(249,133,180);
    public static int BAR_COLOR = Color.rgb(30,30,30);
    public static int UNSELECTED_BACKGROUND = Color.rgb(232,232,232);
    /**
     * Both lists hold three entries. Arrays.asList makes them fixed size, so add or remove throws
     * UnsupportedOperationException. The first COLORS_WITHOUT_ALPHA colour equals the third
     * COLORS_WITH_ALPHA colour.
     */
    public static List<Integer> COLORS_WITH_ALPHA = Arrays.asList(Color.rgb(165,146, 166), Color.rgb(125,75,164), Color.rgb(100,157,168));
    public static List<Integer> COLORS_WITHOUT_ALPHA = Arrays.asList(Color.rgb(100,157,168), Color.rgb(62,64,102), Color.rgb(194,154,224));

    public static int AMBIENT_DIVISOR = 100;
    public static int MAX_FRAME_COUNT = 5;
    public static int TILE_SAMPLING = 3;
    public static int emptyCount = 0;
    /**
     * 255 is the largest 8-bit alpha value.
     */
    public static int DEFAULT_ALPHA = 255;
    public static int TRANSPARENCY_MAX = 255;
    public static int STICKER_SIZE_FACTOR = 100;

    /**
     * Four distinct request codes, 101 to 104.
     */
    public static int requestCodeA = 101;
    public static int requestCodeB = 102;
    public static int requestCodeC = 103;
    public static int requestCodeD = 104;

    public static String alphabet = "qwertyuiopasdfghjklzxcvbnm";
    public static int RANDOM_NAME_LENGTH = 12;
    public static String templatesFolder = "templates";
    public static String pathImageKey = "path_img";
    public static String typeModeKey = "type_mode";
    /**
     * modeSingle (1) and modeMulti (2) must stay different.
     */
    public static int modeSingle = 1;
    public static int modeMulti = 2;
    public static String launchCountKey = "amount_of_lauch";
    public static String documentUrl = "https://docs.google.com/document/d/YOUR_DOCUMENT_ID/edit?usp=sharing";

    public static int sixValue = 6;
    public static int columnsTwo = 2;
    public static int columnsFour = 4;
    public static int columnsSix = 6;

    public static int SOURCE_TYPE_PHOTO = 1;
    public static int SOURCE_TYPE_TEXTURE = 2;
    public static int DEFAULT_TEXTURE_TYPE = SOURCE_TYPE_TEXTURE;

    public static String ageSettingKey = "age_setting";
    public static int ageNone = 0;

    /**
     * Values passed to SettingActivity.setConsentChoice by the first-dialog buttons.
     */
    public static int consentRetry = 1;
    public static int consentAccept = 2;

    /**
     * FramePainter's fill types. A new painter starts with a solid colour paint and fill type 0.
     */
    public static int FILL_TYPE_COLOR = 0;
    public static int FILL_TYPE_IMAGE = 1;
    public static int FILL_TYPE_GRADIENT = 2;
    public static int FILLING_TYPE_COLOR = FILL_TYPE_COLOR;
    public static int FILLING_TYPE_TEXTURE = FILL_TYPE_IMAGE;
    public static int FILLING_TYPE_GRADIENT = FILL_TYPE_GRADIENT;

    /**
     * A tile count of 1 loads the image without blur; BLUR_LOW to BLUR_HIGH blur it.
     */
    public static int NO_BLUR = 1;

    public static int DEFAULT_CORNER_RADIUS = 0;
    public static int ROUNDED_SIZE_MIN = 0;
    public static int ROUNDED_SIZE_MAX = 100;
    public static int FRAME_THICKNESS_MIN = 0;
    public static int FRAME_THICKNESS_MAX = 30;

    /**
     * StickerInfo sizes are percents of the reference width handed to addStickerFromInfo.
     */
    public static int STICKER_SIZE_DIVISOR = 100;

    public static int DEFAULT_TEXT_SIZE = 30;
    public static int TEXT_SIZE_MIN = 10;
    public static int TEXT_SIZE_MAX = 100;

    public static int LAYOUT_FULL = 0;
    public static int LAYOUT_SQUARE = 1;
    public static int LAYOUT_PORTRAIT_3_4 = 2;
    public static int LAYOUT_LANDSCAPE_4_3 = 3;
}
