/*
 * Wraps the app's default SharedPreferences behind one shared instance, storing user profile
 * values and a last-update time and reading a cache-duration setting. getInstance creates the
 * instance on its first call and returns that same instance afterwards, so the context given first
 * is the one used. Each save writes through apply, which updates memory at once and persists in
 * the background. Each getter returns a fixed default when its key is absent.
 */
package com.bridaro.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class SharedPreferencesHelper {
    /**
     * Key names under which values are stored; changing one makes previously saved values
     * unreadable by these getters.
     */
    private static final String USER_IS_LOGIN = "USER_IS_LOGIN";
    private static final String USER_ID = "userid";
    private static final String USER_STATUS = "USER_STATUS";
    private static final String USER_MOBILE = "USER_MOBILE";
    private static final String USER_EMAIL = "USER_EMAIL";
    private static final String USER_NAME = "USER_Name";
    private static final String USER_IMAGE = "USER_IMAGE";
    private static final String USER_GENDER = "USER_GENDER";

    private static final String PREF_TIME = "Pref Time";
    private static SharedPreferencesHelper instance;
    private SharedPreferences prefs;

    private SharedPreferencesHelper(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferencesHelper getInstance(Context context) {
        // Once the instance exists, later calls ignore their context argument.
        if (instance == null)
            instance = new SharedPreferencesHelper(context);
        return instance;
    }

    public void saveUSER_IS_LOGIN(String uis) {
        prefs.edit().putString(USER_IS_LOGIN, uis).apply();
    }

    public String getUSER_IS_LOGIN() {
        // Absent keys read as the string "0", not null.
        return prefs.getString(USER_IS_LOGIN, "0");
    }

    public void saveUSER_STATUS(String uis) {
        prefs.edit().putString(USER_STATUS, uis).apply();
    }

    public String getUSER_STATUS() {
        return prefs.getString(USER_STATUS, "0");
    }

    public void saveUSER_MOBILE(String uis) {
        prefs.edit().putString(USER_MOBILE, uis).apply();
    }

    public String getUSER_MOBILE() {
        return prefs.getString(USER_MOBILE, "0");
    }

    public void saveUSER_EMAIL(String uis) {
        prefs.edit().putString(USER_EMAIL, uis).apply();
    }

    public String getUSER_EMAIL() {
        return prefs.getString(USER_EMAIL, "0");
    }

    public void saveUSER_NAME(String uis) {
        prefs.edit().putString(USER_NAME, uis).apply();
    }

    public String getUSER_NAME() {
        return prefs.getString(USER_NAME, "0");
    }

    /**
     * The user id is stored as an int, unlike the other profile values.
     */
    public void saveUserID(int uis) {
        prefs.edit().putInt(USER_ID, uis).apply();
    }

    public int getUserID() {
        return prefs.getInt(USER_ID, 0);
    }

    public void saveUSER_IMAGE(String uis) {
        prefs.edit().putString(USER_IMAGE, uis).apply();
    }

    public String getUSER_IMAGE() {
        return prefs.getString(USER_IMAGE, "0");
    }

    public void saveUSER_GENDER(String uis) {
        prefs.edit().putString(USER_GENDER, uis).apply();
    }

    public String getUSER_GENDER() {
        return prefs.getString(USER_GENDER, "0");
    }

    public void saveUpdateTime(long time) {
        prefs.edit().putLong(PREF_TIME, time).apply();
    }

    public long getUpdateTime() {
        // A result of 0 means no time was saved, and TestingViewModel treats it as never
        // refreshed.
        return prefs.getLong(PREF_TIME, 0);
    }

    public String getCacheDuration() {
        // Read as a string that is empty when unset; TestingViewModel parses it as a number of
        // seconds.
        return prefs.getString("pref_cache_duration", "");
    }
}
