package com.fenroTor.miniArcade.free.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * All saved values live in one preferences file. Reads hand the stored value, or the default,
 * to a listener at once on the calling thread.
 */
public class SharedPreferencesManager {

    private static final String PREFS_NAME = "miniArcadePrefs";
    private final SharedPreferences prefs;

    private SharedPreferencesManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The file belongs to the application, so every caller sees the same values whatever context
     * it passes.
     */
    public static SharedPreferencesManager getInstance(Context context) {
        return new SharedPreferencesManager(context.getApplicationContext());
    }

    public void getBoolean(String key, boolean defaultValue, BooleanListener listener) {
        listener.onBooleanLoaded(prefs.getBoolean(key, defaultValue));
    }

    public void getInt(String key, int defaultValue, IntListener listener) {
        listener.onIntLoaded(prefs.getInt(key, defaultValue));
    }

    public void getString(String key, String defaultValue, OfflineDataListener listener) {
        listener.onOfflineDataLoaded(prefs.getString(key, defaultValue));
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Answers true when the active network is connected.
     */
    public void isNetworkAvailable(Context context, NetworkListener listener) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        listener.onNetworkCheckResult(info != null && info.isConnected());
    }

    public interface BooleanListener {
        void onBooleanLoaded(boolean value);
    }

    public interface IntListener {
        void onIntLoaded(int value);
    }

    public interface OfflineDataListener {
        void onOfflineDataLoaded(String value);
    }

    public interface NetworkListener {
        void onNetworkCheckResult(boolean isNetworkAvailable);
    }
}
