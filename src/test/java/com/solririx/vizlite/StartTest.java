/*
 * Launches the app and checks the definition screen against the bundled database. It reads the
 * rotation row the start stored, looks up that row's profanity directly in the copied file, and
 * compares name and description as rendered text.
 */
package com.solririx.vizlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.text.Html;
import android.widget.TextView;

import com.solririx.vizlite.data.LocalStorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashLeadsToTheDefinitionOfTodaysProfanityFromTheAsset() throws Exception {
		ProfanityDefinitionActivity screen = VizLiteStart.launch();

		// Read after launch, so this is the row the start chose.
		int row = PreferenceManager.getDefaultSharedPreferences(screen).getInt(LocalStorageManager.KEY_NEXT_ROW_ID, 0);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(screen.getDatabasePath("viz_dk_data.sqlite").getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
		// random_profanities maps each rotation row _id to a profanity_id.
		Cursor c = db.rawQuery("SELECT p.name, p.description FROM profanity p JOIN random_profanities r"
				+ " ON p.profanity_id = r.profanity_id WHERE r._id = ?", new String[] { String.valueOf(row) });
		assertTrue(c.moveToFirst());
		// Html.fromHtml strips the stored markup so the text can be compared with what the
		// TextViews display.
		assertEquals(Html.fromHtml(c.getString(0)).toString(),
				((TextView)screen.findViewById(R.id.pd_title)).getText().toString());
		assertEquals(Html.fromHtml(c.getString(1)).toString(),
				((TextView)screen.findViewById(R.id.pd_definition)).getText().toString());
		c.close();
		db.close();
	}
}
