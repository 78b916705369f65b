/*
 * Refreshes the daily entry on the home screen widget and, when asked, in the notification bar,
 * then stops itself. onStart reads two flags from the extras, may store the current time and call
 * changeProfanityOfTheDay, then reads today's entry once and passes the same map to both update
 * methods. Each update method builds a launch intent for the definition screen with a boolean
 * extra that tells where the tap came from.
 */
package com.solririx.vizlite.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.util.Log;
import android.widget.RemoteViews;

import com.solririx.vizlite.ProfanityDefinitionActivity;
import com.solririx.vizlite.R;
import com.solririx.vizlite.appwidget.VizWidgetProvider;
import com.solririx.vizlite.data.AppDbHelper;
import com.solririx.vizlite.data.DataManager;
import com.solririx.vizlite.data.LocalStorageManager;

import java.util.Calendar;
import java.util.HashMap;

public class AppUpdateService extends Service
{
	/**
	 * The first two keys are read from the start extras; the other two are put on launch intents
	 * so the definition screen can tell a widget tap from a notification tap.
	 */
	public static final String KEY_CHANGE_PROFANITY = "change_profanity_of_day";
	public static final String KEY_SEND_NOTIFICATION = "send_notification";
	public static final String KEY_OPEN_FROM_WIDGET = "open_definition_from_widget";
	public static final String KEY_OPEN_FROM_NOTIFICATIONS = "open_definition_from_notifications";
	/**
	 * This id stays fixed, so each new notification replaces the previous one instead of adding
	 * another.
	 */
	private static final int NOTIFICATION_MSG_ID = 1;

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);
		// Both flags default to false, so a start without extras only refreshes the widget.
		boolean shouldChangeProfanityOfDay = false;
		boolean shouldSendNotification = false;
		Bundle extras = intent.getExtras();
		if (extras != null)
		{
			shouldChangeProfanityOfDay = extras.getBoolean(AppUpdateService.KEY_CHANGE_PROFANITY, false);
			shouldSendNotification = extras.getBoolean(KEY_SEND_NOTIFICATION, false);
		}

		DataManager dataManager = new DataManager(this);

		if (shouldChangeProfanityOfDay){
			long time = Calendar.getInstance().getTimeInMillis();
			// The update time is stored before the change, and today's entry is read only after
			// it, so the widget and the notification show the new entry.
			dataManager.getAppDbHelper().getLocalStorageManager().setStoredValue(LocalStorageManager.KEY_LAST_UPDATE_TIME, time);
			dataManager.getAppDbHelper().changeProfanityOfTheDay();
		}

		HashMap<String, Object> profanity = dataManager.getProfanityForToday();

		// UPDATE WIDGET
		updateWidget(profanity);

		// UPDATE NOTIFICATIONS BAR
		boolean isNotificationEnabled = dataManager.getAppDbHelper().getLocalStorageManager().isNotificationEnabled();
		Log.v("app", "isEnabled: " + isNotificationEnabled + " | shouldSend: " + shouldSendNotification);


		// A notification needs both the request in the extras and the stored setting; the widget
		// is updated either way.
		if (shouldSendNotification && isNotificationEnabled)
		{
			updateNotificationBar(profanity);
		}

		// After one pass the helper is closed and the service stops itself.
		dataManager.close();
		stopSelf();
	}


	private void updateNotificationBar(HashMap<String, Object> profanity)
	{

		if (profanity != null)
		{
			String titleText = getString(R.string.nb_title);
			// The name may hold markup, so tags are stripped and numeric entity codes decoded
			// before it becomes plain notification text.
			String contentText = (String) profanity.get(AppDbHelper.KEY_NAME);
			contentText = CommonHelpers.convertHTMLEntityCodes(contentText);
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

			int icon = R.drawable.ic_stat_notify_msg;
			long when = System.currentTimeMillis();

			Notification notification = new Notification(icon, titleText, when);
			notification.flags |= Notification.FLAG_AUTO_CANCEL;

			Intent notificationIntent = new Intent(this, ProfanityDefinitionActivity.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			Bundle b = new Bundle();
			b.putBoolean(KEY_OPEN_FROM_NOTIFICATIONS, true);
			notificationIntent.putExtras(b);

			// Request code 10 keeps this pending intent apart from the widget's, which uses 20.
			PendingIntent contentIntent = PendingIntent.getActivity(this, 10, notificationIntent, 0);
			notification.setLatestEventInfo(this, titleText, contentText, contentIntent);
			notificationManager.notify(NOTIFICATION_MSG_ID, notification);
		}

	}


	private void updateWidget(HashMap<String, Object> profanity)
	{
		RemoteViews remoteViews;

		// A new layout is built on every call; when profanity is null it is pushed with no title
		// and no click handlers.
		remoteViews = new RemoteViews(getPackageName(), R.layout.widget_4_1);

		if (profanity != null)
		{
			String title = (String) profanity.get(AppDbHelper.KEY_NAME);

			remoteViews.setTextViewText(R.id.widget_title, Html.fromHtml(title));

			Intent openDefinitionIntent = new Intent(this, ProfanityDefinitionActivity.class);
			openDefinitionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			Bundle b = new Bundle();
			b.putBoolean(KEY_OPEN_FROM_WIDGET, true);
			openDefinitionIntent.putExtras(b);

			// FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code,
			// so the extras are current.
			PendingIntent openDefinitionPendingIntent = PendingIntent.getActivity(this, 20, openDefinitionIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			remoteViews.setOnClickPendingIntent(R.id.widget_title, openDefinitionPendingIntent);
			remoteViews.setOnClickPendingIntent(R.id.widget_logo, openDefinitionPendingIntent);
		}

		// Push update for this widget to the home screen
		ComponentName thisWidget = new ComponentName(this, VizWidgetProvider.class);
		// Updating by component name applies the views to every placed instance of this widget
		// provider.
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		manager.updateAppWidget(thisWidget, remoteViews);
	}
}
