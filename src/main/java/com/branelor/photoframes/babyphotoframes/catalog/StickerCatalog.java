/*
 * Builds the sticker catalog as plain lists of drawable entries, each tagged with a category, plus
 * the folder list that a picker can show for those categories. getStickersByCategory calls
 * getAllStickers and then keeps entries by category, so the add order in getAllStickers is the
 * order every caller sees. getFolders works on its own and only needs a Context to read its
 * labels. The class has no fields, so calls share no state and can be made in any order. A folder
 * and its stickers are linked only by using the same StickerCategory constant in both places.
 */
package com.branelor.photoframes.babyphotoframes.catalog;

import android.content.Context;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.sticker.StickerInfo;
import com.branelor.photoframes.babyphotoframes.sticker.StickerItem;

import java.util.ArrayList;

/**
 * Static catalog of every sticker and sticker folder. All data is hard-coded in the methods below,
 * and nothing is cached: each call builds new objects from scratch.
 */
public class StickerCatalog {

    /**
     * Returns all 322 stickers as a new list on every call, so a caller can sort or remove entries
     * without affecting the next call. The order of the add calls below is the order of the
     * returned list, and getStickersByCategory keeps that order within each category.
     */
    public static ArrayList<StickerInfo> getAllStickers() {
        // No initial capacity is given, so the list grows as the entries below are added.
        ArrayList<StickerInfo> stickers = new ArrayList<>();
        // Each entry passes two numbers, two drawable ids and a category. In most entries the
        // larger of the two numbers is 30, and the other is at most 30. The two drawable ids are
        // identical except in the five entries that start the SKY group. The category argument,
        // not the resource name, decides which folder a sticker is filtered into.
        stickers.add(new StickerInfo(30, 17, R.drawable.car1, R.drawable.car1, AppConstants.StickerCategory.CAR));
        // CAR fills indices 0 to 21 of the returned list. Adding a CAR sticker anywhere in this
        // run shifts every later entry by one, for example sky01 moves from index 22 to 23. This
        // matters to any code that keeps positions taken from the ALL list.
        stickers.add(new StickerInfo(30, 16, R.drawable.car2, R.drawable.car2, AppConstants.StickerCategory.CAR));
        // car3 has the smallest second number in CAR, 12 against 30, which is a 2.5 to 1 ratio.
        // The other CAR entries have second numbers from 14 to 28.
        stickers.add(new StickerInfo(30, 12, R.drawable.car3, R.drawable.car3, AppConstants.StickerCategory.CAR));
        // After car3 the numbering jumps straight to car12, and this method references no
        // drawables car4 to car11. The list simply follows the add order, so the gap leaves no
        // empty slot.
        stickers.add(new StickerInfo(30, 20, R.drawable.car12, R.drawable.car12, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 22, R.drawable.car13, R.drawable.car13, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 20, R.drawable.car14, R.drawable.car14, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 23, R.drawable.car15, R.drawable.car15, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 20, R.drawable.car16, R.drawable.car16, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 20, R.drawable.car17, R.drawable.car17, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 24, R.drawable.car18, R.drawable.car18, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 18, R.drawable.car19, R.drawable.car19, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 25, R.drawable.car20, R.drawable.car20, AppConstants.StickerCategory.CAR));
        // car21 is the CAR entry whose pair is closest to equal, 30 and 28. No CAR entry reaches
        // 30 and 30.
        stickers.add(new StickerInfo(30, 28, R.drawable.car21, R.drawable.car21, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 24, R.drawable.car22, R.drawable.car22, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 24, R.drawable.car23, R.drawable.car23, AppConstants.StickerCategory.CAR));
        // car24 sits at index 15 in the full list and is the 16th CAR sticker. It is also the
        // drawable that getFolders uses as the CAR folder icon.
        stickers.add(new StickerInfo(30, 14, R.drawable.car24, R.drawable.car24, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 16, R.drawable.car25, R.drawable.car25, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 16, R.drawable.car26, R.drawable.car26, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 21, R.drawable.car27, R.drawable.car27, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 21, R.drawable.car28, R.drawable.car28, AppConstants.StickerCategory.CAR));
        stickers.add(new StickerInfo(30, 23, R.drawable.car29, R.drawable.car29, AppConstants.StickerCategory.CAR));
        // car30 closes CAR at index 21. The next add starts SKY at index 22, so CAR ends exactly
        // where SKY begins.
        stickers.add(new StickerInfo(30, 25, R.drawable.car30, R.drawable.car30, AppConstants.StickerCategory.CAR));
        // In these five entries the third argument is a "pw" variant and the fourth is the plain
        // drawable. These are the only entries where the two ids differ, so code that reads only
        // one of them shows a different image here than it would for the rest of the catalog.
        stickers.add(new StickerInfo(30, 17, R.drawable.sky01pw, R.drawable.sky01, AppConstants.StickerCategory.SKY));
        // In the list that getStickersByCategory returns for SKY, sky01 to sky05 take positions 0
        // to 4. The ribbon entries follow at positions 5 to 11.
        stickers.add(new StickerInfo(30, 19, R.drawable.sky02pw, R.drawable.sky02, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 18, R.drawable.sky03pw, R.drawable.sky03, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 18, R.drawable.sky04pw, R.drawable.sky04, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 19, R.drawable.sky05pw, R.drawable.sky05, AppConstants.StickerCategory.SKY));
        // The ribbon drawables are filed under SKY, not under a category of their own. They are
        // also the only entries whose first number is 60. Their second number stays between 15 and
        // 33, so for these entries the "larger value is 30" pattern does not hold.
        stickers.add(new StickerInfo(60, 33, R.drawable.ribbon1, R.drawable.ribbon1, AppConstants.StickerCategory.SKY));
        // The seven ribbon entries occupy indices 27 to 33 of the full list. ribbon1's 33 is the
        // largest second number among them, and every ribbon pair has its larger value first.
        stickers.add(new StickerInfo(60, 22, R.drawable.ribbon2, R.drawable.ribbon2, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(60, 29, R.drawable.ribbon3, R.drawable.ribbon3, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(60, 17, R.drawable.ribbon4, R.drawable.ribbon4, AppConstants.StickerCategory.SKY));
        // ribbon5 is 60 and 15, a 4 to 1 ratio. bir22 further down, at 72 and 18, is the only
        // other pair with that ratio.
        stickers.add(new StickerInfo(60, 15, R.drawable.ribbon5, R.drawable.ribbon5, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(60, 19, R.drawable.ribbon6, R.drawable.ribbon6, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(60, 22, R.drawable.ribbon7, R.drawable.ribbon7, AppConstants.StickerCategory.SKY));
        // This run of sky and star entries all use 30 and 30. Both numbers are equal here, unlike
        // the sky01 to sky05 entries above.
        stickers.add(new StickerInfo(30, 30, R.drawable.sky06, R.drawable.sky06, AppConstants.StickerCategory.SKY));
        // sky06 starts at index 34. From sky06 through star16 every pair is 30 and 30, so this run
        // has 22 equal pairs in a row, at indices 34 to 55.
        stickers.add(new StickerInfo(30, 30, R.drawable.sky07, R.drawable.sky07, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.sky08, R.drawable.sky08, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.sky09, R.drawable.sky09, AppConstants.StickerCategory.SKY));
        // sky09 is at index 37 and is the 16th SKY sticker, counting the five sky01 to sky05 and
        // the seven ribbons before it. getFolders uses it as the SKY folder icon.
        stickers.add(new StickerInfo(30, 30, R.drawable.sky10, R.drawable.sky10, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.sky11, R.drawable.sky11, AppConstants.StickerCategory.SKY));
        // star01 is at index 40. The 16 star drawables are tagged SKY and there is no separate
        // star category, so they appear only in the SKY and ALL results.
        stickers.add(new StickerInfo(30, 30, R.drawable.star01, R.drawable.star01, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star02, R.drawable.star02, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star03, R.drawable.star03, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star04, R.drawable.star04, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star05, R.drawable.star05, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star06, R.drawable.star06, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star07, R.drawable.star07, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star08, R.drawable.star08, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star09, R.drawable.star09, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star10, R.drawable.star10, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star11, R.drawable.star11, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star12, R.drawable.star12, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star13, R.drawable.star13, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star14, R.drawable.star14, AppConstants.StickerCategory.SKY));
        stickers.add(new StickerInfo(30, 30, R.drawable.star15, R.drawable.star15, AppConstants.StickerCategory.SKY));
        // star16 is the last SKY entry, at index 55. SKY spans indices 22 to 55, which gives the
        // 34 entries that the SKY filter returns.
        stickers.add(new StickerInfo(30, 30, R.drawable.star16, R.drawable.star16, AppConstants.StickerCategory.SKY));
        // ANIMAL group, 24 entries. Some entries put 30 first and some put it second, for example
        // 30, 23 for animal1 and 26, 30 for animal2. Keep the pair in the same order when editing
        // an entry.
        stickers.add(new StickerInfo(30, 23, R.drawable.animal1, R.drawable.animal1, AppConstants.StickerCategory.ANIMAL));
        // animal2 is the first entry in the catalog with 30 as its second value. Entries that swap
        // the order, such as 26 and 30 here against 30 and 23 for animal1, must be kept as
        // written.
        stickers.add(new StickerInfo(26, 30, R.drawable.animal2, R.drawable.animal2, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 22, R.drawable.animal3, R.drawable.animal3, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 22, R.drawable.animal4, R.drawable.animal4, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 24, R.drawable.animal5, R.drawable.animal5, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 22, R.drawable.animal6, R.drawable.animal6, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(18, 30, R.drawable.animal7, R.drawable.animal7, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(27, 30, R.drawable.animal8, R.drawable.animal8, AppConstants.StickerCategory.ANIMAL));
        // animal9 is the ninth ANIMAL sticker, at index 64 of the full list, and is the ANIMAL
        // folder icon.
        stickers.add(new StickerInfo(24, 30, R.drawable.animal9, R.drawable.animal9, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(25, 30, R.drawable.animal10, R.drawable.animal10, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 18, R.drawable.animal11, R.drawable.animal11, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(27, 30, R.drawable.animal12, R.drawable.animal12, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 19, R.drawable.animal13, R.drawable.animal13, AppConstants.StickerCategory.ANIMAL));
        // animal14 is the only ANIMAL entry with an equal pair. Every other ANIMAL pair has
        // exactly one 30.
        stickers.add(new StickerInfo(30, 30, R.drawable.animal14, R.drawable.animal14, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 27, R.drawable.animal15, R.drawable.animal15, AppConstants.StickerCategory.ANIMAL));
        // animal16 has the smallest first number in ANIMAL, 15 against 30, so its first value is
        // half of its second.
        stickers.add(new StickerInfo(15, 30, R.drawable.animal16, R.drawable.animal16, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 22, R.drawable.animal17, R.drawable.animal17, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(26, 30, R.drawable.animal18, R.drawable.animal18, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 19, R.drawable.animal19, R.drawable.animal19, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(30, 19, R.drawable.animal20, R.drawable.animal20, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(27, 30, R.drawable.animal21, R.drawable.animal21, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(24, 30, R.drawable.animal22, R.drawable.animal22, AppConstants.StickerCategory.ANIMAL));
        stickers.add(new StickerInfo(25, 30, R.drawable.animal23, R.drawable.animal23, AppConstants.StickerCategory.ANIMAL));
        // animal24 closes ANIMAL at index 79. ANIMAL therefore covers indices 56 to 79, which is
        // 24 entries.
        stickers.add(new StickerInfo(30, 27, R.drawable.animal24, R.drawable.animal24, AppConstants.StickerCategory.ANIMAL));
        // FISH group, 15 entries in total, counting the three decor drawables at its end.
        stickers.add(new StickerInfo(30, 25, R.drawable.fish01, R.drawable.fish01, AppConstants.StickerCategory.FISH));
        // FISH begins with fish01 at index 80 and runs to index 94.
        stickers.add(new StickerInfo(30, 29, R.drawable.fish02, R.drawable.fish02, AppConstants.StickerCategory.FISH));
        stickers.add(new StickerInfo(30, 27, R.drawable.fish03, R.drawable.fish03, AppConstants.StickerCategory.FISH));
        stickers.add(new StickerInfo(30, 25, R.drawable.fish04, R.drawable.fish04, AppConstants.StickerCategory.FISH));
        // fish05 is the only FISH entry with an equal pair, 30 and 30.
        stickers.add(new StickerInfo(30, 30, R.drawable.fish05, R.drawable.fish05, AppConstants.StickerCategory.FISH));
        stickers.add(new StickerInfo(30, 24, R.drawable.fish06, R.drawable.fish06, AppConstants.StickerCategory.FISH));
        // fish07 has the smallest number in FISH, 17 against 30.
        stickers.add(new StickerInfo(30, 17, R.drawable.fish07, R.drawable.fish07, AppConstants.StickerCategory.FISH));
        stickers.add(new StickerInfo(30, 22, R.drawable.fish08, R.drawable.fish08, AppConstants.StickerCategory.FISH));
        // fish09 is the ninth FISH sticker, at index 88, and is the FISH folder icon.
        stickers.add(new StickerInfo(30, 26, R.drawable.fish09, R.drawable.fish09, AppConstants.StickerCategory.FISH));
        stickers.add(new StickerInfo(30, 21, R.drawable.fish10, R.drawable.fish10, AppConstants.StickerCategory.FISH));
        stickers.add(new StickerInfo(30, 28, R.drawable.fish11, R.drawable.fish11, AppConstants.StickerCategory.FISH));
        stickers.add(new StickerInfo(30, 22, R.drawable.fish12, R.drawable.fish12, AppConstants.StickerCategory.FISH));
        // The decor11 to decor13 resources are filed under FISH. Moving them means changing the
        // category argument, not renaming the resource.
        stickers.add(new StickerInfo(25, 30, R.drawable.decor11, R.drawable.decor11, AppConstants.StickerCategory.FISH));
        stickers.add(new StickerInfo(27, 30, R.drawable.decor12, R.drawable.decor12, AppConstants.StickerCategory.FISH));
        // decor13 ends FISH at index 94. decor11 and decor12 just above are the only FISH entries
        // whose 30 comes second.
        stickers.add(new StickerInfo(30, 28, R.drawable.decor13, R.drawable.decor13, AppConstants.StickerCategory.FISH));
        // SWEETS group, 20 entries. The last five (sweets16 to sweets20) have a first number of
        // only 11 to 13 against 30.
        stickers.add(new StickerInfo(30, 26, R.drawable.sweets01, R.drawable.sweets01, AppConstants.StickerCategory.SWEETS));
        // SWEETS runs from index 95 for sweets01 to index 114 for sweets20. sweets01, the first of
        // these, is the SWEETS folder icon.
        stickers.add(new StickerInfo(30, 26, R.drawable.sweets02, R.drawable.sweets02, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 28, R.drawable.sweets03, R.drawable.sweets03, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(25, 30, R.drawable.sweets04, R.drawable.sweets04, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 27, R.drawable.sweets05, R.drawable.sweets05, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 25, R.drawable.sweets06, R.drawable.sweets06, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 27, R.drawable.sweets07, R.drawable.sweets07, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 28, R.drawable.sweets08, R.drawable.sweets08, AppConstants.StickerCategory.SWEETS));
        // sweets09 to sweets15 make seven equal pairs of 30 and 30 in a row, at indices 103 to
        // 109.
        stickers.add(new StickerInfo(30, 30, R.drawable.sweets09, R.drawable.sweets09, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 30, R.drawable.sweets10, R.drawable.sweets10, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 30, R.drawable.sweets11, R.drawable.sweets11, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 30, R.drawable.sweets12, R.drawable.sweets12, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 30, R.drawable.sweets13, R.drawable.sweets13, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 30, R.drawable.sweets14, R.drawable.sweets14, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(30, 30, R.drawable.sweets15, R.drawable.sweets15, AppConstants.StickerCategory.SWEETS));
        // sweets16 has 11 against 30, a ratio of about 0.37. Along with sweets19 and sweets20 it
        // has the smallest first number in SWEETS.
        stickers.add(new StickerInfo(11, 30, R.drawable.sweets16, R.drawable.sweets16, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(13, 30, R.drawable.sweets17, R.drawable.sweets17, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(12, 30, R.drawable.sweets18, R.drawable.sweets18, AppConstants.StickerCategory.SWEETS));
        stickers.add(new StickerInfo(11, 30, R.drawable.sweets19, R.drawable.sweets19, AppConstants.StickerCategory.SWEETS));
        // sweets20 is the last SWEETS entry, at index 114. The next add starts TOYS at 115.
        stickers.add(new StickerInfo(11, 30, R.drawable.sweets20, R.drawable.sweets20, AppConstants.StickerCategory.SWEETS));
        // TOYS group, 28 entries, with toys1 through toys28 in numeric order.
        stickers.add(new StickerInfo(30, 19, R.drawable.toys1, R.drawable.toys1, AppConstants.StickerCategory.TOYS));
        // TOYS spans indices 115 to 142. toys1, just above, is at 115, and toys2 here is at 116.
        stickers.add(new StickerInfo(30, 16, R.drawable.toys2, R.drawable.toys2, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(24, 30, R.drawable.toys3, R.drawable.toys3, AppConstants.StickerCategory.TOYS));
        // toys4 is the first of five equal pairs in TOYS. The others are toys9, toys16, toys19 and
        // toys25.
        stickers.add(new StickerInfo(30, 30, R.drawable.toys4, R.drawable.toys4, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 16, R.drawable.toys5, R.drawable.toys5, AppConstants.StickerCategory.TOYS));
        // toys6 has the smallest number in TOYS, 13 against 30, a ratio of about 0.43.
        stickers.add(new StickerInfo(30, 13, R.drawable.toys6, R.drawable.toys6, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(25, 30, R.drawable.toys7, R.drawable.toys7, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(23, 30, R.drawable.toys8, R.drawable.toys8, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 30, R.drawable.toys9, R.drawable.toys9, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 22, R.drawable.toys10, R.drawable.toys10, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 26, R.drawable.toys11, R.drawable.toys11, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 22, R.drawable.toys12, R.drawable.toys12, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 22, R.drawable.toys13, R.drawable.toys13, AppConstants.StickerCategory.TOYS));
        // toys14 is at index 128, the 14th TOYS sticker, and is the TOYS folder icon.
        stickers.add(new StickerInfo(26, 30, R.drawable.toys14, R.drawable.toys14, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 27, R.drawable.toys15, R.drawable.toys15, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 30, R.drawable.toys16, R.drawable.toys16, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 27, R.drawable.toys17, R.drawable.toys17, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 23, R.drawable.toys18, R.drawable.toys18, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 30, R.drawable.toys19, R.drawable.toys19, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 27, R.drawable.toys20, R.drawable.toys20, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(20, 30, R.drawable.toys21, R.drawable.toys21, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 28, R.drawable.toys22, R.drawable.toys22, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(26, 30, R.drawable.toys23, R.drawable.toys23, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(24, 30, R.drawable.toys24, R.drawable.toys24, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 30, R.drawable.toys25, R.drawable.toys25, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 20, R.drawable.toys26, R.drawable.toys26, AppConstants.StickerCategory.TOYS));
        stickers.add(new StickerInfo(30, 16, R.drawable.toys27, R.drawable.toys27, AppConstants.StickerCategory.TOYS));
        // toys28 ends TOYS at index 142. The next add starts BIRTHDAY at 143.
        stickers.add(new StickerInfo(22, 30, R.drawable.toys28, R.drawable.toys28, AppConstants.StickerCategory.TOYS));
        // BIRTHDAY group, 34 entries. It holds the largest numbers in the catalog, in bir15 and
        // bir22 below.
        stickers.add(new StickerInfo(30, 23, R.drawable.bir1, R.drawable.bir1, AppConstants.StickerCategory.BIRTHDAY));
        // BIRTHDAY spans indices 143 to 176. bir1, just above, is at 143, and bir2 here is at 144.
        stickers.add(new StickerInfo(30, 26, R.drawable.bir2, R.drawable.bir2, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(30, 30, R.drawable.bir3, R.drawable.bir3, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(30, 30, R.drawable.bir4, R.drawable.bir4, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(30, 30, R.drawable.bir5, R.drawable.bir5, AppConstants.StickerCategory.BIRTHDAY));
        // bir6 to bir11 repeat 21 and 30 for six entries in a row, at indices 148 to 153.
        stickers.add(new StickerInfo(21, 30, R.drawable.bir6, R.drawable.bir6, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(21, 30, R.drawable.bir7, R.drawable.bir7, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(21, 30, R.drawable.bir8, R.drawable.bir8, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(21, 30, R.drawable.bir9, R.drawable.bir9, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(21, 30, R.drawable.bir10, R.drawable.bir10, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(21, 30, R.drawable.bir11, R.drawable.bir11, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(30, 30, R.drawable.bir12, R.drawable.bir12, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(30, 30, R.drawable.bir13, R.drawable.bir13, AppConstants.StickerCategory.BIRTHDAY));
        // bir14 is at index 156. The next entry, bir15 at index 157, breaks the 30 scale with 70
        // and 70.
        stickers.add(new StickerInfo(30, 30, R.drawable.bir14, R.drawable.bir14, AppConstants.StickerCategory.BIRTHDAY));
        // bir15 uses 70 and 70, more than twice the 30 that most entries use as their larger
        // value.
        stickers.add(new StickerInfo(70, 70, R.drawable.bir15, R.drawable.bir15, AppConstants.StickerCategory.BIRTHDAY));
        // bir16 to bir21 repeat 23 and 30, at indices 158 to 163. bir19, at index 161 and the 19th
        // BIRTHDAY sticker, is the BIRTHDAY folder icon.
        stickers.add(new StickerInfo(23, 30, R.drawable.bir16, R.drawable.bir16, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(23, 30, R.drawable.bir17, R.drawable.bir17, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(23, 30, R.drawable.bir18, R.drawable.bir18, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(23, 30, R.drawable.bir19, R.drawable.bir19, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(23, 30, R.drawable.bir20, R.drawable.bir20, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(23, 30, R.drawable.bir21, R.drawable.bir21, AppConstants.StickerCategory.BIRTHDAY));
        // bir22 uses 72 and 18. This is the largest single number in the catalog, and the pair has
        // a 4 to 1 ratio.
        stickers.add(new StickerInfo(72, 18, R.drawable.bir22, R.drawable.bir22, AppConstants.StickerCategory.BIRTHDAY));
        // bir23 to bir28 repeat 13 and 30, at indices 165 to 170, directly after bir22 at index
        // 164.
        stickers.add(new StickerInfo(13, 30, R.drawable.bir23, R.drawable.bir23, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(13, 30, R.drawable.bir24, R.drawable.bir24, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(13, 30, R.drawable.bir25, R.drawable.bir25, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(13, 30, R.drawable.bir26, R.drawable.bir26, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(13, 30, R.drawable.bir27, R.drawable.bir27, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(13, 30, R.drawable.bir28, R.drawable.bir28, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(30, 28, R.drawable.bir29, R.drawable.bir29, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(30, 28, R.drawable.bir30, R.drawable.bir30, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(30, 28, R.drawable.bir31, R.drawable.bir31, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(30, 27, R.drawable.bir32, R.drawable.bir32, AppConstants.StickerCategory.BIRTHDAY));
        stickers.add(new StickerInfo(28, 30, R.drawable.bir33, R.drawable.bir33, AppConstants.StickerCategory.BIRTHDAY));
        // bir34 closes BIRTHDAY at index 176. The next add starts OTHER at 177.
        stickers.add(new StickerInfo(30, 28, R.drawable.bir34, R.drawable.bir34, AppConstants.StickerCategory.BIRTHDAY));
        // OTHER group, 22 entries. other16 to other22 come first, followed by other01 to other15.
        // List order, not resource number, decides where each appears.
        stickers.add(new StickerInfo(30, 30, R.drawable.other16, R.drawable.other16, AppConstants.StickerCategory.OTHER));
        // other16 is at index 177 and other17 at 178. The seven entries other16 to other22 fill
        // indices 177 to 183.
        stickers.add(new StickerInfo(30, 30, R.drawable.other17, R.drawable.other17, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other18, R.drawable.other18, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other19, R.drawable.other19, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other20, R.drawable.other20, AppConstants.StickerCategory.OTHER));
        // other21 has 29 and 30, one below the usual equal pair.
        stickers.add(new StickerInfo(29, 30, R.drawable.other21, R.drawable.other21, AppConstants.StickerCategory.OTHER));
        // other22 is the only OTHER entry with a second number below 30, 30 against 19.
        stickers.add(new StickerInfo(30, 19, R.drawable.other22, R.drawable.other22, AppConstants.StickerCategory.OTHER));
        // other01 starts at index 184. other01 to other15 are all 30 and 30, at indices 184 to
        // 198.
        stickers.add(new StickerInfo(30, 30, R.drawable.other01, R.drawable.other01, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other02, R.drawable.other02, AppConstants.StickerCategory.OTHER));
        // other03 is at index 186 and is the tenth OTHER sticker, after the seven other16 to
        // other22 entries. It is the OTHER folder icon.
        stickers.add(new StickerInfo(30, 30, R.drawable.other03, R.drawable.other03, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other04, R.drawable.other04, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other05, R.drawable.other05, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other06, R.drawable.other06, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other07, R.drawable.other07, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other08, R.drawable.other08, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other09, R.drawable.other09, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other10, R.drawable.other10, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other11, R.drawable.other11, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other12, R.drawable.other12, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other13, R.drawable.other13, AppConstants.StickerCategory.OTHER));
        stickers.add(new StickerInfo(30, 30, R.drawable.other14, R.drawable.other14, AppConstants.StickerCategory.OTHER));
        // other15 ends OTHER at index 198. FLOWER begins at 199 with flower01.
        stickers.add(new StickerInfo(30, 30, R.drawable.other15, R.drawable.other15, AppConstants.StickerCategory.OTHER));
        // FLOWER group, 22 entries. flower01 has 30 and 31, the only entry where the second number
        // exceeds 30 while the first is 30.
        stickers.add(new StickerInfo(30, 31, R.drawable.flower01, R.drawable.flower01, AppConstants.StickerCategory.FLOWER));
        // FLOWER spans indices 199 to 220. flower02 here is at index 200.
        stickers.add(new StickerInfo(30, 30, R.drawable.flower02, R.drawable.flower02, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower03, R.drawable.flower03, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 27, R.drawable.flower04, R.drawable.flower04, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 29, R.drawable.flower05, R.drawable.flower05, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower06, R.drawable.flower06, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower07, R.drawable.flower07, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower08, R.drawable.flower08, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower09, R.drawable.flower09, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower10, R.drawable.flower10, AppConstants.StickerCategory.FLOWER));
        // flower11 is at index 209, the 11th FLOWER sticker, and is the FLOWER folder icon.
        stickers.add(new StickerInfo(30, 30, R.drawable.flower11, R.drawable.flower11, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower12, R.drawable.flower12, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower13, R.drawable.flower13, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower14, R.drawable.flower14, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower15, R.drawable.flower15, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower16, R.drawable.flower16, AppConstants.StickerCategory.FLOWER));
        // flower17 is the only FLOWER entry whose 30 comes second, 29 against 30.
        stickers.add(new StickerInfo(29, 30, R.drawable.flower17, R.drawable.flower17, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower18, R.drawable.flower18, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower19, R.drawable.flower19, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 30, R.drawable.flower20, R.drawable.flower20, AppConstants.StickerCategory.FLOWER));
        stickers.add(new StickerInfo(30, 29, R.drawable.flower21, R.drawable.flower21, AppConstants.StickerCategory.FLOWER));
        // flower22 ends FLOWER at index 220. LEAF begins at 221.
        stickers.add(new StickerInfo(30, 30, R.drawable.flower22, R.drawable.flower22, AppConstants.StickerCategory.FLOWER));
        // The LEAF category is filled with "grass" drawables, 20 entries. The folder for LEAF uses
        // grass2 as its icon.
        stickers.add(new StickerInfo(30, 28, R.drawable.grass1, R.drawable.grass1, AppConstants.StickerCategory.LEAF));
        // grass2 is at index 222, the second LEAF sticker, and is the LEAF folder icon. LEAF spans
        // indices 221 to 240.
        stickers.add(new StickerInfo(30, 27, R.drawable.grass2, R.drawable.grass2, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(28, 30, R.drawable.grass3, R.drawable.grass3, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(28, 30, R.drawable.grass4, R.drawable.grass4, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(30, 30, R.drawable.grass5, R.drawable.grass5, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(30, 30, R.drawable.grass6, R.drawable.grass6, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(24, 30, R.drawable.grass7, R.drawable.grass7, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(25, 30, R.drawable.grass8, R.drawable.grass8, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(30, 29, R.drawable.grass9, R.drawable.grass9, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(20, 30, R.drawable.grass10, R.drawable.grass10, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(28, 30, R.drawable.grass11, R.drawable.grass11, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(15, 30, R.drawable.grass12, R.drawable.grass12, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(27, 30, R.drawable.grass13, R.drawable.grass13, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(30, 26, R.drawable.grass14, R.drawable.grass14, AppConstants.StickerCategory.LEAF));
        // grass15 has the smallest number in LEAF, 13 against 30. grass12 above, at 15 against 30,
        // is the next smallest.
        stickers.add(new StickerInfo(13, 30, R.drawable.grass15, R.drawable.grass15, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(24, 30, R.drawable.grass16, R.drawable.grass16, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(23, 30, R.drawable.grass17, R.drawable.grass17, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(24, 30, R.drawable.grass18, R.drawable.grass18, AppConstants.StickerCategory.LEAF));
        stickers.add(new StickerInfo(28, 30, R.drawable.grass19, R.drawable.grass19, AppConstants.StickerCategory.LEAF));
        // grass20 ends LEAF at index 240. FRUIT begins at 241.
        stickers.add(new StickerInfo(29, 30, R.drawable.grass20, R.drawable.grass20, AppConstants.StickerCategory.LEAF));
        // FRUIT group, 20 entries, with fruit01 through fruit20 in numeric order.
        stickers.add(new StickerInfo(19, 30, R.drawable.fruit01, R.drawable.fruit01, AppConstants.StickerCategory.FRUIT));
        // FRUIT spans indices 241 to 260. fruit01, just above, has 19 against 30, the smallest
        // number in FRUIT apart from fruit05's 18.
        stickers.add(new StickerInfo(23, 30, R.drawable.fruit02, R.drawable.fruit02, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(30, 29, R.drawable.fruit03, R.drawable.fruit03, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(27, 30, R.drawable.fruit04, R.drawable.fruit04, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(30, 18, R.drawable.fruit05, R.drawable.fruit05, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(20, 30, R.drawable.fruit06, R.drawable.fruit06, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(30, 30, R.drawable.fruit07, R.drawable.fruit07, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(30, 27, R.drawable.fruit08, R.drawable.fruit08, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(30, 29, R.drawable.fruit09, R.drawable.fruit09, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(30, 30, R.drawable.fruit10, R.drawable.fruit10, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(30, 30, R.drawable.fruit11, R.drawable.fruit11, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(27, 30, R.drawable.fruit12, R.drawable.fruit12, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(30, 30, R.drawable.fruit13, R.drawable.fruit13, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(28, 30, R.drawable.fruit14, R.drawable.fruit14, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(30, 25, R.drawable.fruit15, R.drawable.fruit15, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(26, 30, R.drawable.fruit16, R.drawable.fruit16, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(24, 30, R.drawable.fruit17, R.drawable.fruit17, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(28, 30, R.drawable.fruit18, R.drawable.fruit18, AppConstants.StickerCategory.FRUIT));
        stickers.add(new StickerInfo(24, 30, R.drawable.fruit19, R.drawable.fruit19, AppConstants.StickerCategory.FRUIT));
        // fruit20 is the last FRUIT entry, at index 260, and is the FRUIT folder icon. The next
        // add starts SPORT at 261.
        stickers.add(new StickerInfo(30, 29, R.drawable.fruit20, R.drawable.fruit20, AppConstants.StickerCategory.FRUIT));
        // SPORT group, 18 entries. Resource numbers are deliberately out of sequence (sport01,
        // sport14, sport13, ...). Reordering these lines changes the order shown in the SPORT
        // list.
        stickers.add(new StickerInfo(30, 21, R.drawable.sport01, R.drawable.sport01, AppConstants.StickerCategory.SPORT));
        // sport14 is at index 262, second in the SPORT list, and is the SPORT folder icon. Its
        // position comes from this add order, not from its number.
        stickers.add(new StickerInfo(30, 30, R.drawable.sport14, R.drawable.sport14, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport13, R.drawable.sport13, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport15, R.drawable.sport15, AppConstants.StickerCategory.SPORT));
        // sport16 has 29 and 30, the only entry with a 29 among the 30 and 30 run from sport14 to
        // sport18.
        stickers.add(new StickerInfo(29, 30, R.drawable.sport16, R.drawable.sport16, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport07, R.drawable.sport07, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport05, R.drawable.sport05, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport04, R.drawable.sport04, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport03, R.drawable.sport03, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport02, R.drawable.sport02, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport06, R.drawable.sport06, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport12, R.drawable.sport12, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport17, R.drawable.sport17, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(30, 30, R.drawable.sport18, R.drawable.sport18, AppConstants.StickerCategory.SPORT));
        // sport08 to sport11 close SPORT with 30 as their second value. sport10, at 18 against 30,
        // has the smallest first number in SPORT.
        stickers.add(new StickerInfo(20, 30, R.drawable.sport08, R.drawable.sport08, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(21, 30, R.drawable.sport09, R.drawable.sport09, AppConstants.StickerCategory.SPORT));
        stickers.add(new StickerInfo(18, 30, R.drawable.sport10, R.drawable.sport10, AppConstants.StickerCategory.SPORT));
        // sport11 ends SPORT at index 278. SCHOOL begins at 279 with sc07.
        stickers.add(new StickerInfo(21, 30, R.drawable.sport11, R.drawable.sport11, AppConstants.StickerCategory.SPORT));
        // SCHOOL group, the largest at 43 entries. It mixes "sc" and "num" drawables, neither in
        // numeric order. Several entries are very narrow in their first number, down to 8 against
        // 30.
        stickers.add(new StickerInfo(30, 30, R.drawable.sc07, R.drawable.sc07, AppConstants.StickerCategory.SCHOOL));
        // SCHOOL spans indices 279 to 321, so it holds the last 43 entries of the catalog.
        stickers.add(new StickerInfo(14, 30, R.drawable.sc08, R.drawable.sc08, AppConstants.StickerCategory.SCHOOL));
        // sc09 also uses 8 against 30. It shares that first number with sc30 to sc32, so four
        // entries in all have 8.
        stickers.add(new StickerInfo(8, 30, R.drawable.sc09, R.drawable.sc09, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(12, 30, R.drawable.sc10, R.drawable.sc10, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(30, 26, R.drawable.sc11, R.drawable.sc11, AppConstants.StickerCategory.SCHOOL));
        // sc12 is at index 284, the sixth SCHOOL sticker, and is the SCHOOL folder icon.
        stickers.add(new StickerInfo(27, 30, R.drawable.sc12, R.drawable.sc12, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(30, 25, R.drawable.sc14, R.drawable.sc14, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(16, 30, R.drawable.sc21, R.drawable.sc21, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(28, 30, R.drawable.sc16, R.drawable.sc16, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(30, 30, R.drawable.sc13, R.drawable.sc13, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(28, 30, R.drawable.sc15, R.drawable.sc15, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(30, 30, R.drawable.sc17, R.drawable.sc17, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(24, 30, R.drawable.sc18, R.drawable.sc18, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(28, 30, R.drawable.sc20, R.drawable.sc20, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(18, 30, R.drawable.sc29, R.drawable.sc29, AppConstants.StickerCategory.SCHOOL));
        // num08 is the first num drawable, at index 294. The num entries fill indices 294 to 308,
        // in the order 8, 9, 6, 10 to 15, 7, and then 1 to 5.
        stickers.add(new StickerInfo(15, 30, R.drawable.num08, R.drawable.num08, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(26, 30, R.drawable.num09, R.drawable.num09, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(26, 30, R.drawable.num06, R.drawable.num06, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(28, 30, R.drawable.num10, R.drawable.num10, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(26, 30, R.drawable.num11, R.drawable.num11, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(26, 30, R.drawable.num12, R.drawable.num12, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(26, 30, R.drawable.num13, R.drawable.num13, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(26, 30, R.drawable.num14, R.drawable.num14, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(22, 30, R.drawable.num15, R.drawable.num15, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(26, 30, R.drawable.num07, R.drawable.num07, AppConstants.StickerCategory.SCHOOL));
        // num01 to num04 use 20 rather than 30 as their larger number. num05 returns to the usual
        // 30.
        stickers.add(new StickerInfo(20, 20, R.drawable.num01, R.drawable.num01, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(20, 20, R.drawable.num02, R.drawable.num02, AppConstants.StickerCategory.SCHOOL));
        // num03 has 20 and 11. Its 11 is the smallest second number anywhere in the catalog.
        stickers.add(new StickerInfo(20, 11, R.drawable.num03, R.drawable.num03, AppConstants.StickerCategory.SCHOOL));
        // num04 is 16 and 20, the only pair whose larger value is 20 and falls second.
        stickers.add(new StickerInfo(16, 20, R.drawable.num04, R.drawable.num04, AppConstants.StickerCategory.SCHOOL));
        // num05 is at index 308 and has 30 against 14.
        stickers.add(new StickerInfo(30, 14, R.drawable.num05, R.drawable.num05, AppConstants.StickerCategory.SCHOOL));
        // sc05 and sc06, at indices 309 and 310, both use 18 against 30.
        stickers.add(new StickerInfo(18, 30, R.drawable.sc05, R.drawable.sc05, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(18, 30, R.drawable.sc06, R.drawable.sc06, AppConstants.StickerCategory.SCHOOL));
        // Three consecutive entries with the smallest first number in the catalog, 8.
        stickers.add(new StickerInfo(8, 30, R.drawable.sc30, R.drawable.sc30, AppConstants.StickerCategory.SCHOOL));
        // sc31 is at index 312, between sc30 at 311 and sc32 at 313.
        stickers.add(new StickerInfo(8, 30, R.drawable.sc31, R.drawable.sc31, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(8, 30, R.drawable.sc32, R.drawable.sc32, AppConstants.StickerCategory.SCHOOL));
        // The run from sc19 to sc27 repeats 30 and 17 for every entry.
        stickers.add(new StickerInfo(30, 21, R.drawable.sc28, R.drawable.sc28, AppConstants.StickerCategory.SCHOOL));
        // sc19 is at index 315, right after sc28 at 314, which breaks the pattern with 30 and 21.
        stickers.add(new StickerInfo(30, 17, R.drawable.sc19, R.drawable.sc19, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(30, 17, R.drawable.sc22, R.drawable.sc22, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(30, 17, R.drawable.sc23, R.drawable.sc23, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(30, 17, R.drawable.sc24, R.drawable.sc24, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(30, 17, R.drawable.sc25, R.drawable.sc25, AppConstants.StickerCategory.SCHOOL));
        stickers.add(new StickerInfo(30, 17, R.drawable.sc26, R.drawable.sc26, AppConstants.StickerCategory.SCHOOL));
        // sc27 is the final add, at index 321, so it is always the last element of both the ALL
        // list and the SCHOOL list.
        stickers.add(new StickerInfo(30, 17, R.drawable.sc27, R.drawable.sc27, AppConstants.StickerCategory.SCHOOL));
        // The total returned is 322 entries: 22 CAR, 34 SKY, 24 ANIMAL, 15 FISH, 20 SWEETS, 28
        // TOYS, 34 BIRTHDAY, 22 OTHER, 22 FLOWER, 20 LEAF, 20 FRUIT, 18 SPORT and 43 SCHOOL.
        return stickers;
    }

    /**
     * Builds the folder list: ALL plus one folder for each of the 13 categories used in
     * getAllStickers. Labels are read through the given Context on every call, so they follow the
     * current locale. A null context fails on the first getString call.
     */
    public static ArrayList<StickerItem> getFolders(Context context) {
        // Index 0 is ALL, then SKY at 1 through OTHER at 12, and CAR at 13. Code that maps a
        // folder position to a category depends on this order.
        ArrayList<StickerItem> folders = new ArrayList<>();
        // ALL comes first and is the only folder built with the extra true argument. Its icon,
        // back_photoshop, is not one of the sticker drawables above.
        folders.add(new StickerItem(AppConstants.StickerCategory.ALL, context.getString(R.string.folder_all), R.drawable.back_photoshop, true));
        // Every category folder uses as its icon a drawable that also appears as a sticker of that
        // same category, for example sky09 for SKY and grass2 for LEAF. Removing that sticker
        // entry does not remove the icon, because the icon refers to the drawable directly.
        folders.add(new StickerItem(AppConstants.StickerCategory.SKY, context.getString(R.string.folder_sky), R.drawable.sky09));
        // ANIMAL is at index 2. getStickersByCategory(ANIMAL) yields 24 entries, and animal9 is
        // the ninth of them.
        folders.add(new StickerItem(AppConstants.StickerCategory.ANIMAL, context.getString(R.string.folder_animal), R.drawable.animal9));
        // FISH is at index 3. Its filter yields 15 entries, including the three decor drawables.
        folders.add(new StickerItem(AppConstants.StickerCategory.FISH, context.getString(R.string.folder_fish), R.drawable.fish09));
        // FLOWER is at index 4. Its filter yields 22 entries, with flower11 as the 11th.
        folders.add(new StickerItem(AppConstants.StickerCategory.FLOWER, context.getString(R.string.folder_flower), R.drawable.flower11));
        // LEAF is at index 5. The LEAF label is paired with grass drawables, and its filter yields
        // 20 entries.
        folders.add(new StickerItem(AppConstants.StickerCategory.LEAF, context.getString(R.string.folder_leaf), R.drawable.grass2));
        // SPORT is at index 6. Its filter yields 18 entries, with sport14 second.
        folders.add(new StickerItem(AppConstants.StickerCategory.SPORT, context.getString(R.string.folder_sport), R.drawable.sport14));
        // SCHOOL is at index 7. Its filter yields 43 entries, the most of any folder.
        folders.add(new StickerItem(AppConstants.StickerCategory.SCHOOL, context.getString(R.string.folder_school), R.drawable.sc12));
        // SWEETS is at index 8. Its filter yields 20 entries, with sweets01 as the first.
        folders.add(new StickerItem(AppConstants.StickerCategory.SWEETS, context.getString(R.string.folder_sweets), R.drawable.sweets01));
        // TOYS is at index 9. Its filter yields 28 entries, with toys14 as the 14th.
        folders.add(new StickerItem(AppConstants.StickerCategory.TOYS, context.getString(R.string.folder_toys), R.drawable.toys14));
        // FRUIT is at index 10. Its filter yields 20 entries, with fruit20 as the last.
        folders.add(new StickerItem(AppConstants.StickerCategory.FRUIT, context.getString(R.string.folder_fruit), R.drawable.fruit20));
        // BIRTHDAY is at index 11. Its filter yields 34 entries, including bir15 and bir22, which
        // have the catalog's largest numbers.
        folders.add(new StickerItem(AppConstants.StickerCategory.BIRTHDAY, context.getString(R.string.folder_birthday), R.drawable.bir19));
        // OTHER is at index 12. Its filter yields 22 entries, with other03 as the tenth because
        // other16 to other22 come first.
        folders.add(new StickerItem(AppConstants.StickerCategory.OTHER, context.getString(R.string.folder_other), R.drawable.other03));
        // CAR is last here even though its stickers come first in getAllStickers. Folder order is
        // set only by this list and is independent of sticker order.
        folders.add(new StickerItem(AppConstants.StickerCategory.CAR, context.getString(R.string.folder_car), R.drawable.car24));
        // A new list with 14 folders, in the order added above.
        return folders;
    }

    /**
     * Returns the stickers whose type matches the given category, in catalog order. For ALL it
     * returns every sticker.
     */
    public static ArrayList<StickerInfo> getStickersByCategory(AppConstants.StickerCategory category) {
        // The whole 322-entry catalog is rebuilt on every call, even when the result is one small
        // category.
        ArrayList<StickerInfo> allStickers = getAllStickers();
        // ALL is handled before filtering because no sticker is built with category ALL, so
        // filtering on it would return an empty list.
        if (category == AppConstants.StickerCategory.ALL) {
            // The list returned for ALL is new on each call, so it can be changed freely, just
            // like the filtered result.
            return allStickers;
        } else {
            // Filtering keeps catalog order. SKY, for example, yields its 34 entries from sky01
            // through star16, in the same order as above.
            ArrayList<StickerInfo> filteredStickers = new ArrayList<>();
            // The loop walks all 322 entries once for any category other than ALL. For SCHOOL it
            // keeps 43 entries and for FISH it keeps 15.
            for (StickerInfo sticker : allStickers) {
                // This compares the category with ==, so the category passed in must be the very
                // same constant that getType returns. A null category is not ALL and reaches this
                // check, and no entry here is built with a null category.
                if (sticker.getType() == category) {
                    // This adds the same StickerInfo object, not a copy. allStickers is a local
                    // list that is dropped after the call, so the returned list ends up the only
                    // holder of these objects.
                    filteredStickers.add(sticker);
                }
            }
            // Empty, not null, when no sticker has the requested category.
            return filteredStickers;
        }
    }
}
