/*
 * Keeps favourite flags per profanity id in a writable SQLite file, separate from the bundled
 * data. Callers must call open() before any query or write, since every method uses mDataBase, and
 * close() clears it again. The three checks all go through hasRow with a different extra
 * condition, and addFavourite inserts a row before updating it so the update always has a row to
 * hit.
 */
package com.solririx.vizlite.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The user's own writable database. A row in favourites is kept for every profanity that was ever
 * made a favourite: is_favourite tells whether it is one now, was_removed whether its removal was
 * reported.
 */
public class UserDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "viz_user_data.sqlite";
    private static final int DB_VERSION = 1;
    private static final String TABLE_FAVOURITES = "favourites";
    /**
     * The id and flag columns carry the same names as in AppDbHelper.
     */
    private static final String KEY_PROFANITY_ID = AppDbHelper.KEY_PROFANITY_ID;
    private static final String KEY_IS_FAVOURITE = AppDbHelper.KEY_IS_FAVOURITE;
    private static final String KEY_WAS_REMOVED = "was_removed";

    private SQLiteDatabase mDataBase;

    public UserDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The profanity id is the primary key, so each profanity has at most one row; both flags
        // start at 0.
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITES + " (" + KEY_PROFANITY_ID
                + " INTEGER PRIMARY KEY, " + KEY_IS_FAVOURITE + " INTEGER NOT NULL DEFAULT 0, "
                + KEY_WAS_REMOVED + " INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void open() {
        mDataBase = getWritableDatabase();
    }

    @Override
    public synchronized void close() {
        // Cleared before closing, so any method called after close() and before the next open()
        // fails on a null database.
        mDataBase = null;
        super.close();
    }

    public boolean isInFavourites(int id) {
        return hasRow(id, KEY_IS_FAVOURITE + " = 1");
    }

    public boolean isInHistory(int id) {
        // The condition "1" is always true, so this matches any row for the id, whether the
        // profanity is a favourite now or was removed.
        return hasRow(id, "1");
    }

    public boolean wasRemoved(int id) {
        return hasRow(id, KEY_WAS_REMOVED + " = 1");
    }

    /**
     * @return the favourite ids joined by commas, such as "3,17,42", or null when there are none
     */
    public String getFavouriteList() {
        // Ordered by id: for rows 17 (favourite), 3 (favourite) and 5 (not favourite) the result
        // is "3,17".
        Cursor c = mDataBase.query(TABLE_FAVOURITES, new String[] { KEY_PROFANITY_ID },
                KEY_IS_FAVOURITE + " = 1", null, null, null, KEY_PROFANITY_ID);
        StringBuilder sb = new StringBuilder();
        while (c.moveToNext()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(c.getInt(0));
        }
        c.close();
        return sb.length() > 0 ? sb.toString() : null;
    }

    public void addFavourite(int id) {
        ContentValues values = new ContentValues();
        values.put(KEY_PROFANITY_ID, id);
        // CONFLICT_IGNORE leaves an existing row untouched, so re-adding a removed favourite keeps
        // was_removed at 1; a new row starts with both flags at 0.
        mDataBase.insertWithOnConflict(TABLE_FAVOURITES, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        values = new ContentValues();
        values.put(KEY_IS_FAVOURITE, 1);
        update(id, values);
    }

    /**
     * Called once the removal was handed to WorldFavouriteManager, so it is marked as reported.
     */
    public void removeFavourite(int id) {
        // Only updates: an id with no row is left without one, and no error is raised.
        ContentValues values = new ContentValues();
        values.put(KEY_IS_FAVOURITE, 0);
        values.put(KEY_WAS_REMOVED, 1);
        update(id, values);
    }

    private void update(int id, ContentValues values) {
        mDataBase.update(TABLE_FAVOURITES, values, KEY_PROFANITY_ID + " = ?",
                new String[] { String.valueOf(id) });
    }

    /**
     * The id is bound as an argument while condition is pasted into the SQL, so condition must be
     * one of the fixed strings above.
     */
    private boolean hasRow(int id, String condition) {
        Cursor c = mDataBase.query(TABLE_FAVOURITES, new String[] { KEY_PROFANITY_ID },
                KEY_PROFANITY_ID + " = ? AND " + condition, new String[] { String.valueOf(id) },
                null, null, null);
        boolean result = c.getCount() > 0;
        c.close();
        return result;
    }
}
