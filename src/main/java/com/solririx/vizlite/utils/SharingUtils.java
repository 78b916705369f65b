/*
 * Static helpers that hand text to other components: a Facebook manager, a Twitter activity, the
 * system chooser for send and email intents, the clipboard and a view intent. Most first strip
 * tags and decode numeric entity codes with CommonHelpers, so stored entries go out as plain text;
 * the Facebook helpers, sendSupportEmail and openURL pass their input through unchanged.
 */
package com.solririx.vizlite.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.solririx.vizlite.R;
import com.solririx.vizlite.facebook.FacebookManager;
import com.solririx.vizlite.twitter.TwitterClient;

public class SharingUtils
{


	/* Viz App HYPERLINKS */
	public static final String FULL_VERSION_MARKET_URL = "https://market.android.com/details?id=com.solririx.viz";
	public static final String MARKET_URL = " https://market.android.com/details?id=com.solririx.vizlite";
	public static final String VIZ_APP_WEBSITE = "http://www.wordapp.example";


	public static void shareDefinitionOnFacebook(Activity activity, String name, String definition)
	{
		FacebookManager fManager = new FacebookManager(activity);
		// The fixed caption resource goes in the second argument and the definition in the third,
		// whereas shareUserStatusOnFacebook puts the status and the picture address there.
		fManager.postMessageToFacebook(name, activity.getString(R.string.fb_post_caption), definition);
	}


	public static void shareUserStatusOnFacebook(Activity activity, String name, String status, String picUrl)
	{

		FacebookManager fManager = new FacebookManager(activity);
		fManager.postMessageToFacebook(name, status, picUrl);
	}


	public static void shareOnTwitter(Context context, String message)
	{
		message = CommonHelpers.convertHTMLEntityCodes(message);
		Intent i = new Intent(context, TwitterClient.class);
		// The command and message travel as string extras keyed "command" and "message", which the
		// receiving activity has to read under the same names.
		i.putExtra("command", "post");
		i.putExtra("message", message);
		context.startActivity(i);
	}


	public static void shareWithOtherApps(Context context, String message, String subject)
	{
		message = CommonHelpers.convertHTMLEntityCodes(message);
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(android.content.Intent.EXTRA_TEXT, message);
		if (subject != null)
		{
			i.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		}
		// Wrapping in a chooser shows the app picker with the s_other_app title every time instead
		// of going straight to a default handler.
		context.startActivity(Intent.createChooser(i, context.getString(R.string.s_other_app)));
	}


	public static void sendEmail(Context context, String message, String subject, String email)
	{
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("plain/text");
		if (subject != null)
		{
			i.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		}

		if (message != null)
		{
			message = CommonHelpers.convertHTMLEntityCodes(message);
			// The signature resource is a format string whose placeholder receives the website
			// constant; it is added only when there is a message.
			i.putExtra(android.content.Intent.EXTRA_TEXT, message + "\n\n" + String.format(context.getString(R.string.s_signature), VIZ_APP_WEBSITE));
		}

		if (email != null)
		{
			// EXTRA_EMAIL expects an array of addresses, so the single address is wrapped in a
			// one-element array.
			String[] emailarray =new String[1];
			emailarray[0]  = email;
			i.putExtra(android.content.Intent.EXTRA_EMAIL, emailarray);
		}
		context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.fi_email_list_header)));
	}
	
	
	public static void sendSupportEmail(Context context, String message, String subject, String email)
	{
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("plain/text");
		if (subject != null)
		{
			i.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		}

		if (message != null)
		{
			// Unlike sendEmail, the body is sent as given, with no decoding and no signature.
			i.putExtra(android.content.Intent.EXTRA_TEXT, message);
		}

		if (email != null)
		{
			String[] emailarray =new String[1];
			emailarray[0]  = email;
			i.putExtra(android.content.Intent.EXTRA_EMAIL, emailarray);
		}
		context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.fi_email_list_header)));
	}
	
	


	public static void copyToClipboard(Context context, String message)
	{
		message = CommonHelpers.convertHTMLEntityCodes(message);
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Uses the older text ClipboardManager, which takes plain text; a short toast then
		// confirms the copy.
		clipboard.setText(message);
		Toast.makeText(context, context.getString(R.string.s_copied), Toast.LENGTH_SHORT).show();
	}


	public static void openURL(Context context, String url)
	{
		// If no installed app handles the view intent, startActivity throws
		// ActivityNotFoundException, which is not caught here.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(i);
	}
}
