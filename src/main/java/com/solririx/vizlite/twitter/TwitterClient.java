/*
 * Short-lived activity: on create it checks for the "post" command, opens the tweet page with the
 * message as its text, and finishes.
 */
package com.solririx.vizlite.twitter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Posts a message to Twitter. Twitter's API and its sign-in are not rebuilt: the "post" command
 * hands the message to Twitter's web tweet page.
 */
public class TwitterClient extends Activity {

	private static final String TWEET_URL = "https://twitter.com/intent/tweet";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if ("post".equals(intent.getStringExtra("command"))) {
			Uri uri = Uri.parse(TWEET_URL).buildUpon()
					.appendQueryParameter("text", intent.getStringExtra("message")).build();
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		// Finishes in every case, so the activity never shows a screen of its own; any other
		// command is simply dropped.
		finish();
	}
}
