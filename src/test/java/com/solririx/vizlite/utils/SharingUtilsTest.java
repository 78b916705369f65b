/*
 * Checks under Robolectric that SharingUtils.sendEmail starts a chooser titled with the email list
 * header, wrapping an intent with the message as plain text plus the signature, and the one
 * recipient.
 */
package com.solririx.vizlite.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solririx.vizlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class SharingUtilsTest {

	@Test
	public void sendEmailGivesPlainTextWithSignatureInAChooser() {
		Activity caller = Robolectric.buildActivity(Activity.class).create().get();
		SharingUtils.sendEmail(caller, "<b>Gobdaw</b> &#169;", "Subject", "friend@example.com");
		Intent chooser = shadowOf(caller).getNextStartedActivity();
		assertEquals(caller.getString(R.string.fi_email_list_header),
				chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The HTML input must lose its tags and have the entity turned into ©, followed by a blank
		// line and the signature filled in with the website.
		assertEquals("Gobdaw \u00a9\n\n" + caller.getString(R.string.s_signature, SharingUtils.VIZ_APP_WEBSITE),
				email.getStringExtra(Intent.EXTRA_TEXT));
		assertArrayEquals(new String[] { "friend@example.com" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
