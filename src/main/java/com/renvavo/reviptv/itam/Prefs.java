/*
 * Static wrapper over the default SharedPreferences; init must run before any other call, because
 * the field stays null until then. Missing keys read as null or false, and putString uses apply,
 * so memory updates at once and disk later.
 */
package com.renvavo.reviptv.itam;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

// The app's default SharedPreferences, after init.
public class Prefs {

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return prefs.getString(key, null);
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }
}
