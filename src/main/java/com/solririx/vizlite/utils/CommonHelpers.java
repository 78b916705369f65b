/*
 * Static helpers that build a device identifier string and turn marked-up text into plain text.
 */
package com.solririx.vizlite.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class CommonHelpers
{

	public static String createDeviceId(Context context)
	{
		// Starts empty and appends the Android id, then the telephony device id; a null or
		// throwing source is skipped, so the result may be empty.
		String deviceId = "";
		try
		{
			// 1. Get Android's id
			String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			if (androidId != null)
			{
				deviceId += androidId;
			}
		}
		catch (Exception e)
		{

		}

		try
		{
			// 2. Get phone's id
			String telId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

			if (telId != null)
			{
				deviceId += telId;
			}

		}
		catch (Exception e)
		{

		}

		return deviceId;

	}


	public static String convertHTMLEntityCodes(String message)
	{
		// Tags go first, so "<b>&#169;</b>" becomes "&#169;" and then one decoded character;
		// message must not be null, since replaceAll is called on it.
		message = message.replaceAll("</?\\w++[^>]*+>", "");
		HTMLEntityCodeDecoder util = new HTMLEntityCodeDecoder();
		return util.replaceHTMLEntityCodes(message);
	}
}
