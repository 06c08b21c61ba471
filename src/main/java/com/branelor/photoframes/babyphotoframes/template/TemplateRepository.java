/*
 * Static data access for the user_template table through the shared PhotoFrameDatabase instance.
 * The methods find the next id, list templates filtered by the saved-by-user flag, rename and
 * insert rows, and delete a row together with the files its paths point to.
 */
package com.branelor.photoframes.babyphotoframes.template;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public class TemplateRepository {

    public static long getNextId(Context context) {
        // For example, with rows whose ids are 1 and 3, MAX gives 3 and the method returns 4.
        Cursor cursor = PhotoFrameDatabase.getInstance(context).getWritableDatabase().rawQuery("SELECT MAX(_ID) AS maxId FROM user_template", null);
        int maxId = 0;
        if (cursor != null) {
            // An aggregate query returns one row even for an empty table. Its NULL reads as 0
            // through getInt, so an empty table gives 1.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                maxId = cursor.getInt(0);
            }
            cursor.close();
        }
        return maxId + 1;
    }

    /**
     * Matches saved_by_user against 1 or 0 and orders by _id, descending when reverse is set. Any
     * exception returns null, so callers must check for null and also close the returned cursor.
     */
    public static Cursor queryTemplates(Context context, boolean saved, boolean reverse) {
        try {
            return PhotoFrameDatabase.getInstance(context).getReadableDatabase().query("user_template", null, "saved_by_user = ?", new String[]{saved ? String.valueOf(1) : String.valueOf(0)}, null, null, "_id " + (reverse ? "DESC" : "ASC"));
        } catch (Exception e) {
            return null;
        }
    }

    public static void updateName(Context context, int userTemplateId, String name) {
        SQLiteDatabase db = PhotoFrameDatabase.getInstance(context).getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        // The id is an int, so only digits enter the where clause. An id with no row updates
        // nothing and raises no error.
        db.update("user_template", cv, "_id = " + userTemplateId, null);
    }

    /**
     * No _id is supplied, so SQLite assigns one through the INTEGER PRIMARY KEY. The flag is
     * stored as 1 or 0, the same values queryTemplates filters on.
     */
    public static void insertTemplate(Context context, String title, String tFolder, String thumbnailPath, boolean isUserTemplate) {
        SQLiteDatabase database = PhotoFrameDatabase.getInstance(context).getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", title);
        contentValues.put("path", tFolder);
        contentValues.put("image_path", thumbnailPath);
        contentValues.put("saved_by_user", isUserTemplate ? 1 : 0);
        database.insert("user_template", null, contentValues);
    }

    // Removes the template's JSON file and thumbnail, then its row
    public static boolean deleteTemplate(Context context, int userTemplateId) {
        // Negative ids return false before the database is opened.
        if (userTemplateId < 0) {
            return false;
        }
        try {
            SQLiteDatabase database = PhotoFrameDatabase.getInstance(context).getWritableDatabase();
            Cursor cursor = database.query("user_template", null, "_id = ?", new String[]{String.valueOf(userTemplateId)}, null, null, null);
            try {
                String path;
                File file;
                // Because _id is the primary key, this loop runs at most once.
                while (cursor.moveToNext()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                    // The file at path is deleted only when its extension is json or JSON. A null
                    // path throws inside isJsonPath, and the outer catch turns that into false
                    // without deleting the row.
                    if (isJsonPath(path)) {
                        file = new File(path);
                        if (file.exists()) {
                            Log.d("debug", "file was deleted");
                            file.delete();
                        }
                    }
                    // The thumbnail is deleted whatever its extension. A null image_path makes new
                    // File throw, which also ends in false with the row kept.
                    path = cursor.getString(cursor.getColumnIndexOrThrow("image_path"));
                    file = new File(path);
                    if (file.exists()) {
                        Log.d("debug", "file was deleted");
                        file.delete();
                    }
                }
                cursor.close();
                // The row goes only after its files are handled, and true means at least one row
                // was removed.
                if (database.delete("user_template", "_id=" + userTemplateId, null) > 0) {
                    return true;
                }
            } catch (Throwable th) {
                // Closes the cursor before the failure reaches the outer catch, which returns
                // false.
                cursor.close();
                throw th;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits on literal dots and compares only the last piece. For example, "a/b.json" matches,
     * "a/b.Json" does not, and a name with no dot is compared whole. A trailing dot, as in
     * "file.", leaves "file" as the last piece, so it does not match.
     */
    public static boolean isJsonPath(String str) {
        String[] split = str.split("\\.");
        String str2 = split[split.length - 1];
        return "json".equals(str2) || "JSON".equals(str2);
    }
}
