/*
 * Supplies the decoration catalog as lists built in code from drawable resource ids. getAllDecors
 * builds the complete list in category blocks, and getDecorsByCategory rebuilds that list and
 * keeps only the entries of one category. getFolders builds the folder list, and each folder
 * carries one of the same category constants that getDecorsByCategory matches on. All three
 * methods are static, read no shared state and may be called in any order.
 */
package com.branelor.photoframes.babyphotoframes.catalog;

import android.content.Context;

import com.branelor.photoframes.babyphotoframes.AppConstants.DecorCategory;
import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;
import com.branelor.photoframes.babyphotoframes.decor.DecorOption;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds no fields and no state. Each method builds its lists from scratch on every call, so
 * nothing here needs setting up and no call sees another call's lists.
 */
public class DecorCatalog {

    /**
     * Returns a new mutable list of all 311 entries, grouped in blocks by category in this order:
     * CAR 20, SKY 27, ANIMAL 24, FISH 15, SWEETS 20, TOYS 28, BIRTHDAY 32, OTHER 22, FLOWER 22,
     * LEAF 20, FRUIT 20, SPORT 18, SCHOOL 43. Every call creates fresh DecorItem objects, so items
     * from two calls are never the same reference and comparing them with == never matches. A
     * caller may add to or remove from the returned list without affecting later calls. The order
     * of lines within a category is the order getDecorsByCategory returns for it, so moving a line
     * reorders that category's results. Nothing removes duplicates: listing a drawable twice
     * yields two entries.
     */
    public static ArrayList<DecorItem> getAllDecors() {
        // Created with no initial size, so the list grows its backing array as the 311 adds run;
        // this same object is what the method returns.
        ArrayList<DecorItem> arrayList = new ArrayList<>();
        // Every entry except the first five SKY ones passes the same drawable id as both the first
        // and second argument. Only the third argument decides the category, not the drawable's
        // name, as the star, decor, grass and num entries further down show.
        arrayList.add(new DecorItem(R.drawable.car1, R.drawable.car1, DecorCategory.CAR));
        // The CAR numbering jumps from car3 to car12 here. car12 is therefore at index 3 of the
        // full list and of the CAR results, not index 11.
        arrayList.add(new DecorItem(R.drawable.car2, R.drawable.car2, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car3, R.drawable.car3, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car12, R.drawable.car12, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car13, R.drawable.car13, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car14, R.drawable.car14, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car15, R.drawable.car15, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car16, R.drawable.car16, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car17, R.drawable.car17, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car18, R.drawable.car18, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car19, R.drawable.car19, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car20, R.drawable.car20, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car21, R.drawable.car21, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car22, R.drawable.car22, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car23, R.drawable.car23, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car24, R.drawable.car24, DecorCategory.CAR));
        // car26 and car25 are not listed, so car27 follows car24. car24, the CAR folder icon in
        // getFolders, sits at index 15 of the CAR results.
        arrayList.add(new DecorItem(R.drawable.car27, R.drawable.car27, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car28, R.drawable.car28, DecorCategory.CAR));
        arrayList.add(new DecorItem(R.drawable.car29, R.drawable.car29, DecorCategory.CAR));
        // car30 is the last CAR entry, at index 19 of the full list. The SKY block starts at index
        // 20 with the first pw pair.
        arrayList.add(new DecorItem(R.drawable.car30, R.drawable.car30, DecorCategory.CAR));
        // These five are the only entries whose first two arguments differ. The first is the
        // drawable named with the "pw" ending and the second is the plain one with the same
        // number, for example sky01pw with sky01. Keep each pair matched by number when editing.
        arrayList.add(new DecorItem(R.drawable.sky01pw, R.drawable.sky01, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.sky02pw, R.drawable.sky02, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.sky03pw, R.drawable.sky03, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.sky04pw, R.drawable.sky04, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.sky05pw, R.drawable.sky05, DecorCategory.SKY));
        // From sky06 on, both drawable arguments are the same again. sky06 is at index 5 of the
        // SKY results and index 25 of the full list.
        arrayList.add(new DecorItem(R.drawable.sky06, R.drawable.sky06, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.sky07, R.drawable.sky07, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.sky08, R.drawable.sky08, DecorCategory.SKY));
        // sky09 is also the SKY folder icon in getFolders; it sits at index 8 of the SKY results.
        arrayList.add(new DecorItem(R.drawable.sky09, R.drawable.sky09, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.sky10, R.drawable.sky10, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.sky11, R.drawable.sky11, DecorCategory.SKY));
        // The star drawables are filed under SKY, not a category of their own. They are returned
        // for SKY after the eleven sky entries, giving that category 27 items.
        arrayList.add(new DecorItem(R.drawable.star01, R.drawable.star01, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star02, R.drawable.star02, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star03, R.drawable.star03, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star04, R.drawable.star04, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star05, R.drawable.star05, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star06, R.drawable.star06, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star07, R.drawable.star07, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star08, R.drawable.star08, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star09, R.drawable.star09, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star10, R.drawable.star10, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star11, R.drawable.star11, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star12, R.drawable.star12, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star13, R.drawable.star13, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star14, R.drawable.star14, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star15, R.drawable.star15, DecorCategory.SKY));
        arrayList.add(new DecorItem(R.drawable.star16, R.drawable.star16, DecorCategory.SKY));
        // The ANIMAL block starts at index 47 of the full list, right after star16 at index 46,
        // which closes SKY.
        arrayList.add(new DecorItem(R.drawable.animal1, R.drawable.animal1, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal2, R.drawable.animal2, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal3, R.drawable.animal3, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal4, R.drawable.animal4, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal5, R.drawable.animal5, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal6, R.drawable.animal6, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal7, R.drawable.animal7, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal8, R.drawable.animal8, DecorCategory.ANIMAL));
        // animal9 is the ANIMAL folder icon in getFolders, at index 8 of the ANIMAL results.
        arrayList.add(new DecorItem(R.drawable.animal9, R.drawable.animal9, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal10, R.drawable.animal10, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal11, R.drawable.animal11, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal12, R.drawable.animal12, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal13, R.drawable.animal13, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal14, R.drawable.animal14, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal15, R.drawable.animal15, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal16, R.drawable.animal16, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal17, R.drawable.animal17, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal18, R.drawable.animal18, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal19, R.drawable.animal19, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal20, R.drawable.animal20, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal21, R.drawable.animal21, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal22, R.drawable.animal22, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal23, R.drawable.animal23, DecorCategory.ANIMAL));
        arrayList.add(new DecorItem(R.drawable.animal24, R.drawable.animal24, DecorCategory.ANIMAL));
        // The FISH block starts at index 71 of the full list, after the 24 ANIMAL entries at 47
        // through 70.
        arrayList.add(new DecorItem(R.drawable.fish01, R.drawable.fish01, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish02, R.drawable.fish02, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish03, R.drawable.fish03, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish04, R.drawable.fish04, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish05, R.drawable.fish05, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish06, R.drawable.fish06, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish07, R.drawable.fish07, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish08, R.drawable.fish08, DecorCategory.FISH));
        // fish09 is the FISH folder icon in getFolders, at index 8 of the FISH results.
        arrayList.add(new DecorItem(R.drawable.fish09, R.drawable.fish09, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish10, R.drawable.fish10, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish11, R.drawable.fish11, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.fish12, R.drawable.fish12, DecorCategory.FISH));
        // decor11 to decor13 are filed under FISH, so they are returned for FISH after fish12.
        arrayList.add(new DecorItem(R.drawable.decor11, R.drawable.decor11, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.decor12, R.drawable.decor12, DecorCategory.FISH));
        arrayList.add(new DecorItem(R.drawable.decor13, R.drawable.decor13, DecorCategory.FISH));
        // The SWEETS block starts at index 86 of the full list, after the three decor entries that
        // close FISH at 83 through 85.
        arrayList.add(new DecorItem(R.drawable.sweets01, R.drawable.sweets01, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets02, R.drawable.sweets02, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets03, R.drawable.sweets03, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets04, R.drawable.sweets04, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets05, R.drawable.sweets05, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets06, R.drawable.sweets06, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets07, R.drawable.sweets07, DecorCategory.SWEETS));
        // sweets08 is the SWEETS folder icon in getFolders, at index 7 of the SWEETS results.
        arrayList.add(new DecorItem(R.drawable.sweets08, R.drawable.sweets08, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets09, R.drawable.sweets09, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets10, R.drawable.sweets10, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets11, R.drawable.sweets11, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets12, R.drawable.sweets12, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets13, R.drawable.sweets13, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets14, R.drawable.sweets14, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets15, R.drawable.sweets15, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets16, R.drawable.sweets16, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets17, R.drawable.sweets17, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets18, R.drawable.sweets18, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets19, R.drawable.sweets19, DecorCategory.SWEETS));
        arrayList.add(new DecorItem(R.drawable.sweets20, R.drawable.sweets20, DecorCategory.SWEETS));
        // The TOYS block starts at index 106 of the full list and runs 28 entries to index 133.
        arrayList.add(new DecorItem(R.drawable.toys1, R.drawable.toys1, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys2, R.drawable.toys2, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys3, R.drawable.toys3, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys4, R.drawable.toys4, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys5, R.drawable.toys5, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys6, R.drawable.toys6, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys7, R.drawable.toys7, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys8, R.drawable.toys8, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys9, R.drawable.toys9, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys10, R.drawable.toys10, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys11, R.drawable.toys11, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys12, R.drawable.toys12, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys13, R.drawable.toys13, DecorCategory.TOYS));
        // toys14 is the TOYS folder icon in getFolders, at index 13 of the TOYS results.
        arrayList.add(new DecorItem(R.drawable.toys14, R.drawable.toys14, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys15, R.drawable.toys15, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys16, R.drawable.toys16, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys17, R.drawable.toys17, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys18, R.drawable.toys18, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys19, R.drawable.toys19, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys20, R.drawable.toys20, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys21, R.drawable.toys21, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys22, R.drawable.toys22, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys23, R.drawable.toys23, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys24, R.drawable.toys24, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys25, R.drawable.toys25, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys26, R.drawable.toys26, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys27, R.drawable.toys27, DecorCategory.TOYS));
        arrayList.add(new DecorItem(R.drawable.toys28, R.drawable.toys28, DecorCategory.TOYS));
        // Only the ids written here are part of the catalog. The numbering in the names is not
        // contiguous (bir14 is followed by bir16, and bir21 by bir23), and nothing fills or checks
        // gaps.
        arrayList.add(new DecorItem(R.drawable.bir1, R.drawable.bir1, DecorCategory.BIRTHDAY));
        // The BIRTHDAY block starts at index 134 of the full list with bir1 just above. Up to
        // bir14, each entry's index in the BIRTHDAY results is its number minus one.
        arrayList.add(new DecorItem(R.drawable.bir2, R.drawable.bir2, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir3, R.drawable.bir3, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir4, R.drawable.bir4, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir5, R.drawable.bir5, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir6, R.drawable.bir6, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir7, R.drawable.bir7, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir8, R.drawable.bir8, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir9, R.drawable.bir9, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir10, R.drawable.bir10, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir11, R.drawable.bir11, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir12, R.drawable.bir12, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir13, R.drawable.bir13, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir14, R.drawable.bir14, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir16, R.drawable.bir16, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir17, R.drawable.bir17, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir18, R.drawable.bir18, DecorCategory.BIRTHDAY));
        // bir19 is the BIRTHDAY folder icon in getFolders. Because bir15 is absent, it is at index
        // 17 of the BIRTHDAY results, not 18.
        arrayList.add(new DecorItem(R.drawable.bir19, R.drawable.bir19, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir20, R.drawable.bir20, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir21, R.drawable.bir21, DecorCategory.BIRTHDAY));
        // With both bir15 and bir22 absent, the index from here on is the number minus three.
        // bir23 is index 20, and bir34 is index 31, the last of 32.
        arrayList.add(new DecorItem(R.drawable.bir23, R.drawable.bir23, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir24, R.drawable.bir24, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir25, R.drawable.bir25, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir26, R.drawable.bir26, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir27, R.drawable.bir27, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir28, R.drawable.bir28, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir29, R.drawable.bir29, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir30, R.drawable.bir30, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir31, R.drawable.bir31, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir32, R.drawable.bir32, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir33, R.drawable.bir33, DecorCategory.BIRTHDAY));
        arrayList.add(new DecorItem(R.drawable.bir34, R.drawable.bir34, DecorCategory.BIRTHDAY));
        // other16 to other22 come before other01. Order follows these lines, not the numbers in
        // the names.
        arrayList.add(new DecorItem(R.drawable.other16, R.drawable.other16, DecorCategory.OTHER));
        // The OTHER block starts at index 166 of the full list with other16. The seven entries
        // other16 through other22 take OTHER indices 0 through 6.
        arrayList.add(new DecorItem(R.drawable.other17, R.drawable.other17, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other18, R.drawable.other18, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other19, R.drawable.other19, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other20, R.drawable.other20, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other21, R.drawable.other21, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other22, R.drawable.other22, DecorCategory.OTHER));
        // other01 is at index 7 of the OTHER results, so other03, the OTHER folder icon in
        // getFolders, is at index 9.
        arrayList.add(new DecorItem(R.drawable.other01, R.drawable.other01, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other02, R.drawable.other02, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other03, R.drawable.other03, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other04, R.drawable.other04, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other05, R.drawable.other05, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other06, R.drawable.other06, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other07, R.drawable.other07, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other08, R.drawable.other08, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other09, R.drawable.other09, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other10, R.drawable.other10, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other11, R.drawable.other11, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other12, R.drawable.other12, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other13, R.drawable.other13, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other14, R.drawable.other14, DecorCategory.OTHER));
        arrayList.add(new DecorItem(R.drawable.other15, R.drawable.other15, DecorCategory.OTHER));
        // The FLOWER block starts at index 188 of the full list, after the OTHER block ends with
        // other15 at index 187.
        arrayList.add(new DecorItem(R.drawable.flower01, R.drawable.flower01, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower02, R.drawable.flower02, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower03, R.drawable.flower03, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower04, R.drawable.flower04, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower05, R.drawable.flower05, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower06, R.drawable.flower06, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower07, R.drawable.flower07, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower08, R.drawable.flower08, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower09, R.drawable.flower09, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower10, R.drawable.flower10, DecorCategory.FLOWER));
        // flower11 is the FLOWER folder icon in getFolders, at index 10 of the FLOWER results.
        arrayList.add(new DecorItem(R.drawable.flower11, R.drawable.flower11, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower12, R.drawable.flower12, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower13, R.drawable.flower13, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower14, R.drawable.flower14, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower15, R.drawable.flower15, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower16, R.drawable.flower16, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower17, R.drawable.flower17, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower18, R.drawable.flower18, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower19, R.drawable.flower19, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower20, R.drawable.flower20, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower21, R.drawable.flower21, DecorCategory.FLOWER));
        arrayList.add(new DecorItem(R.drawable.flower22, R.drawable.flower22, DecorCategory.FLOWER));
        // The grass drawables are filed under LEAF. The LEAF folder in getFolders uses grass2 as
        // its icon.
        arrayList.add(new DecorItem(R.drawable.grass1, R.drawable.grass1, DecorCategory.LEAF));
        // The LEAF block starts at index 210 of the full list with grass1. grass2, the LEAF folder
        // icon, is at index 1 of the LEAF results.
        arrayList.add(new DecorItem(R.drawable.grass2, R.drawable.grass2, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass3, R.drawable.grass3, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass4, R.drawable.grass4, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass5, R.drawable.grass5, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass6, R.drawable.grass6, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass7, R.drawable.grass7, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass8, R.drawable.grass8, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass9, R.drawable.grass9, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass10, R.drawable.grass10, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass11, R.drawable.grass11, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass12, R.drawable.grass12, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass13, R.drawable.grass13, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass14, R.drawable.grass14, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass15, R.drawable.grass15, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass16, R.drawable.grass16, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass17, R.drawable.grass17, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass18, R.drawable.grass18, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass19, R.drawable.grass19, DecorCategory.LEAF));
        arrayList.add(new DecorItem(R.drawable.grass20, R.drawable.grass20, DecorCategory.LEAF));
        // The FRUIT block starts at index 230 of the full list and runs to 249.
        arrayList.add(new DecorItem(R.drawable.fruit01, R.drawable.fruit01, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit02, R.drawable.fruit02, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit03, R.drawable.fruit03, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit04, R.drawable.fruit04, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit05, R.drawable.fruit05, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit06, R.drawable.fruit06, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit07, R.drawable.fruit07, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit08, R.drawable.fruit08, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit09, R.drawable.fruit09, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit10, R.drawable.fruit10, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit11, R.drawable.fruit11, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit12, R.drawable.fruit12, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit13, R.drawable.fruit13, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit14, R.drawable.fruit14, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit15, R.drawable.fruit15, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit16, R.drawable.fruit16, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit17, R.drawable.fruit17, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit18, R.drawable.fruit18, DecorCategory.FRUIT));
        arrayList.add(new DecorItem(R.drawable.fruit19, R.drawable.fruit19, DecorCategory.FRUIT));
        // fruit20 is both the last FRUIT entry, at index 19 of its results, and the FRUIT folder
        // icon in getFolders.
        arrayList.add(new DecorItem(R.drawable.fruit20, R.drawable.fruit20, DecorCategory.FRUIT));
        // SPORT entries are in a hand-set order (sport01, sport14, sport13, ...), not by number.
        // Sorting these lines would change the order returned for SPORT.
        arrayList.add(new DecorItem(R.drawable.sport01, R.drawable.sport01, DecorCategory.SPORT));
        // The SPORT block starts at index 250 of the full list with sport01. sport14, the SPORT
        // folder icon, is at index 1 of the SPORT results because of the hand-set order.
        arrayList.add(new DecorItem(R.drawable.sport14, R.drawable.sport14, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport13, R.drawable.sport13, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport15, R.drawable.sport15, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport16, R.drawable.sport16, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport07, R.drawable.sport07, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport05, R.drawable.sport05, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport04, R.drawable.sport04, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport03, R.drawable.sport03, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport02, R.drawable.sport02, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport06, R.drawable.sport06, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport12, R.drawable.sport12, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport17, R.drawable.sport17, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport18, R.drawable.sport18, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport08, R.drawable.sport08, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport09, R.drawable.sport09, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport10, R.drawable.sport10, DecorCategory.SPORT));
        arrayList.add(new DecorItem(R.drawable.sport11, R.drawable.sport11, DecorCategory.SPORT));
        // SCHOOL is the largest group at 43 entries. It mixes sc and num drawables in a hand-set
        // order: 15 sc entries, then 15 num entries, then 13 more sc entries. Both kinds share one
        // category and are returned together.
        arrayList.add(new DecorItem(R.drawable.sc07, R.drawable.sc07, DecorCategory.SCHOOL));
        // The SCHOOL block starts at index 268 of the full list with sc07. sc12, the SCHOOL folder
        // icon in getFolders, is at index 5 of the SCHOOL results.
        arrayList.add(new DecorItem(R.drawable.sc08, R.drawable.sc08, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc09, R.drawable.sc09, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc10, R.drawable.sc10, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc11, R.drawable.sc11, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc12, R.drawable.sc12, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc14, R.drawable.sc14, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc21, R.drawable.sc21, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc16, R.drawable.sc16, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc13, R.drawable.sc13, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc15, R.drawable.sc15, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc17, R.drawable.sc17, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc18, R.drawable.sc18, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc20, R.drawable.sc20, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc29, R.drawable.sc29, DecorCategory.SCHOOL));
        // The num drawables carry the SCHOOL category. They are not ordered by the number in their
        // names (num08, num09, num06, ...).
        arrayList.add(new DecorItem(R.drawable.num08, R.drawable.num08, DecorCategory.SCHOOL));
        // The 15 num entries take SCHOOL indices 15 through 29, which are indices 283 through 297
        // of the full list.
        arrayList.add(new DecorItem(R.drawable.num09, R.drawable.num09, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num06, R.drawable.num06, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num10, R.drawable.num10, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num11, R.drawable.num11, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num12, R.drawable.num12, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num13, R.drawable.num13, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num14, R.drawable.num14, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num15, R.drawable.num15, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num07, R.drawable.num07, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num01, R.drawable.num01, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num02, R.drawable.num02, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num03, R.drawable.num03, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num04, R.drawable.num04, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.num05, R.drawable.num05, DecorCategory.SCHOOL));
        // After the num run, the second sc run starts at SCHOOL index 30, full index 298. It
        // continues out of numeric order (sc30, sc31, sc32, sc28, sc19, ...).
        arrayList.add(new DecorItem(R.drawable.sc05, R.drawable.sc05, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc06, R.drawable.sc06, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc30, R.drawable.sc30, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc31, R.drawable.sc31, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc32, R.drawable.sc32, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc28, R.drawable.sc28, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc19, R.drawable.sc19, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc22, R.drawable.sc22, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc23, R.drawable.sc23, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc24, R.drawable.sc24, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc25, R.drawable.sc25, DecorCategory.SCHOOL));
        arrayList.add(new DecorItem(R.drawable.sc26, R.drawable.sc26, DecorCategory.SCHOOL));
        // sc27 is the final entry, at index 310, so the returned list has size 311. A new entry
        // added below it lands at the end of the SCHOOL results.
        arrayList.add(new DecorItem(R.drawable.sc27, R.drawable.sc27, DecorCategory.SCHOOL));
        // The caller receives the only reference to this list and its items. Nothing in the class
        // keeps a copy.
        return arrayList;
    }

