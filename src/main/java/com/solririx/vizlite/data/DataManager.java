/*
 * Bundles the read-only app database and the user database behind one object, opening both in the
 * constructor and closing both in close(). A profanity fetched from the app database gets an
 * is_favourite entry from the user database. Favourites are looked up by passing the user
 * database's id list to the app database.
 */
package com.solririx.vizlite.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public class DataManager {

    private AppDbHelper mAppDbHelper;
    private UserDbHelper mUserDbHelper;

    public DataManager(Context context){
        mAppDbHelper = new AppDbHelper(context);
        mAppDbHelper.open();
        mUserDbHelper = new UserDbHelper(context);
        mUserDbHelper.open();
    }

    public void close(){
        if (mAppDbHelper != null){
            mAppDbHelper.close();
        }
        if (mUserDbHelper != null){
            mUserDbHelper.close();
        }
    }

    public HashMap<String, Object> getProfanityForToday() {
		int id = mAppDbHelper.fetchNextProfanityId();
		// An id of 0 means fetchNextProfanityId found no row, so null is returned without a second
		// query.
		return id > 0 ? getProfanityById(id) : null;
    }

    public HashMap<String, Object> getProfanityById(int id){
        HashMap<String, Object> data = mAppDbHelper.fetchProfanityById(id);
        if(data != null){
            // Only added when the app database returned a row, so a null result passes through
            // unchanged.
            data.put(AppDbHelper.KEY_IS_FAVOURITE, mUserDbHelper.isInFavourites(id));
        }
        return data;
    }
    
    public ArrayList<HashMap<String, Object>> fetchFavouriteProfanities(){
    	String idList = mUserDbHelper.getFavouriteList();
    	// A null id list yields null rather than an empty list.
    	return idList != null ? mAppDbHelper.fetchProfanityList(idList) : null;
    }
    
    public AppDbHelper getAppDbHelper(){
    	return mAppDbHelper;
    }
    
    public UserDbHelper getUserDbHelper(){
    	return mUserDbHelper;
    }
}
