/*
 * Supplies the template catalog for a grid picker, along with the grid sizing that goes with it.
 * Two sizing helpers turn pixel sizes into whole numbers of cells, using one item dimension
 * resource for both width and height. The full catalog comes from a repository cursor of stored
 * templates, then a fixed built-in list is appended to it. Paging works by rebuilding that full
 * list on each call and slicing one window out of it. No state is kept between calls.
 */
package com.branelor.photoframes.babyphotoframes.catalog;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.template.NamedValue;
import com.branelor.photoframes.babyphotoframes.template.TemplateRepository;

import java.util.ArrayList;

public class TemplateLoader {

    /**
     * Counts how many whole items fit across the screen width. Both values are in pixels and the
     * cast truncates, so 1080 px over 300 px is 3.6, which gives 3 columns. An item wider than the
     * screen gives 0.
     */
    public static int getColumnCount(Context context) {
        float deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
        float itemWidth = context.getResources().getDimension(R.dimen.ready_template_item_width);

        return (int) (deviceWidth / itemWidth);
    }

    /**
     * Counts the cells that fit in a width by height area. The item width is used for both axes,
     * so every cell is treated as a square. For example, 1000 by 700 with 300 px items gives
     * floor(3.33) = 3 columns and floor(2.33) = 2 rows, so 6 cells.
     */
    public static int getGridCellCount(Context context, float width, float height) {
        float itemWidth = context.getResources().getDimension(R.dimen.ready_template_item_width);
        // Math.floor before the cast only changes the result for negative sizes; for non-negative
        // sizes it truncates the same way the plain cast in getColumnCount does.
        int columns = (int) Math.floor(width / (itemWidth));
        int rows = (int) Math.floor(height / (itemWidth));

        return columns * rows;
    }

