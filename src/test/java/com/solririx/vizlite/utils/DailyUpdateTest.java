/*
 * Robolectric tests of the daily cycle: the alarm set when the app starts, its re-arming after
 * boot, and what a wake-up does. A wake-up advances the rotation row, redraws the widget and posts
 * a notification only when the setting is on. It is simulated by passing the alarm's saved intent
 * to CustomAlarmReceiver and then running the service that starts.
 */
package com.solririx.vizlite.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.TextView;

import com.solririx.vizlite.ProfanityDefinitionActivity;
import com.solririx.vizlite.R;
import com.solririx.vizlite.SettingsActivity;
import com.solririx.vizlite.VizLiteStart;
import com.solririx.vizlite.appwidget.VizWidgetProvider;
import com.solririx.vizlite.data.LocalStorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetManagerShadow.class)
public class DailyUpdateTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final AlarmManager alarms = (AlarmManager)app.getSystemService(Context.ALARM_SERVICE);
	private final NotificationManager notifications =
			(NotificationManager)app.getSystemService(Context.NOTIFICATION_SERVICE);

	@Test
	public void alarmIsSetAtStartForNextMidnightDailyAndAgainAfterBoot() {
		// Expected trigger: 00:00:00.000 local time tomorrow.
		Calendar midnight = Calendar.getInstance();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);
		midnight.add(Calendar.DAY_OF_MONTH, 1);

		// This alarm was set by MainApplication.onCreate when the test application started.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(midnight.getTimeInMillis(), alarm.getTriggerAtMs());
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

		// The alarm is cancelled first, so the boot broadcast must set a new one for the same
		// midnight.
		alarms.cancel(alarm.operation);
		assertNull(shadowOf(alarms).peekNextScheduledAlarm());
		new CustomAlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertEquals(midnight.getTimeInMillis(), shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
	}

	private void runService(Intent intent) {
		assertEquals(AppUpdateService.class.getName(), intent.getComponent().getClassName());
		// Runs onCreate, then onStartCommand with flags 0 and start id 1.
		Robolectric.buildService(AppUpdateService.class, intent).create().startCommand(0, 1);
	}

	private void wakeUp() {
		// This is the intent stored in the alarm's PendingIntent, the same one the alarm would
		// deliver.
		Intent wakeUp = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
		new CustomAlarmReceiver().onReceive(app, wakeUp);
		runService(shadowOf(app).getNextStartedService());
	}

	private void assertOpensDefinitionScreen(Intent started) {
		assertEquals(ProfanityDefinitionActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void wakeUpAdvancesTheDayRedrawsTheWidgetAndNotifiesOnlyWhenTurnedOn() throws Exception {
		// Rows 3, 4 and 5 of the rotation hold Wazzock, Gobdaw and Bumfluster.
		LocalStorageManager storage = new LocalStorageManager(app);
		storage.setStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID, 3);
		// Creating the widget calls onUpdate, which starts the service with no extras.
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int widgetId = widgets.createWidget(VizWidgetProvider.class, R.layout.widget_4_1);
		Intent redraw = shadowOf(app).getNextStartedService();
		assertNull(redraw.getExtras());
		runService(redraw);
		TextView title = (TextView)widgets.getViewFor(widgetId).findViewById(R.id.widget_title);
		assertEquals("Wazzock", title.getText().toString());
		// A plain redraw shows row 3 without moving the rotation.
		assertEquals(3, storage.getStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID));

		long before = System.currentTimeMillis();
		wakeUp();
		// The wake-up moves the rotation from 3 to 4 and records a time no earlier than before it.
		assertEquals(4, storage.getStoredValue(LocalStorageManager.KEY_NEXT_ROW_ID));
		assertTrue(storage.getStoredValueLong(LocalStorageManager.KEY_LAST_UPDATE_TIME) >= before);
		title = (TextView)widgets.getViewFor(widgetId).findViewById(R.id.widget_title);
		assertEquals("Gobdaw", title.getText().toString());
		// Notifications are off by default, so none is posted.
		assertEquals(0, shadowOf(notifications).getAllNotifications().size());

		// The setting is turned on from the definition screen's menu.
		ProfanityDefinitionActivity screen = VizLiteStart.launch();
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		assertEquals(screen.getString(R.string.pd_menu_settings), menu.getItem(0).getTitle().toString());
		screen.onOptionsItemSelected(menu.getItem(0));
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
				shadowOf(screen).getNextStartedActivity()).setup().get();
		((CheckBoxPreference)settings.findPreference(LocalStorageManager.KEY_NOTIFICATIONS)).setChecked(true);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app)
				.getBoolean(LocalStorageManager.KEY_NOTIFICATIONS, false));

		wakeUp();
		// The notification is posted under id 1, and its text is the new day's profanity from row
		// 5.
		Notification notification = shadowOf(notifications).getNotification(1);
		assertNotNull(notification);
		assertEquals(app.getString(R.string.nb_title),
				notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Bumfluster", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// Sending the content intent and clicking the widget title must both open the definition
		// screen.
		notification.contentIntent.send();
		assertOpensDefinitionScreen(shadowOf(app).getNextStartedActivity());
		widgets.getViewFor(widgetId).findViewById(R.id.widget_title).performClick();
		assertOpensDefinitionScreen(shadowOf(app).getNextStartedActivity());
	}
}
