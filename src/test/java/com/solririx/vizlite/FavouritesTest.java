package com.solririx.vizlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.solririx.vizlite.data.AppDbHelper;
import com.solririx.vizlite.data.DataManager;
import com.solririx.vizlite.data.LocalStorageManager;
import com.solririx.vizlite.stubs.WorldFavouritesServer;
import com.solririx.vizlite.utils.VizWebService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

	@BeforeClass
	public static void startFeedStandIn() throws Exception {
		// The server listens on the port taken from the viz.feed.url system property.
		int port = URI.create(System.getProperty("viz.feed.url")).getPort();
		WorldFavouritesServer.main(new String[] { String.valueOf(port) });
	}

	/** Waits for WorldFavouriteManager's thread to reach the feed, then reads the feed back. */
	private static String[] feedAfterReport(String[] expected) throws InterruptedException {
		String[] feed = new VizWebService().getWorldsFavourite();
		// Polls up to 100 times, 20 ms apart (about two seconds), and returns the last read even
		// with no match, so the assertion shows the actual feed.
		for (int i = 0; i < 100 && !Arrays.equals(expected, feed); i++) {
			Thread.sleep(20);
			feed = new VizWebService().getWorldsFavourite();
		}
		return feed;
	}

	@Test
	public void toggleListsFavouriteAndReportsFirstMarkAndUnmarkOnce() throws Exception {
		// Row 3 of the rotation holds profanity 8, row 4 profanity 5.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt(LocalStorageManager.KEY_NEXT_ROW_ID, 3).commit();
		ProfanityDefinitionActivity screen = VizLiteStart.launch();
		CheckBox favourite = (CheckBox)screen.findViewById(R.id.pd_favourite);
		ListView list = (ListView)screen.findViewById(android.R.id.list);
		assertFalse(favourite.isChecked());
		// There are no favourites yet, so the list shows its empty view.
		assertEquals(View.VISIBLE, screen.findViewById(android.R.id.empty).getVisibility());

		favourite.performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertArrayEquals(new String[] { "8" }, feedAfterReport(new String[] { "8" }));

		favourite.performClick();
		assertEquals(0, list.getAdapter().getCount());
		// Once the removal is reported the feed has nothing left and reads as null.
		assertNull(feedAfterReport(null));

		// A second mark is not reported: the feed's count for 8 stays at 0.
		favourite.performClick();
		// Nothing should arrive, so there is no value to poll for; a fixed wait gives the
		// reporting thread time to act.
		Thread.sleep(500);
		assertNull(new VizWebService().getWorldsFavourite());
		assertEquals(1, list.getAdapter().getCount());

		// The favourite is kept on disk, and after a start on another day a tap on its row shows it.
		DataManager restarted = new DataManager(screen);
		assertEquals(8, restarted.fetchFavouriteProfanities().get(0).get(AppDbHelper.KEY_PROFANITY_ID));
		restarted.close();
		PreferenceManager.getDefaultSharedPreferences(screen).edit()
				.putInt(LocalStorageManager.KEY_NEXT_ROW_ID, 4).commit();
		screen = VizLiteStart.launch();
		favourite = (CheckBox)screen.findViewById(R.id.pd_favourite);
		list = (ListView)screen.findViewById(android.R.id.list);
		assertEquals("Gobdaw", ((TextView)screen.findViewById(R.id.pd_title)).getText().toString());
		assertFalse(favourite.isChecked());
		// Row 0 is the only favourite, Wazzock, id 8.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals("Wazzock", ((TextView)screen.findViewById(R.id.pd_title)).getText().toString());
		assertTrue(favourite.isChecked());
	}
}
