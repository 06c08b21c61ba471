/*
 * Builds the catalogue of gradient fills as lists of GradientSettings objects. In the defaults,
 * each entry pairs a GradientDrawable orientation with two or more colors and a leading int that
 * is 0 for most of them. createFillings allocates the list and may put one key-specific entry
 * first, then passes the list to addDefaultFillings, which appends the fixed catalogue in place
 * and hands the same list back. A preset is known only by its position in the result, so the order
 * of the add calls, and whether the extra entry was placed first, decide which index refers to
 * which fill. Colors are parsed or computed at call time, so a bad literal fails when a list is
 * built, not when the class loads.
 */
package com.branelor.photoframes.babyphotoframes.catalog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.FrameFilling.GradientSettings;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static catalogue of gradient presets with no state of its own. Each call builds new
 * GradientSettings objects, so no list or entry is shared between callers.
 */
public class GradientPresets {

    /**
     * Returns a new list on every call. Any other key, including null, yields only the defaults;
     * == is the usual comparison for enum constants and does not throw on null.
     */
    public static ArrayList<GradientSettings> createFillings(AppConstants.ParamKey key){
        // The list starts empty and is the object that addDefaultFillings fills and returns.
        // createFillings therefore returns this same instance rather than a copy: the returned
        // value and presets are one list.
        ArrayList<GradientSettings> presets = new ArrayList<>();

        // Only BCK_GRADIENT_FILLING gets the extra GradientSettings(true) entry. It goes in before
        // the defaults, so for that key it sits at index 0 and every default moves one place
        // later: the first default is at index 1 instead of 0. Code that maps a list position back
        // to a preset has to allow for this shift.
        if ( key == AppConstants.ParamKey.BCK_GRADIENT_FILLING) {
            // GradientSettings(true) is the only entry built from a boolean alone, with no
            // orientation or colors passed here, so whatever it holds comes from that constructor.
            presets.add( new GradientSettings(true));
        }
        // The defaults must be appended after the optional entry. Reversing the two steps would
        // put the extra entry at the end and give the defaults the same indices for every key.
        addDefaultFillings(presets);

        // Counting the add calls in addDefaultFillings gives 107 defaults. The result therefore
        // has 107 entries for any other key and 108 for BCK_GRADIENT_FILLING, and the last default
        // sits at index 106 or 107 respectively.
        return presets;
    }

