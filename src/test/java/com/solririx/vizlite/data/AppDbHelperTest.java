/*
 * Tests how AppDbHelper rotates the profanity of the day through the row stored in
 * LocalStorageManager, and when the bundled database file is copied over the one on disk.
 */
package com.solririx.vizlite.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDbHelperTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void dayRotationPicksFirstThenNextRowAndWrapsPast364NeverToZero() {
		AppDbHelper helper = new AppDbHelper(context);
		LocalStorageManager storage = helper.getLocalStorageManager();
		// With the stored row removed each time, 200 draws check that the first pick always lands
		// in 1..364 and is stored.
		for (int i = 0; i < 200; i++) {
			storage.removeAllValues(LocalStorageManager.KEY_NEXT_ROW_ID);
			int first = helper.changeProfanityOfTheDay();
			assertTrue("first pick " + first, first >= 1 && first <= 364);
			assertEquals(first, storage.getStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID));
		}
		storage.setStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID, 41);
		assertEquals(42, helper.changeProfanityOfTheDay());
		storage.setStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID, 364);
		// 364 is the last row, so the next pick wraps to 1, never to 0.
		assertEquals(1, helper.changeProfanityOfTheDay());
		assertEquals(1, storage.getStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID));
	}

	@Test
	public void assetIsCopiedOnlyWhileTheDatabaseOnDiskIsBelowDbVersion() {
		AppDbHelper helper = new AppDbHelper(context);
		helper.open();
		assertNotNull(helper.fetchProfanityById(1));
		helper.close();

		String path = context.getDatabasePath("viz_dk_data.sqlite").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		// While the file is at DB_VERSION, a row deleted on disk stays deleted after reopening.
		db.execSQL("DELETE FROM profanity WHERE profanity_id = 1");
		db.close();
		helper.open();
		assertNull("the database at DB_VERSION was copied again", helper.fetchProfanityById(1));
		helper.close();

		db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		// Version 0 marks the file as outdated, so the next open copies the asset back and row 1
		// returns.
		db.setVersion(0);
		db.close();
		helper.open();
		assertNotNull("the database below DB_VERSION was not copied", helper.fetchProfanityById(1));
		helper.close();
	}
}
