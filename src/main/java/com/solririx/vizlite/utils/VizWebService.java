/*
 * Wraps three GET calls to one feed endpoint, each chosen by a method parameter: fetching the
 * world favourites list and adding or removing an entry by id. Each call makes its own RESTClient,
 * closes it after the try block and turns any failure into a null or false result.
 */
package com.solririx.vizlite.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class VizWebService
{
    // The system property viz.feed.url points the feed elsewhere, such as at a stand-in on this machine.
    private static final String wsURL = System.getProperty("viz.feed.url", "http://feed.wordapp.example/index.php");

    public VizWebService()
    {
    }
    
    public String[] getWorldsFavourite()
	{
        String[] favs = null;
		RESTClient client = new RESTClient(wsURL);
		try
		{
			client.addParameter("method", "getWorldFavourites");
			client.execute("GET");
            String result = client.getResponse();
			// Expects a JSON object with a favourites array; an empty array or any network or
			// parse failure leaves the result null, never an empty array.
			JSONArray pArray = (new JSONObject (result)).getJSONArray ("favourites");
			if (pArray.length () > 0)
			{
				favs = new String [pArray.length ()];
				for (int i=0; i<pArray.length (); i++)
				{
					favs[i] = pArray.getString (i);
				}
			}
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
		}
		client.close();
		return favs;
	}
	
	public boolean saveFavouriteProfanity (String id)
	{
		boolean result = false;
		RESTClient client = new RESTClient(wsURL);
		try
		{
			client.addParameter("method", "addWorldFavourites");
			client.addParameter("profanity", id);
			client.execute("GET");
            String s = client.getResponse();
            // Any non-null response counts as success, whatever it contains.
            if (s != null) result = true;
		}
		catch (Exception e1)
		{
		}
		client.close();
		return result;
	}
	
	public boolean removeFavouriteProfanity (String id)
	{
		boolean result = false;
		RESTClient client = new RESTClient(wsURL);
		try
		{
			client.addParameter("method", "removeWorldFavourites");
			client.addParameter("profanity", id);
			client.execute("GET");
            String s = client.getResponse();
            if (s != null) result = true;
		}
		catch (Exception e1)
		{
		}
		client.close();
		return result;
	}
}