    /**
     * Returns one folder per category, 13 in all, in the order written here. This order differs
     * from the block order in getAllDecors. The set of categories must match the set used in
     * getAllDecors. A category that has items but no folder here is never offered through this
     * list. A folder whose category has no items leads getDecorsByCategory to an empty list.
     * Labels are read from string resources through the given context on every call, so they
     * follow that context's current configuration, such as its locale. A null context throws
     * NullPointerException at the first getString call.
     */
    public static ArrayList<DecorOption> getFolders(Context context) {
        // Built fresh on every call, like the decor lists. Changing a label resource or the locale
        // is reflected on the next call without any reset.
        ArrayList<DecorOption> arrayList = new ArrayList<>();
        // Each folder icon is a drawable that also appears in getAllDecors under the same
        // category: sky09 is a SKY entry, grass2 a LEAF entry, sc12 a SCHOOL entry, and so on.
        // Nothing here checks this pairing, so keep it in mind when removing items from the
        // catalog.
        arrayList.add(new DecorOption(DecorCategory.SKY, context.getString(R.string.folder_sky), R.drawable.sky09));
        // Folder positions in the returned list follow these lines: SKY 0, ANIMAL 1, FISH 2,
        // FLOWER 3, LEAF 4, SPORT 5, SCHOOL 6, SWEETS 7, CAR 8, FRUIT 9, TOYS 10, BIRTHDAY 11,
        // OTHER 12.
        arrayList.add(new DecorOption(DecorCategory.ANIMAL, context.getString(R.string.folder_animal), R.drawable.animal9));
        arrayList.add(new DecorOption(DecorCategory.FISH, context.getString(R.string.folder_fish), R.drawable.fish09));
        arrayList.add(new DecorOption(DecorCategory.FLOWER, context.getString(R.string.folder_flower), R.drawable.flower11));
        arrayList.add(new DecorOption(DecorCategory.LEAF, context.getString(R.string.folder_leaf), R.drawable.grass2));
        arrayList.add(new DecorOption(DecorCategory.SPORT, context.getString(R.string.folder_sport), R.drawable.sport14));
        arrayList.add(new DecorOption(DecorCategory.SCHOOL, context.getString(R.string.folder_school), R.drawable.sc12));
        arrayList.add(new DecorOption(DecorCategory.SWEETS, context.getString(R.string.folder_sweets), R.drawable.sweets08));
        // CAR is the first block in getAllDecors but sits at folder position 8 here. Reordering
        // the catalog blocks does not move folders, and moving these lines does not move the
        // catalog blocks.
        arrayList.add(new DecorOption(DecorCategory.CAR, context.getString(R.string.folder_car), R.drawable.car24));
        arrayList.add(new DecorOption(DecorCategory.FRUIT, context.getString(R.string.folder_fruit), R.drawable.fruit20));
        arrayList.add(new DecorOption(DecorCategory.TOYS, context.getString(R.string.folder_toys), R.drawable.toys14));
        arrayList.add(new DecorOption(DecorCategory.BIRTHDAY, context.getString(R.string.folder_birthday), R.drawable.bir19));
        // OTHER is last here as well as late in the catalog. Its icon other03 comes from the
        // second half of the hand-ordered OTHER block.
        arrayList.add(new DecorOption(DecorCategory.OTHER, context.getString(R.string.folder_other), R.drawable.other03));
        // Each DecorOption holds a category, a label and an icon id. Passing its category to
        // getDecorsByCategory gives that folder's items; for example, the LEAF folder yields the
        // 20 grass entries.
        return arrayList;
    }

