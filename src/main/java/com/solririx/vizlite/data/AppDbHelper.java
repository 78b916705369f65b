/*
 * Opens a read-only SQLite database that ships as an asset, and reads profanity rows from it. The
 * database is copied into the app's database directory when the copy there is missing, unreadable
 * or older than DB_VERSION. open() must be called before any fetch method, since they all query
 * mDataBase, which only open() assigns. A profanity of the day is kept as a row number in shared
 * preferences through LocalStorageManager. changeProfanityOfTheDay advances that number, and
 * fetchNextProfanityId maps it through the random_profanities table to a profanity id.
 * fetchProfanityById and fetchProfanityList turn profanity rows into maps keyed by the column-name
 * constants.
 */
package com.solririx.vizlite.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class AppDbHelper extends SQLiteOpenHelper {

    public static final String KEY_NAME = "name";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_IS_FAVOURITE = "is_favourite";
    
    public static final String KEY_ROW_ID = "_id";
    public static final String KEY_PROFANITY_ID = "profanity_id";
    private static final String TABLE_PROFANITY = "profanity";
    private static final String TABLE_RANDOM_PROFANITIES = "random_profanities";
    /**
     * Bounds the stored row number, which changeProfanityOfTheDay keeps in the range 1 to 364.
     */
    private static final int NUMBER_OF_DAYS = 365;
    private static final String DB_NAME = "viz_dk_data.sqlite";
    private final Context mContext;
    private static final int DB_VERSION = 1;
    /**
     * Null until open() succeeds, and it stays null if opening fails.
     */
    private SQLiteDatabase mDataBase;
    private LocalStorageManager mLocalStorageManager;

    public LocalStorageManager getLocalStorageManager() {
        return mLocalStorageManager;
    }

    /**
     * Static and reset by every constructor; it ends with a slash, so DB_NAME is appended directly
     * to build the file path.
     */
    private static String mDbPath;

    public AppDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.mContext = context;
        mDbPath = context.getDatabasePath(DB_NAME).getParent() + "/";
        mLocalStorageManager = new LocalStorageManager(context);
    }

    /**
     * check the local database version. 
     * @return 0 if there is an error.
     */
    private int checkDataBase() {
        // Stays 0 when the file cannot be opened, which open() treats as outdated because
        // DB_VERSION is 1.
        int version = 0;
        SQLiteDatabase checkDb = null;
        try {
            String path = mDbPath + DB_NAME;
            checkDb = SQLiteDatabase.openDatabase(path, null,
                    SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            version = checkDb.getVersion();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (checkDb != null) {
            checkDb.close();
        }
        return version;
    }

    /**
     * copy the database from asset to app local storage
     */
    private void copyDataBase() {
        InputStream is = null;
        OutputStream os = null;
        try {
            // Opening through the helper creates the database file, and its directory, if absent;
            // that file is then deleted and rewritten from the asset.
            getReadableDatabase();
            File file = new File(mDbPath + DB_NAME);
            if (file.exists()) {
                file.delete();
            }
            os = new FileOutputStream(mDbPath + DB_NAME);
            // The asset is copied in 1 KB chunks; only length bytes are written each time because
            // the last chunk is usually short, and read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            is = mContext.getAssets().open(DB_NAME);
            int length;
            while ( (length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            is.close();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy would still report the asset's version and never be copied again, so
            // its streams are closed and the file is deleted; the next open copies it anew.
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (Exception closeError) {
                closeError.printStackTrace();
            }
            new File(mDbPath + DB_NAME).delete();
        }
    }


    /**
     * open the database. 
     */
    public void open() {
        int version = checkDataBase();
        // For example, a missing file gives 0 < 1 and is copied, while a file whose version is 1
        // is kept as it is.
        if (version < DB_VERSION) {
            copyDataBase();
        }
        String path = mDbPath + DB_NAME;
        try {
            // A failure here is only logged, leaving mDataBase null for later calls.
            mDataBase = SQLiteDatabase.openDatabase(path, null,
                    SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (SQLException sqle) {
            Log.e("db", sqle.getLocalizedMessage());
        }

    }

    @Override
    public synchronized void close() {
        // Checked because open() may not have been called or may have failed.
        if (mDataBase != null) {
            mDataBase.close();
        }
        super.close();
    }

	/**
	 * The schema and rows come from the copied asset, so nothing is created or migrated here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	public boolean isOpen() {
	    return mDataBase.isOpen();
	}

    /**
     * Change the profanity of the day. On first use a random row is chosen, otherwise the
     * next row is taken, wrapping within {@link #NUMBER_OF_DAYS} and never returning 0.
     * The number is then recorded to local storage.
     * @return row id of the profanity of the day
     */
    public int changeProfanityOfTheDay() {
        // 0 is the preference default and means no row has been chosen yet.
        int prevRow = mLocalStorageManager.getStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID);
        int todayRow;
        if (prevRow == 0) {
            // nextInt(365) + 1 gives 1 to 365; 365 % 365 is 0, which the check below turns into 1.
            int num = (new Random()).nextInt(NUMBER_OF_DAYS) + 1;
            todayRow = num % NUMBER_OF_DAYS;
        } else {
            // For example, 364 gives 365 % 365 = 0, which becomes 1, so the sequence wraps from
            // 364 back to 1.
            todayRow = (prevRow + 1) % NUMBER_OF_DAYS;
        }
        // 0 is kept out of storage because a stored 0 would read as "not chosen yet".
        if(todayRow == 0){
        	todayRow++;
        }
        mLocalStorageManager.setStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID, todayRow);
        return todayRow;
    }

    /**
     *
     * @return The profanity id. zero if no row is found
     */
    public int fetchNextProfanityId() {
        // The first call picks and stores a row; later calls reuse it until
        // changeProfanityOfTheDay runs again.
        int todayRow = mLocalStorageManager.getStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID);
        if (todayRow == 0) {
            todayRow = changeProfanityOfTheDay();
        }
        int id = 0;
        String query = String.format("SELECT %s FROM %s WHERE %s = %d", KEY_PROFANITY_ID,
                                     TABLE_RANDOM_PROFANITIES, KEY_ROW_ID, todayRow);
        Cursor c = mDataBase.rawQuery(query, null); 
        Log.v("version", query);
        // With no matching row, id stays 0, which DataManager treats as no profanity.
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            id = c.getInt(0);
        }
        if (c != null) {
            c.close();
        }
        return id;
    }

    /**
     * Returns null when no row matches; the id in the map is the argument rather than the value
     * read from column 0.
     */
    public HashMap<String, Object> fetchProfanityById(int profanityId) {
        HashMap<String, Object> data = null;
        String query = String.format("SELECT %s, %s, %s FROM %s WHERE %s = %d", KEY_PROFANITY_ID,
                                     KEY_NAME, KEY_DESCRIPTION, TABLE_PROFANITY, KEY_PROFANITY_ID,
                                     profanityId);
        Cursor c = mDataBase.rawQuery(query, null);
        Log.v("version", query);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            data = new HashMap<String, Object>();
            data.put(KEY_PROFANITY_ID, profanityId);
            data.put(KEY_NAME, c.getString(1));
            data.put(KEY_DESCRIPTION, c.getString(2));
        }
        if (c != null) {
            c.close();
        }
        return data;
    }

    public ArrayList<HashMap<String, Object>> fetchProfanityList(String profanityIdList) {
        ArrayList<HashMap<String, Object>> data = null;
        // The list is placed into the IN clause as given, e.g. "3,7" yields IN (3,7).
        String query = String.format("SELECT %s, %s, %s FROM %s WHERE %s IN (%s)", 
                                     KEY_PROFANITY_ID, KEY_NAME, KEY_DESCRIPTION, TABLE_PROFANITY,
                                     KEY_PROFANITY_ID, profanityIdList);
        Cursor c = mDataBase.rawQuery(query, null);
        // With no matches the method returns null rather than an empty list.
        if (c != null && c.getCount() > 0) {
            data = new ArrayList<HashMap<String, Object>>();
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                HashMap<String, Object> temp = new HashMap<String, Object>();
                temp.put(KEY_PROFANITY_ID, c.getInt(0));
                temp.put(KEY_NAME, c.getString(1));
                temp.put(KEY_DESCRIPTION, c.getString(2));
                data.add(temp);
                c.moveToNext();
            }
        }
        if (c != null) {
            c.close();
        }
        return data;
    }
}
