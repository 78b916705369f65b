/*
 * Holds only string constants: a key and event names for user actions such as sharing through each
 * channel, listing favourites, buying the full version and opening the promo screen.
 */
package com.solririx.vizlite.utils;

public class FlurryManager
{
	// FLURRY KEYS
	public static final String FLURRY_KEY = "FLURRY_API_KEY_PLACEHOLDER";
	
	// EVENTS KEYS
	public final static String PROFANITY_BY_FACEBOOK = "ProfanityByFacebook";
	public final static String PROFANITY_BY_TWITTER = "ProfanityByTwitter";
	public static final String PROFANITY_BY_COPY = "ProfanityByCopyToClipboard";
	public static final String PROFANITY_BY_OTHER = "ProfanityByUnknownType";
	public static final String PROFANITY_MY_FAVES = "ProfanityMyFavourites";
	public static final String BUY_FULL_VERSION = "BuyFullVersion";
	public static final String FAVOURITE_LIST_BY_EMAIL = "FavouriteListByEmail";
	public static final String OPEN_PROMO_SCREEN = "OpenPromoScreen";



}