    /**
     * Appends to the end of the given list in place and returns that same list. Existing entries
     * are kept, and calling this twice on one list adds every preset twice. A null list throws
     * NullPointerException on the first add. Presets appear in the result in the order written
     * below, so inserting or removing a line shifts the index of every preset after it.
     */
    public static ArrayList<GradientSettings> addDefaultFillings(ArrayList<GradientSettings> presets){
        // Color.parseColor reads "#RRGGBB" as an opaque color, so "#fefefe" becomes 0xFFFEFEFE. A
        // malformed string throws IllegalArgumentException; the presets added before it stay in
        // the caller's list and none after it are added. Hex digits are case-insensitive, so
        // "#0047AB" and "#0047ab" give the same value.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.LEFT_RIGHT,Color.parseColor("#fefefe"), Color.parseColor( "#0000c8")));
         // Two-color entries pass the leading int, then the orientation, then two colors in that
         // argument order. This one is default index 1, which is list index 2 when the extra entry
         // leads.
         presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.parseColor("#a5fae5"), Color.parseColor( "#0c9ca4")));
         // In GradientDrawable, RIGHT_LEFT runs from the right edge to the left, the reverse of
         // LEFT_RIGHT, just as BOTTOM_TOP reverses TOP_BOTTOM.
         presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT,Color.parseColor("#91dac7"), Color.parseColor( "#d591aa")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.parseColor("#5d36b3"), Color.parseColor( "#f005cc")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.LEFT_RIGHT,Color.parseColor("#598200"), Color.parseColor( "#e9f48c")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT,Color.parseColor("#fffcb7"), Color.parseColor( "#2f74b9")));
       presets.add( new GradientSettings( 0,GradientDrawable.Orientation.LEFT_RIGHT,Color.parseColor("#2f74b9"), Color.parseColor( "#59a7e5")));
        // BR_TL is one of the four diagonal orientations, running from the bottom-right corner to
        // the top-left; TL_BR, BL_TR and TR_BL are the other three, each named start corner first.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,Color.parseColor("#ff4a73"), Color.parseColor( "#fef64d")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.parseColor("#7cf979"), Color.parseColor( "#0188fd")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,Color.parseColor("#88e0e1"), Color.parseColor( "#ff755b")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.parseColor("#ed1697"), Color.parseColor( "#ffd507")));

        // This group of eleven, default indices 11 to 21, all use "#fefefe" as the first color and
        // vary only the orientation and the second color.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT, Color.parseColor("#fefefe"),Color.parseColor( "#0047AB")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.parseColor("#fefefe"), Color.parseColor( "#00008B")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BOTTOM_TOP,Color.parseColor("#fefefe"), Color.parseColor( "#009B76")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.parseColor("#fefefe"), Color.parseColor( "#99FF99")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,Color.parseColor("#fefefe"), Color.parseColor( "#E6D690")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,Color.parseColor("#fefefe"), Color.parseColor( "#F2DDC6")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.LEFT_RIGHT,Color.parseColor("#fefefe"), Color.parseColor( "#FCDD76")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT,Color.parseColor("#fefefe"), Color.parseColor( "#CC7722")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.parseColor("#fefefe"), Color.parseColor( "#F19CBB")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BOTTOM_TOP,Color.parseColor("#fefefe"), Color.parseColor( "#8A9597")));
        // Last entry of the "#fefefe" group, at default index 21.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.parseColor("#fefefe"), Color.parseColor( "#A2231D")));

        // Only four default entries pass 1 as the leading argument instead of 0: this one at index
        // 22, the next at index 23, and the last two entries of the catalogue. Moving any of them
        // changes which indices carry the 1.
        presets.add( new GradientSettings( 1,GradientDrawable.Orientation.BR_TL,Color.parseColor("#9F3ED5"), Color.parseColor( "#FFFF40")));
        presets.add( new GradientSettings( 1,GradientDrawable.Orientation.TL_BR,Color.parseColor("#4962D6"), Color.parseColor( "#FFC740")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,Color.parseColor("#FFAD40"), Color.parseColor( "#3F92D2")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BOTTOM_TOP,Color.parseColor("#009999"), Color.parseColor( "#1240AB")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.parseColor("#C50080"), Color.parseColor( "#680BAB")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,Color.parseColor("#0BFFED"), Color.parseColor( "#22FF0B")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,Color.parseColor("#0969A2"), Color.parseColor( "#00B358")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,Color.parseColor("#218484"), Color.parseColor( "#218521")));

        // Default indices 30 to 42 form this group, each still built through the two-int-color
        // overload.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,Color.parseColor("#BFB5B8"), Color.parseColor( "#AEA5AF")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.LEFT_RIGHT,Color.parseColor("#E4DCD8"), Color.parseColor( "#B7C1BF")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,Color.parseColor("#FAE7B5"), Color.parseColor( "#FADAB5")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,Color.parseColor("#7397C4"), Color.parseColor( "#E9C180")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.parseColor("#FDD9B5"), Color.parseColor( "#FDBDB5")));
        // These two colors, "#FFCBDB" and "#E3FFCB", reappear as the first and last stops of the
        // four-stop list entry at default index 69.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.parseColor("#FFCBDB"), Color.parseColor( "#E3FFCB")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.parseColor("#00BFFF"), Color.parseColor( "#00FF56")));
        // "#C7D0CC" and "#E9EFE5" also open and close the three-stop list entry at default index
        // 66, which adds "#C0C5C8" between them.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,Color.parseColor("#C7D0CC"), Color.parseColor( "#E9EFE5")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.LEFT_RIGHT,Color.parseColor("#017970"), Color.parseColor( "#0E3583")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,Color.parseColor("#DAA520"), Color.parseColor( "#DA8220")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,Color.parseColor("#009B78"), Color.parseColor( "#38CD00")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,Color.parseColor("#FFFF99"), Color.parseColor( "#CEEE8F")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.parseColor("#6C6960"), Color.parseColor( "#3E4245")));

        // The last two entries that give two parsed colors as separate arguments; the next entry,
        // at default index 45, switches to the list overload.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.LEFT_RIGHT,Color.parseColor("#B5A642"), Color.parseColor( "#4D357C")));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.parseColor("#FF8243"), Color.parseColor( "#2DAA81")));
        // Arrays.asList boxes each int color into an Integer, and the copied ArrayList keeps the
        // stops in the order written. A color repeated next to itself is still counted as a
        // separate stop.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,new ArrayList(Arrays.asList (Color.parseColor("#64A8D1"), Color.parseColor("#7279D8"), Color.parseColor("#62D99C")))));

        // Every list entry from here through default index 67 has exactly three stops, and the
        // four-stop entries start right after.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,new ArrayList(Arrays.asList (Color.parseColor("#0666a2"), Color.parseColor("#cee1b3"), Color.parseColor("#bad433")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,new ArrayList(Arrays.asList (Color.parseColor("#02b1b6"), Color.parseColor("#02b1b6"), Color.parseColor("#ffbc76")))));
        // The first and last stops are the same color with a different one between, so the
        // sequence begins and ends on "#a6000a" while the list still holds three stops.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,new ArrayList(Arrays.asList (Color.parseColor("#a6000a"), Color.parseColor("#60e5f4"), Color.parseColor("#a6000a")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,new ArrayList(Arrays.asList (Color.parseColor("#f54f5b"), Color.parseColor("#05b1b3"), Color.parseColor("#f54f5b")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,new ArrayList(Arrays.asList (Color.parseColor("#ffd200"), Color.parseColor("#fffffd"), Color.parseColor("#ffe173")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,new ArrayList(Arrays.asList (Color.parseColor("#2C17B1"), Color.parseColor("#FFF400"), Color.parseColor("#FF9F00")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,new ArrayList(Arrays.asList (Color.parseColor("#29b0e7"), Color.parseColor("#f160bd"), Color.parseColor("#ffc7c6")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,new ArrayList(Arrays.asList (Color.parseColor("#feee05"), Color.parseColor("#fc2717"), Color.parseColor("#fd24d3")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,new ArrayList(Arrays.asList (Color.parseColor("#59adf6"), Color.parseColor("#44faed"), Color.parseColor("#92f16f")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,new ArrayList(Arrays.asList (Color.parseColor("#0fd6fd"), Color.parseColor("#fe06e1"), Color.parseColor("#fff402")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,new ArrayList(Arrays.asList (Color.parseColor("#7d09e4"), Color.parseColor("#1994e2"), Color.parseColor("#6f15e7")))));
        // This entry and the next pass the same three stops and differ only in orientation, TR_BL
        // here and RIGHT_LEFT next, so they are separate presets at default indices 57 and 58.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,new ArrayList(Arrays.asList (Color.parseColor("#9005de"), Color.parseColor("#fb527b"), Color.parseColor("#9309db")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT,new ArrayList(Arrays.asList (Color.parseColor("#9005de"), Color.parseColor("#fb527b"), Color.parseColor("#9309db")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,new ArrayList(Arrays.asList (Color.parseColor("#2C17B1"), Color.parseColor("#620CAC"), Color.parseColor("#0F4FA8")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,new ArrayList(Arrays.asList (Color.parseColor("#FF4540"),Color.parseColor("#FF9840"), Color.parseColor("#E73A98")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,new ArrayList(Arrays.asList (Color.parseColor("#E73A98"),Color.parseColor("#3BDA00"), Color.parseColor("#FFF400")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,new ArrayList(Arrays.asList (Color.parseColor("#34CFBE"),Color.parseColor("#4577D4"), Color.parseColor("#52E93A")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,new ArrayList(Arrays.asList (Color.parseColor("#00AF64"),Color.parseColor("#0B61A4"), Color.parseColor("#67E300")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT,new ArrayList(Arrays.asList (Color.parseColor("#FDEEC8"),Color.parseColor("#BBADD5"), Color.parseColor("#A6C1CF")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,new ArrayList(Arrays.asList (Color.parseColor("#62EAE0"),Color.parseColor("#719BED"), Color.parseColor("#74F567")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,new ArrayList(Arrays.asList (Color.parseColor("#C7D0CC"),Color.parseColor("#C0C5C8"), Color.parseColor("#E9EFE5")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,new ArrayList(Arrays.asList (Color.parseColor("#FFE4B2"),Color.parseColor("#FFF1B2"), Color.parseColor("#FFD3B2")))));
        // Four stops per entry from here to the end of this run, default indices 68 to 80. The
        // list overload takes any length, and stop counts across the catalogue range from three to
        // six.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,new ArrayList(Arrays.asList (Color.parseColor("#74A7A7"),Color.parseColor("#7D8BAC"),Color.parseColor("#C1AE87"),Color.parseColor("#C1A187")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,new ArrayList(Arrays.asList (Color.parseColor("#FFCBDB"),Color.parseColor("#FFDACB"),Color.parseColor("#CBFFE9"),Color.parseColor("#E3FFCB")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BOTTOM_TOP,new ArrayList(Arrays.asList (Color.parseColor("#69859b"),Color.parseColor("#fcfcfa"),Color.parseColor("#6a8da0"),Color.parseColor("#427384")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BOTTOM_TOP,new ArrayList(Arrays.asList (Color.parseColor("#6c6a6f"),Color.parseColor("#fefefe"),Color.parseColor("#dcdedd"),Color.parseColor("#c1c2c4")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT,new ArrayList(Arrays.asList (Color.parseColor("#d20200"),Color.parseColor("#fffe66"),Color.parseColor("#d50100"),Color.parseColor("#fac400")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT,new ArrayList(Arrays.asList (Color.parseColor("#fce51d"),Color.parseColor("#dc6805"),Color.parseColor("#dc6805"),Color.parseColor("#dc6805")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,new ArrayList(Arrays.asList (Color.parseColor("#e68400"),Color.parseColor("#852900"),Color.parseColor("#852900"),Color.parseColor("#e98700")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,new ArrayList(Arrays.asList (Color.parseColor("#9aadbb"),Color.parseColor("#fafbff"),Color.parseColor("#9aadbb"),Color.parseColor("#fafbff")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,new ArrayList(Arrays.asList (Color.parseColor("#716f70"),Color.parseColor("#fcfcfc"),Color.parseColor("#646263"),Color.parseColor("#646263")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BOTTOM_TOP,new ArrayList(Arrays.asList (Color.parseColor("#97b2bd"),Color.parseColor("#97b2bd"),Color.parseColor("#fefefe"),Color.parseColor("#99b1bd")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BOTTOM_TOP,new ArrayList(Arrays.asList (Color.parseColor("#fdfe00"),Color.parseColor("#b8b101"),Color.parseColor("#fdfe26"),Color.parseColor("#fdfe26")))));
        // This entry and the next pass identical arguments, yet each call builds its own
        // GradientSettings, so the list holds two distinct objects at default indices 79 and 80.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,new ArrayList(Arrays.asList (Color.parseColor("#fffe18"),Color.parseColor("#fffe18"),Color.parseColor("#fffefc"),Color.parseColor("#fffe18")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,new ArrayList(Arrays.asList (Color.parseColor("#fffe18"),Color.parseColor("#fffe18"),Color.parseColor("#fffefc"),Color.parseColor("#fffe18")))));

        // Color.rgb builds an opaque color from three channels in the range 0 to 255, so
        // Color.rgb(172, 240, 0) equals Color.parseColor("#ACF000"). The channels are shifted and
        // OR-ed without a range check, so a value above 255 would spill into the neighbouring
        // channel.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,Color.rgb(172,240,0), Color.rgb(253,0,6)));
        // This run of two-color Color.rgb entries spans default indices 81 to 94 and ends at the
        // blank lines below.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BOTTOM_TOP,Color.rgb(255,245,0), Color.rgb(100,12,171)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.rgb(18,10,143), Color.rgb(135,206,250)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,Color.rgb(255,255,240), Color.rgb(135,206,250)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,Color.rgb(252, 221, 118), Color.rgb(135, 206, 250)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,Color.rgb(38, 24, 177), Color.rgb(255, 198, 0)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT,Color.rgb(255, 215, 0), Color.rgb(192, 192, 192)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.rgb(0, 153, 153), Color.rgb(255, 116, 0)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.LEFT_RIGHT,Color.rgb(255, 191, 0), Color.rgb(27, 27, 179)));
        // Color.rgb(255, 0, 0) equals the framework constant Color.RED, 0xFFFF0000, so this entry
        // could be written either way with the same result.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TOP_BOTTOM,Color.rgb(255, 0, 0), Color.rgb(0, 204, 0)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,Color.rgb(18, 10, 143), Color.rgb(204, 119, 34)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.rgb(18, 10, 143), Color.rgb(255, 192, 203)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,Color.rgb(255, 0, 51), Color.rgb(18, 10, 143)));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,Color.rgb(255, 0, 51), Color.rgb(255, 255, 240)));


        // Six stops that alternate two colors three times, at default index 95. All six parseColor
        // calls run again every time a list is built.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,new ArrayList(Arrays.asList (Color.parseColor("#00B358"),Color.parseColor("#fefefe"),Color.parseColor("#00B358"),Color.parseColor("#fefefe"),Color.parseColor("#00B358"),Color.parseColor("#fefefe")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TL_BR,new ArrayList(Arrays.asList (Color.parseColor("#FFD700"),Color.parseColor("#F3FD00"),Color.parseColor("#FFD700"),Color.parseColor("#F3FD00"),Color.parseColor("#FFD700"),Color.parseColor("#F3FD00")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,new ArrayList(Arrays.asList (Color.parseColor("#FBA0E3"),Color.parseColor("#fefefe"),Color.parseColor("#FBA0E3"),Color.parseColor("#fefefe"),Color.parseColor("#FBA0E3"),Color.parseColor("#fefefe")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,new ArrayList(Arrays.asList (Color.parseColor("#FF7640"),Color.parseColor("#fefefe"),Color.parseColor("#FF7640"),Color.parseColor("#fefefe"),Color.parseColor("#FF7640"),Color.parseColor("#fefefe")))));
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.RIGHT_LEFT,new ArrayList(Arrays.asList (Color.parseColor("#30D5C9"),Color.parseColor("#fefefe"),Color.parseColor("#30D5C9"),Color.parseColor("#fefefe"),Color.parseColor("#30D5C9"),Color.parseColor("#fefefe")))));
        // Unlike the five six-stop entries before it, this one alternates "#fefefe" with two
        // different colors, "#1C6B72" and "#BB702C", rather than with a single color.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BR_TL,new ArrayList(Arrays.asList (Color.parseColor("#1C6B72"),Color.parseColor("#fefefe"),Color.parseColor("#BB702C"),Color.parseColor("#fefefe"),Color.parseColor("#1C6B72"),Color.parseColor("#fefefe")))));
        // Color.RED, YELLOW, GREEN, BLUE and MAGENTA are opaque framework constants; for example,
        // Color.RED is 0xFFFF0000.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,new ArrayList(Arrays.asList (Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA ))));
        // Color.rgb(254, 254, 254) is the same value as "#fefefe", and Color.rgb(0, 0, 200) the
        // same as "#0000c8" (200 = 0xC8). This entry therefore alternates the two colors of the
        // first default preset three times.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.TR_BL,new ArrayList(Arrays.asList (Color.rgb(254, 254, 254), Color.rgb(0, 0, 200), Color.rgb(254, 254, 254), Color.rgb(0, 0, 200),Color.rgb(254, 254, 254), Color.rgb(0, 0, 200) ))));

        // Color.rgb places red 16 bits up, green 8 bits up and blue at the bottom under an opaque
        // alpha, so rgb(50, 0, 50) is 0xFF320032 and rgb(250, 0, 250) is 0xFFFA00FA.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.rgb(50, 0, 50), Color.rgb(250, 0, 250)));
        // The only entry built from three separate int colors rather than two ints or a list, so
        // it goes through a third GradientSettings overload; its first color matches the entry
        // above.
        presets.add( new GradientSettings( 0,GradientDrawable.Orientation.BL_TR,Color.rgb(50, 0, 50), Color.rgb(0, 0, 120), Color.rgb(0, 0, 250)));

        // This entry and the next are the last two with 1 as the leading argument. Since 200 =
        // 0xC8, the second color here is 0xFFC800C8.
        presets.add( new GradientSettings( 1,GradientDrawable.Orientation.BL_TR,Color.rgb(50, 0, 50), Color.rgb(200, 0, 200)));
        // It repeats the five framework constants, in the same order, from the earlier TR_BL list
        // entry but uses BL_TR and a leading 1. It is the last default: index 106, or 107 after
        // the extra entry.
        presets.add( new GradientSettings( 1,GradientDrawable.Orientation.BL_TR,new ArrayList(Arrays.asList (Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA ))));

        // Nothing here sorts the entries or removes duplicates, so the returned order is exactly
        // the order of the add calls and identical entries are all kept.
        return presets;

    }


}
