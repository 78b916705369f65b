/*
 * Shadow of AppWidgetManager; a test gets it only by listing it in its Robolectric shadows config,
 * and it then turns a provider-wide update into an id-based one.
 */
package com.solririx.vizlite.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Does the home screen's part of updateAppWidget(ComponentName, RemoteViews), which Robolectric's
 * own shadow drops: the views go to every widget of that provider.
 */
@Implements(AppWidgetManager.class)
public class WidgetManagerShadow extends ShadowAppWidgetManager {

	@Implementation
	protected void updateAppWidget(ComponentName provider, RemoteViews views) {
		// The ids come from the widgets bound to this provider.
		updateAppWidget(getAppWidgetIds(provider), views);
	}
}
