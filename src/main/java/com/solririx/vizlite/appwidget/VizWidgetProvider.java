/*
 * Home-screen widget provider that hands every update request to AppUpdateService.
 */
package com.solririx.vizlite.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.solririx.vizlite.utils.AppUpdateService;

/**
 * Home-screen widget. AppUpdateService, started with no extras, redraws it with today's profanity.
 */
public class VizWidgetProvider extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// The widget ids are not passed on, so the service gets a bare intent no matter which
		// widgets asked.
		context.startService(new Intent(context, AppUpdateService.class));
	}
}