    /**
     * Builds a new list on every call, so callers may change the result without touching later
     * calls. Each entry pairs a drawable resource id with the JSON file name that shares its base
     * name. The entries come in five blank-line-separated groups of 19, 16, 7, 20 and 33, which is
     * 95 in total, and this order is the order they appear in after the stored templates.
     */
    public static ArrayList<NamedValue> getBuiltInTemplates() {
        ArrayList<NamedValue> templates = new ArrayList<>();

        templates.add(new NamedValue(R.drawable.armhqxqhzpmk, "armhqxqhzpmk.json"));
        templates.add(new NamedValue(R.drawable.ebguqwetgoiv, "ebguqwetgoiv.json"));
        templates.add(new NamedValue(R.drawable.fuyehjpzbwco, "fuyehjpzbwco.json"));
        templates.add(new NamedValue(R.drawable.giqquwnkizcf, "giqquwnkizcf.json"));
        templates.add(new NamedValue(R.drawable.khlrfdofxcsf, "khlrfdofxcsf.json"));
        templates.add(new NamedValue(R.drawable.klhpkclulgny, "klhpkclulgny.json"));
        templates.add(new NamedValue(R.drawable.lhbvoulmiluh, "lhbvoulmiluh.json"));
        templates.add(new NamedValue(R.drawable.mkipohyhidbw, "mkipohyhidbw.json"));
        templates.add(new NamedValue(R.drawable.mpzygyxwbfol, "mpzygyxwbfol.json"));
        templates.add(new NamedValue(R.drawable.ninswbndmqnw, "ninswbndmqnw.json"));
        templates.add(new NamedValue(R.drawable.olrrryqyeqfz, "olrrryqyeqfz.json"));
        templates.add(new NamedValue(R.drawable.qhatedlknbkf, "qhatedlknbkf.json"));
        templates.add(new NamedValue(R.drawable.qznqxzvfyfpo, "qznqxzvfyfpo.json"));
        templates.add(new NamedValue(R.drawable.tfivnubzisxk, "tfivnubzisxk.json"));
        templates.add(new NamedValue(R.drawable.tqwjqxstpfzf, "tqwjqxstpfzf.json"));
        templates.add(new NamedValue(R.drawable.ucirsmjdcqzt, "ucirsmjdcqzt.json"));
        templates.add(new NamedValue(R.drawable.uohwwwbiylmq, "uohwwwbiylmq.json"));
        templates.add(new NamedValue(R.drawable.vxvflzskmlwt, "vxvflzskmlwt.json"));
        templates.add(new NamedValue(R.drawable.xywoasploirb, "xywoasploirb.json"));

        templates.add(new NamedValue(R.drawable.dfzhdlxcaqzi, "dfzhdlxcaqzi.json"));
        templates.add(new NamedValue(R.drawable.dztwkfirhdwe, "dztwkfirhdwe.json"));
        templates.add(new NamedValue(R.drawable.etbuesajuvag, "etbuesajuvag.json"));
        templates.add(new NamedValue(R.drawable.izjddjxflakz, "izjddjxflakz.json"));
        templates.add(new NamedValue(R.drawable.jrjydvrzttyj, "jrjydvrzttyj.json"));
        templates.add(new NamedValue(R.drawable.nfhkxihqmtwt, "nfhkxihqmtwt.json"));
        templates.add(new NamedValue(R.drawable.omxnmcatvecv, "omxnmcatvecv.json"));
        templates.add(new NamedValue(R.drawable.oztjdhdsbejn, "oztjdhdsbejn.json"));
        templates.add(new NamedValue(R.drawable.qbdgqwsnceds, "qbdgqwsnceds.json"));
        templates.add(new NamedValue(R.drawable.sitoawvpanpq, "sitoawvpanpq.json"));
        templates.add(new NamedValue(R.drawable.szrrwkurfvrd, "szrrwkurfvrd.json"));
        templates.add(new NamedValue(R.drawable.txfojdteicrm, "txfojdteicrm.json"));
        templates.add(new NamedValue(R.drawable.txsiwgaibslw, "txsiwgaibslw.json"));
        templates.add(new NamedValue(R.drawable.xdwciouqckxi, "xdwciouqckxi.json"));
        templates.add(new NamedValue(R.drawable.xyecsqydwzba, "xyecsqydwzba.json"));
        templates.add(new NamedValue(R.drawable.zteymmxsyrsj, "zteymmxsyrsj.json"));

        templates.add(new NamedValue(R.drawable.arpbxgbxsilt, "arpbxgbxsilt.json"));
        templates.add(new NamedValue(R.drawable.avlemxkhihyf, "avlemxkhihyf.json"));
        templates.add(new NamedValue(R.drawable.jicwbauihpmb, "jicwbauihpmb.json"));
        templates.add(new NamedValue(R.drawable.lzliknuhslkj, "lzliknuhslkj.json"));
        templates.add(new NamedValue(R.drawable.mlnfhgtulluo, "mlnfhgtulluo.json"));
        templates.add(new NamedValue(R.drawable.rqmnybjwazqk, "rqmnybjwazqk.json"));
        templates.add(new NamedValue(R.drawable.wdsofuusmizb, "wdsofuusmizb.json"));

        templates.add(new NamedValue(R.drawable.aicbitdgxzwa, "aicbitdgxzwa.json"));
        templates.add(new NamedValue(R.drawable.angirmskamak, "angirmskamak.json"));
        templates.add(new NamedValue(R.drawable.dlwxjxwdgbpw, "dlwxjxwdgbpw.json"));
        templates.add(new NamedValue(R.drawable.gfxidccuoimo, "gfxidccuoimo.json"));
        templates.add(new NamedValue(R.drawable.gsaemnlrgfhe, "gsaemnlrgfhe.json"));
        templates.add(new NamedValue(R.drawable.huwbihjxwpoc, "huwbihjxwpoc.json"));
        templates.add(new NamedValue(R.drawable.inquiihvznxv, "inquiihvznxv.json"));
        templates.add(new NamedValue(R.drawable.kkvmdfsaoeqm, "kkvmdfsaoeqm.json"));
        templates.add(new NamedValue(R.drawable.ltqdkpnycosw, "ltqdkpnycosw.json"));
        templates.add(new NamedValue(R.drawable.lugpkvifxsyn, "lugpkvifxsyn.json"));
        templates.add(new NamedValue(R.drawable.lvmoudfaegip, "lvmoudfaegip.json"));
        templates.add(new NamedValue(R.drawable.mmtyajrxbxbu, "mmtyajrxbxbu.json"));
        templates.add(new NamedValue(R.drawable.rkjlvkwsjdop, "rkjlvkwsjdop.json"));
        templates.add(new NamedValue(R.drawable.ukjjcqwgixnd, "ukjjcqwgixnd.json"));
        templates.add(new NamedValue(R.drawable.vvcserocnhlj, "vvcserocnhlj.json"));
        templates.add(new NamedValue(R.drawable.wahfrjgqzvte, "wahfrjgqzvte.json"));
        templates.add(new NamedValue(R.drawable.yqeviewrxycr, "yqeviewrxycr.json"));
        templates.add(new NamedValue(R.drawable.yrygazpbykoc, "yrygazpbykoc.json"));
        templates.add(new NamedValue(R.drawable.zfbnepokyktm, "zfbnepokyktm.json"));
        templates.add(new NamedValue(R.drawable.zzoflsgzllmj, "zzoflsgzllmj.json"));

        templates.add(new NamedValue(R.drawable.bicrwyluuiqe, "bicrwyluuiqe.json"));
        templates.add(new NamedValue(R.drawable.bukrxrmzgihz, "bukrxrmzgihz.json"));
        templates.add(new NamedValue(R.drawable.ckjkcpwbhwuj, "ckjkcpwbhwuj.json"));
        templates.add(new NamedValue(R.drawable.cxbshegphlui, "cxbshegphlui.json"));
        templates.add(new NamedValue(R.drawable.czhjuljbhbsq, "czhjuljbhbsq.json"));
        templates.add(new NamedValue(R.drawable.djdfdkcamoiz, "djdfdkcamoiz.json"));
        templates.add(new NamedValue(R.drawable.fkcrvjlpzrsf, "fkcrvjlpzrsf.json"));
        templates.add(new NamedValue(R.drawable.gshhwpjlefah, "gshhwpjlefah.json"));
        templates.add(new NamedValue(R.drawable.hbsizjiexsgs, "hbsizjiexsgs.json"));
        templates.add(new NamedValue(R.drawable.iaknvqerepku, "iaknvqerepku.json"));
        templates.add(new NamedValue(R.drawable.jxjgwgahcgcs, "jxjgwgahcgcs.json"));
        templates.add(new NamedValue(R.drawable.kgcumntoyept, "kgcumntoyept.json"));
        templates.add(new NamedValue(R.drawable.lbozwzvigsyl, "lbozwzvigsyl.json"));
        templates.add(new NamedValue(R.drawable.liwuizcsilcn, "liwuizcsilcn.json"));
        templates.add(new NamedValue(R.drawable.ltyxzmrzywph, "ltyxzmrzywph.json"));
        templates.add(new NamedValue(R.drawable.mgikphocpqpe, "mgikphocpqpe.json"));
        templates.add(new NamedValue(R.drawable.ngtiybvrvhhu, "ngtiybvrvhhu.json"));
        templates.add(new NamedValue(R.drawable.piuratgxbxel, "piuratgxbxel.json"));
        templates.add(new NamedValue(R.drawable.pofpjxbdcqkw, "pofpjxbdcqkw.json"));
        templates.add(new NamedValue(R.drawable.pskslzrqxunz, "pskslzrqxunz.json"));
        templates.add(new NamedValue(R.drawable.radtvnptbyxx, "radtvnptbyxx.json"));
        templates.add(new NamedValue(R.drawable.rcelqrzgyxfq, "rcelqrzgyxfq.json"));
        templates.add(new NamedValue(R.drawable.sxvovvhibtlj, "sxvovvhibtlj.json"));
        templates.add(new NamedValue(R.drawable.ubgjzspycjvu, "ubgjzspycjvu.json"));
        templates.add(new NamedValue(R.drawable.ujdnayxptifs, "ujdnayxptifs.json"));
        templates.add(new NamedValue(R.drawable.ukehylomeses, "ukehylomeses.json"));
        templates.add(new NamedValue(R.drawable.voadbqustaae, "voadbqustaae.json"));
        templates.add(new NamedValue(R.drawable.wlwejypwehvy, "wlwejypwehvy.json"));
        templates.add(new NamedValue(R.drawable.xwkkrzunfiyy, "xwkkrzunfiyy.json"));
        templates.add(new NamedValue(R.drawable.yamnsdtxxobc, "yamnsdtxxobc.json"));
        templates.add(new NamedValue(R.drawable.ypossxjmgebl, "ypossxjmgebl.json"));
        templates.add(new NamedValue(R.drawable.zcqymhmfrvxq, "zcqymhmfrvxq.json"));
        templates.add(new NamedValue(R.drawable.zuhqxgmfcwxk, "zuhqxgmfcwxk.json"));

        // The list is never empty, which is why loadAllTemplates always returns at least these
        // entries.
        return templates;
    }

