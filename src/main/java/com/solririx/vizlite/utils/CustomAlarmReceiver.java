package com.solririx.vizlite.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Schedules a daily wake-up that starts AppUpdateService to change the profanity and send the
 * notification.
 */
public class CustomAlarmReceiver extends BroadcastReceiver
{
	public static final int REFRESH_INTERVAL = 1000 * 60 * 60 * 24; // 24 HOURS
	private static final String ACTION_WAKEUP = "CustomWakeupAlarm";
	private static final int REQUEST_CODE = 121212;

	private void setAlarm(Context context)
	{
		AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, CustomAlarmReceiver.class);
		intent.setAction(ACTION_WAKEUP);
		// A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, so setting the
		// alarm again replaces it instead of adding a second one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		Calendar time = Calendar.getInstance();
		time.setTimeInMillis(System.currentTimeMillis());
		
		// DEFINE NEXT UPDATE TIME - 12 AM ALWAYS
		time.set(Calendar.HOUR_OF_DAY, 0);
		time.set(Calendar.MINUTE, 0);
		time.set(Calendar.SECOND, 0);
		time.set(Calendar.MILLISECOND, 0);
		// The lenient Calendar rolls the overflow forward: today 00:00:00.000 plus 86,400,000 ms
		// gives the next midnight.
		time.set(Calendar.MILLISECOND, REFRESH_INTERVAL);
		
		// SET ALARM
		alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), REFRESH_INTERVAL, pendingIntent);
		
		
	}

	private void stopAlarm(Context context)
	{
		Intent intentstop = new Intent(context, CustomAlarmReceiver.class);
		// The action must match the one setAlarm uses, or the PendingIntent is not the scheduled one.
		intentstop.setAction(ACTION_WAKEUP);
		PendingIntent senderstop = PendingIntent.getBroadcast(context, REQUEST_CODE, intentstop,0);
		AlarmManager alarmManagerstop = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManagerstop.cancel(senderstop);
	}


	public void initiateAlarm(Context context)
	{
		// Stop first and resetAlarm
		stopAlarm(context);
		setAlarm(context);
	}


	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		if (action.equals(ACTION_WAKEUP))
		{
			// Change the Profanity of the day and update the widget...
			Intent i = new Intent(context, AppUpdateService.class);
			// Both flags are set, so the profanity advances and a notification is sent.
			i.putExtra(AppUpdateService.KEY_CHANGE_PROFANITY, true);
			i.putExtra(AppUpdateService.KEY_SEND_NOTIFICATION, true);
			context.startService(i);
		}
		else if (action.equals(Intent.ACTION_BOOT_COMPLETED))
		{
			// Alarms are cleared on device restart, so set it again
			setAlarm(context);
		}
	}
}
