/*
 * Preference screen built from R.xml.preferences; PreferenceActivity writes each change to the
 * default shared preferences with no further code.
 */
package com.solririx.vizlite;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen: its one preference turns the daily notification on or off.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
