/*
 * Reports favourite additions and removals to the web service on a new thread, so callers do not
 * wait on the network; the result of each call is discarded.
 */
package com.solririx.vizlite.utils;

import com.solririx.vizlite.data.DataManager;

public class WorldFavouriteManager
{
	public static void addProfanity (DataManager dataManager, int id)
	{
		// The report is sent only when isInHistory returns false for this id.
		if (!dataManager.getUserDbHelper().isInHistory (id)) 
		{
            new Thread(new Runnable() { 
                public void run() { 
                	VizWebService service = new VizWebService ();
					service.saveFavouriteProfanity(String.valueOf (id));	
                } 
              }).start(); 
		}
	}
	
	public static void removeProfanity (DataManager dataManager, int id)
	{
		// Likewise, the removal is sent only when wasRemoved returns false.
		if (!dataManager.getUserDbHelper().wasRemoved (id))
		{
			new Thread(new Runnable() { 
                public void run() { 
                	VizWebService service = new VizWebService ();
                	service.removeFavouriteProfanity (String.valueOf (id));	
                } 
              }).start(); 
		}
	}
}
