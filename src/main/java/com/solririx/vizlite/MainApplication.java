/*
 * Application subclass that, at every process start, sets the daily alarm and later hands every
 * screen the same DataManager, which activities reach by casting getApplication().
 */
package com.solririx.vizlite;

import android.app.Application;

import com.solririx.vizlite.data.DataManager;
import com.solririx.vizlite.utils.CustomAlarmReceiver;

/**
 * Holds the app's one DataManager, created on the first call to getDataManager(), which the splash
 * makes on a worker thread.
 */
public class MainApplication extends Application {

	private DataManager mDataManager;

	@Override
	public void onCreate() {
		super.onCreate();
		// Sets the daily alarm that changes the profanity of the day.
		new CustomAlarmReceiver().initiateAlarm(this);
	}

	/**
	 * Synchronized so two threads calling at once cannot each build a DataManager.
	 */
	public synchronized DataManager getDataManager() {
		if (mDataManager == null) {
			mDataManager = new DataManager(this);
		}
		return mDataManager;
	}
}