    /**
     * Returns one page of the combined catalog. Each call reloads everything through
     * loadAllTemplates, so the repository is queried again for every page. The page index is
     * zero-based, and page and pageSize are expected to be zero or more.
     */
    public static ArrayList<NamedValue> getTemplatePage(Context ctx, int page, int pageSize) {
        ArrayList<NamedValue> all = TemplateLoader.loadAllTemplates(ctx);
        ArrayList<NamedValue> pageRes = new ArrayList<>();

        // For page 2 with pageSize 10, start is 20 and the loop covers indices 20 to 29.
        int start = page * pageSize;
        for (int i = start; i < (page + 1) * pageSize; i++) {
            // Stops early on a short last page. A page that starts past the end of the list
            // returns an empty list instead of throwing.
            if (i >= all.size()) {
                break;
            }
            pageRes.add(all.get(i));
        }

        return pageRes;
    }

    /**
     * Reads stored templates from the repository cursor first, then appends the built-in ones.
     * Stored entries are built from two strings plus a true flag, while built-in entries use a
     * resource id, so the two kinds are made through different NamedValue constructors.
     */
    public static ArrayList<NamedValue> loadAllTemplates(Context context) {
        ArrayList<NamedValue> templates = new ArrayList<>();
        try {
            // The two boolean arguments are passed straight through to the repository. Their
            // meaning is set by TemplateRepository, not here.
            Cursor cursor = TemplateRepository.queryTemplates(context, true, true);
            // A null cursor is treated as "no stored templates", and execution goes straight on to
            // the built-in list.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Columns are looked up by name on each row. Only the "path" and "image_path"
                    // columns are read.
                    String path = cursor.getString(cursor.getColumnIndex("path"));
                    String imagePath = cursor.getString(cursor.getColumnIndex("image_path"));
                    // Rows that are missing either value are skipped one by one, so a single
                    // incomplete row does not drop the rest.
                    if (path == null || imagePath == null) {
                        continue;
                    }
                    // The image path is passed first and the template path second, which is the
                    // reverse of the column reads just above.
                    templates.add(new NamedValue(imagePath, path, true));
                }
            }
            // The close sits inside the try block. It runs only when iteration finishes without an
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ex) {
            // Any exception during the query or row reading is logged at debug level and then
            // swallowed. Rows added before the failure stay in the list, and the built-in
            // templates are still appended after it.
            Log.d("TAG", ex.getMessage());
        }

        // saved templates come first, followed by the bundled ones
        templates.addAll(getBuiltInTemplates());

        // The result holds the stored templates in cursor order, followed by all built-in entries.
        // Callers such as getTemplatePage depend on this order staying stable between calls.
        return templates;
    }
}
