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
     * typeOne to typeEighteen hold 1 to 18.
     */
    public static int typeOne = 1;
    public static int typeTwo = 2;
    public static int typeThree = 3;
    public static int typeFour = 4;
    public static int typeFive = 5;
    public static int typeSix = 6;
    public static int typeSeven = 7;
    public static int typeEight = 8;
    public static int typeNine = 9;
    public static int typeTen = 10;
    public static int typeEleven = 11;
    public static int typeTwelve = 12;
    public static int typeThirteen = 13;
    public static int typeFourteen = 14;
    public static int typeFifteen = 15;
    public static int typeSixteen = 16;
    public static int typeSeventeen = 17;
    public static int typeEighteen = 18;

    /**
     * Copies typeOne's value when the class initialises; reassigning typeOne later leaves
     * defaultType at 1.
     */
    public static int defaultType = typeOne;
    /**
     * These equal typeFourteen to typeEighteen numerically but are separate fields that can be
     * changed on their own.
     */
    public static int typeFourteenAlt = 14;
    public static int typeFifteenAlt = 15;
    public static int typeSixteenAlt = 16;
    public static int typeSeventeenAlt = 17;
    public static int typeEighteenAlt = 18;

    public static float defaultWidth = 70f;
    public static float defaultHeight = 70f;

    public static int spanSmall = 2;
    public static int spanLarge = 15;
    public static int stepSmall = 5;
    public static int stepMedium = 7;
    public static int stepLarge = 10;
    public static int maxQuality = 90;
    public static int minStep = 10;
    public static int photoQuality = 95;
    public static int zeroValue = 0;
    public static int maxSizeLimit = 150;
    public static int defaultAlpha = 40;
    public static int halfAlpha = 50;
    public static int saveQuality = 95;
    public static int thumbnailQuality = 70;
    public static int noOffset = 0;
    public static int smallOffset = 10;
    public static int smallShift = 10;
    public static int noShift = 0;
    public static int shiftStep = 10;
    public static int zeroAngle = 0;
    public static int angleStep = 20;
    public static String prefLocaleKey = "pref_locale";
    public static int timeoutMs = 300;
    public static int animDelay = 200;
    public static int longDelay = 500;
    public static int minRange = -20;
    public static int maxRange = 20;
    public static int rangeStep = 10;

    public static int shadowBlur = 250;
    public static int shadowSize = 50;
    /**
     * An ARGB int: alpha 0xFF, all colour channels zero.
     */
    public static int blackColor = 0xFF000000;
    /**
     * Color.rgb always gives alpha 255, so these colours are fully opaque.
     */
    public static int pinkColor = Color.rgb(249,133,180);
    public static int darkGrayColor = Color.rgb(30,30,30);
    public static int lightGrayColor = Color.rgb(232,232,232);
    /**
     * Both lists hold three entries. Arrays.asList makes them fixed size, so add or remove throws
     * UnsupportedOperationException. The first end colour equals the third start colour.
     */
    public static List<Integer> gradientStartColors = Arrays.asList(Color.rgb(165,146, 166), Color.rgb(125,75,164), Color.rgb(100,157,168));
    public static List<Integer> gradientEndColors = Arrays.asList(Color.rgb(100,157,168), Color.rgb(62,64,102), Color.rgb(194,154,224));

    public static int fullValue = 100;
    public static int fiveCount = 5;
    public static int threeCount = 3;
    public static int emptyCount = 0;
    /**
     * 255 is the largest 8-bit alpha value.
     */
    public static int maxAlpha = 255;
    public static int maxAlphaAlt = 255;
    public static int qualityAlt = 100;

    /**
     * Four distinct request codes, 101 to 104.
     */
    public static int requestCodeA = 101;
    public static int requestCodeB = 102;
    public static int requestCodeC = 103;
    public static int requestCodeD = 104;

    public static String alphabet = "qwertyuiopasdfghjklzxcvbnm";
    public static int minLabelLength = 12;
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

    public static int typeFirst = 1;
    public static int typeSecond = 2;

    public static String ageSettingKey = "age_setting";
    public static int ageNone = 0;

    /**
     * Values passed to SettingActivity.setConsentChoice by the first-dialog buttons.
     */
    public static int consentRetry = 1;
    public static int consentAccept = 2;
}
