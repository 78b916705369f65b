/*
 * Checks each share target of the popup on the definition screen. The profanity at rotation row 8
 * has markup and an entity, so each target is checked for whether it gets the raw stored text or
 * the plain rendered text.
 */
package com.solririx.vizlite.custom.quickaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.PopupWindow;

import com.solririx.vizlite.ProfanityDefinitionActivity;
import com.solririx.vizlite.R;
import com.solririx.vizlite.VizLiteStart;
import com.solririx.vizlite.data.LocalStorageManager;
import com.solririx.vizlite.twitter.TwitterClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuickSharingActionsTest {

	// Row 8 of the asset's rotation holds profanity 1, whose description has tags and an entity.
	private static final String NAME = "Blatherskite";
	private static final String DESCRIPTION =
			"<b>n.</b> A person who talks at great length without making much sense. &#169; the pub bore.";
	private static final String PLAIN = NAME
			+ ": n. A person who talks at great length without making much sense. \u00a9 the pub bore.";

	private ProfanityDefinitionActivity screen;

	@Before
	public void showProfanityWithMarkup() throws InterruptedException {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt(LocalStorageManager.KEY_NEXT_ROW_ID, 8).commit();
		screen = VizLiteStart.launch();
	}

	/**
	 * Opens the popup from the share button, taps one of its buttons, and checks that the tap also
	 * dismissed the popup.
	 */
	private void tap(int target) {
		screen.findViewById(R.id.pd_share).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(target).performClick();
		assertFalse(popup.isShowing());
	}

	@Test
	public void twitterIsHandedThePlainText() {
		tap(R.id.qa_twitter_btn);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(TwitterClient.class.getName(), started.getComponent().getClassName());
		// Only create() runs, which is enough for onCreate to start the tweet page and finish.
		TwitterClient client = Robolectric.buildActivity(TwitterClient.class, started).create().get();
		Uri tweet = shadowOf(client).getNextStartedActivity().getData();
		// getQueryParameter decodes the value, so this compares the text as it was before URL
		// encoding.
		assertEquals(PLAIN, tweet.getQueryParameter("text"));
		assertTrue(client.isFinishing());
	}

	@Test
	public void facebookIsHandedNameCaptionAndDescription() {
		tap(R.id.qa_facebook_btn);
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(NAME, view.getData().getQueryParameter("name"));
		assertEquals(screen.getString(R.string.fb_post_caption), view.getData().getQueryParameter("caption"));
		// Facebook is the one target given the description with its markup and entity unchanged.
		assertEquals(DESCRIPTION, view.getData().getQueryParameter("description"));
	}

	@Test
	public void otherAppsAreHandedThePlainTextAndSubject() {
		tap(R.id.qa_others_btn);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		// The chooser intent wraps the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(PLAIN, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(screen.getString(R.string.fi_email_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void copyPutsThePlainTextOnTheClipboard() {
		tap(R.id.qa_copy_btn);
		ClipboardManager clipboard = (ClipboardManager)screen.getSystemService(Context.CLIPBOARD_SERVICE);
		// Reads back the first item of the primary clip that the copy button set.
		assertEquals(PLAIN, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
