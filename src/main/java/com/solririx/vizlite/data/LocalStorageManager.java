/*
 * Wraps the default SharedPreferences to store single int or long values, and comma-separated
 * lists of ints, under string keys. Missing ints and longs read as 0, so callers use 0 to mean
 * unset. A list is kept as one string such as "3,7,12": getStoredValues splits it into an
 * ArrayList, addNewValue and removeValue edit that list, and listToString joins it back before
 * writing. Each write uses commit(), which saves synchronously.
 */
package com.solririx.vizlite.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;

public class LocalStorageManager {

    public static final  String KEY_NOTIFICATIONS = "p_app_notifications";
    public static final  String KEY_LAST_UPDATE_TIME = "last_update_time";
    public static final  String KEY_NEXT_ROW_ID = "next_row_id";

    private SharedPreferences mPreferences;

    public LocalStorageManager(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getSharedPreferences() {
        return mPreferences;
    }

    public boolean isNotificationEnabled() {
        return mPreferences.getBoolean(KEY_NOTIFICATIONS, false);
    }

    /**
     * Deletes the whole entry under the key, whether it holds a single value or a list.
     */
    public void removeAllValues(String key) {
        mPreferences.edit().remove(key).commit();
    }

    public int getStoredValue(String key) {
        return mPreferences.getInt(key, 0);
    }

    public long getStoredValueLong(String key) {
        return mPreferences.getLong(key, 0L);
    }

    public void setStoredValue(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
    }

    public void setStoredValue(String key, long value) {
        mPreferences.edit().putLong(key, value).commit();
    }

    /**
     * Compares string forms, so 7 matches a stored "7"; an absent key gives false.
     */
    public boolean isValueStored(String key, int value) {
        boolean result = false;
        ArrayList<String> values = getStoredValues(key);
        if (values != null && values.contains(String.valueOf(value))) {
            result = true;
        }
        return result;
    }

    public void addNewValue(String key, int value) {
        String holder = String.valueOf(value);
        ArrayList<String> values = getStoredValues(key);
        // When the key is absent, values is null and holder stays the single value, which starts the
        // list. A duplicate is not added, but the string is written again unchanged.
        if (values != null) {
            if (!values.contains(holder)) {
                values.add(holder);
            }
            holder = listToString(values, ",");
        }
        mPreferences.edit().putString(key, holder).commit();
    }

    public void removeValue(String key, int value) {
        String holder = String.valueOf(value);
        ArrayList<String> values = getStoredValues(key);
        if (values != null) {
            if (values.contains(holder)) {
                // holder is a String, so this removes the matching element rather than an index.
                values.remove(holder);
                if (!values.isEmpty()) {
                    holder = listToString(values, ",");
                } else {
                    // Removing the last item deletes the key instead of storing an empty string,
                    // e.g. "5" minus 5 removes the entry, and later reads see null.
                    holder = null;
                }
            } else {
                // An absent value leaves the list as it is.
                holder = listToString(values, ",");
            }
        } else {
            // Nothing is stored under the key, so there is nothing to write.
            holder = null;
        }

        if (holder != null) {
            mPreferences.edit().putString(key, holder).commit();
        } else {
            mPreferences.edit().remove(key).commit();
        }
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public String getStoredList(String key) {
        ArrayList<String> values = getStoredValues(key);
        return listToString(values, ",");
    }


    private ArrayList<String> getStoredValues(String key) {
        ArrayList<String> values = null;
        String raw = mPreferences.getString(key, null);
        if (raw != null) {
            // Copied into a new ArrayList because the list from Arrays.asList is fixed-size, and
            // add or remove on it would throw.
            values = new ArrayList<String>(Arrays.asList(raw.split(",")));
        }
        return values;
    }


    /**
     * For example, [3, 7] gives "3,7", an empty list gives "" and a null list gives null.
     */
    private String listToString(ArrayList<String> items, String separator) {
        String result = null;
        if (items != null && separator != null) {
            StringBuilder sb = new StringBuilder();
            if (items.size() > 0) {
                sb.append(items.get(0));
            }
            for (int i = 1; i < items.size(); i++) {
                sb.append(separator);
                sb.append(items.get(i));
            }
            result = sb.toString();
        }
        return result;
    }

}
