package com.privenor.ekyc.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String store for the app's PrefConstants keys, kept in its own private preferences file. The
 * "priveNorPref" and "login" files some activities open directly are separate and are not read
 * or written here.
 */
public class Preffy {

    private static final String PREF_NAME = "ekycPreffy";

    private static Preffy preffy;

    private final Context appContext;
    private final SharedPreferences sharedPreferences;

    private Preffy(Context appContext) {
        this.appContext = appContext;
        this.sharedPreferences = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance is shared per application. A new one is made when the application context
     * changes (a fresh process, or a new test application), so it never reads a stale file.
     */
    public static synchronized Preffy getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (preffy == null || preffy.appContext != appContext) {
            preffy = new Preffy(appContext);
        }
        return preffy;
    }

    /**
     * Never null: a key that was never written (or was written as null) gives "", because
     * callers pass the result straight to Log and to String methods.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Stores the value and returns it unchanged. A null value removes the key, so a later
     * getString(key) gives "".
     */
    public String putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
        return value;
    }
}
