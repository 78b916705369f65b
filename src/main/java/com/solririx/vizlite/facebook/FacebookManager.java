/*
 * Builds a share-dialog URL from the post's fields and opens it with a VIEW intent from the given
 * activity.
 */
package com.solririx.vizlite.facebook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Posts to Facebook. Facebook's SDK and its sign-in are not rebuilt: the post goes to Facebook's
 * web share dialog.
 */
public class FacebookManager {

	private static final String SHARE_DIALOG_URL = "https://www.facebook.com/dialog/feed";

	private Activity mActivity;

	public FacebookManager(Activity activity) {
		mActivity = activity;
	}

	public void postMessageToFacebook(String name, String caption, String description) {
		// appendQueryParameter URL-encodes each value, so markup and spaces survive the trip.
		Uri uri = Uri.parse(SHARE_DIALOG_URL).buildUpon()
				.appendQueryParameter("name", name)
				.appendQueryParameter("caption", caption)
				.appendQueryParameter("description", description).build();
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
