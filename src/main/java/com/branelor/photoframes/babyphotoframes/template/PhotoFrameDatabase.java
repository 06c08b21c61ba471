/*
 * Lazily created singleton SQLiteOpenHelper for the database file photoframemaker.db at schema
 * version 2. It holds the single user_template table, which records each template's name,
 * saved-by-user flag, thumbnail path and file path.
 */
package com.branelor.photoframes.babyphotoframes.template;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PhotoFrameDatabase extends SQLiteOpenHelper {
    private static PhotoFrameDatabase instance;

    private PhotoFrameDatabase(Context context) {
        super(context, "photoframemaker.db", null, 2);
    }

    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold an
     * Activity. The inner block locks the same class monitor as the static synchronized method.
     */
    public static synchronized PhotoFrameDatabase getInstance(Context context) {
        PhotoFrameDatabase photoFrameDatabase;
        synchronized (PhotoFrameDatabase.class) {
            if (instance == null) {
                instance = new PhotoFrameDatabase(context.getApplicationContext());
            }
            photoFrameDatabase = instance;
        }
        return photoFrameDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade call this on a database that already has the table without
        // failing, though an existing table keeps its old columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS user_template (_id INTEGER PRIMARY KEY,name TEXT,saved_by_user INTEGER,image_path TEXT,path TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 had no image_path column
        if (oldVersion == 1) {
            db.execSQL("ALTER TABLE user_template ADD COLUMN image_path  TEXT");
        } else {
            // Any old version other than 1 falls back to onCreate, which leaves an existing table
            // unchanged.
            onCreate(db);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // For this version-2 helper, a downgrade always has an oldVersion above 2, so it reaches
        // onCreate through the else branch.
        onUpgrade(db, oldVersion, newVersion);
    }
}