    /**
     * Returns a new list of the getAllDecors items whose getKind() matches the given category, in
     * catalog order. A category with no entries yields an empty list, never null. The result is a
     * separate mutable list that shares nothing with other calls.
     */
    public static ArrayList<DecorItem> getDecorsByCategory(DecorCategory category) {
        // Builds the whole catalog on every call and keeps only the matches. For SCHOOL, 311 items
        // are created and 268 of them are dropped at once. Calling this once per folder builds the
        // full list 13 times.
        ArrayList<DecorItem> all = getAllDecors();
        // Starts empty and gains only matching items. If nothing matches, it is returned empty, as
        // the method comment states.
        ArrayList<DecorItem> arrayList = new ArrayList<>();
        // The iterator only reads. The full list is left unchanged and is discarded when the
        // method returns.
        Iterator<DecorItem> it = all.iterator();
        while (it.hasNext()) {
            DecorItem decorItem = it.next();
            // Compares by reference with ==, not equals(). An item matches only when getKind()
            // returns the very same object that was passed in as category.
            if (decorItem.getKind() == category) {
                // The items added are the same objects created by this call's getAllDecors, so the
                // result holds new instances each call. For example, getDecorsByCategory(FISH)
                // yields 15 items, the full-list entries at indices 71 through 85 in the same
                // order.
                arrayList.add(decorItem);
            }
        }
        // Example: getDecorsByCategory(SPORT) returns 18 items in the hand-set order, starting
        // sport01, sport14, sport13, taken from full-list indices 250 through 267.
        return arrayList;
    }
}
