// Stand-in for Firebase Crashlytics (not served here): custom keys and recorded exceptions are
// kept in memory and every call is logged; nothing leaves the process.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects crash context in memory. sendUnsentReports logs the pending reports and then
 * forgets them.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> unsent = new ArrayList<>();
    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.d(TAG, "collection enabled: " + enabled);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
        Log.d(TAG, "custom key " + key + " = " + value);
    }

    public synchronized void setCustomKey(String key, boolean value) {
        setCustomKey(key, String.valueOf(value));
    }

    /**
     * Keeps the exception as a non-fatal report until sendUnsentReports.
     */
    public synchronized void recordException(Throwable throwable) {
        unsent.add(throwable);
        Log.d(TAG, "recorded exception: " + throwable);
    }

    /**
     * Logs each pending report with the current custom keys, then drops them.
     */
    public synchronized void sendUnsentReports() {
        Log.d(TAG, "sending " + unsent.size() + " report(s), collection enabled: "
                + collectionEnabled + ", keys: " + customKeys);
        for (Throwable throwable : unsent) {
            Log.d(TAG, "would send: " + throwable);
        }
        unsent.clear();
    }
}
