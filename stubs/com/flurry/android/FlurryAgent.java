/*
 * Logs each event id at info level instead of reporting it to Flurry.
 */
package com.flurry.android;

import android.util.Log;

/**
 * Stand-in for Flurry's analytics agent, which is not rebuilt here: it only logs each event.
 */
public class FlurryAgent
{
	public static void onEvent(String eventId)
	{
		Log.i("FlurryAgent", "event: " + eventId);
	}
}
