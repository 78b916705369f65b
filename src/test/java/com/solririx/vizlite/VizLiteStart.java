/*
 * Shared launcher for the other tests, plus a runnable check of the start: launch() drives the
 * splash until it starts its next activity, then builds that activity from the same intent.
 */
package com.solririx.vizlite;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on Robolectric: launches the splash, lets its loading end, follows it to the
 * screen it starts and prints what that shows. Run it with: mvn -q test -Dtest=VizLiteStart
 */
@RunWith(RobolectricTestRunner.class)
public class VizLiteStart {

	public static ProfanityDefinitionActivity launch() throws InterruptedException {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		Intent next = null;
		// The loading runs on a worker thread; its end is posted to the main looper.
		for (int i = 0; i < 400 && next == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		// Built from the splash's own intent, so any extras it set reach the definition screen.
		return Robolectric.buildActivity(ProfanityDefinitionActivity.class, next).setup().get();
	}

	@Test
	public void start() throws Exception {
		ProfanityDefinitionActivity screen = launch();
		System.out.println("Profanity of the day: " + ((TextView)screen.findViewById(R.id.pd_title)).getText());
		System.out.println(((TextView)screen.findViewById(R.id.pd_definition)).getText());
	}
}
