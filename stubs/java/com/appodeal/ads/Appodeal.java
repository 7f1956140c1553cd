// Stand-in for the Appodeal ads SDK (not served here): a single interstitial slot that loads at
// once and "shows" nothing, so the app's ad flow runs without a network.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Interstitials only. Loading makes one ad available and posts onInterstitialLoaded(false) on
 * the main thread; show consumes it and reports shown and closed straight away.
 */
public class Appodeal {

    public static final int INTERSTITIAL = 3;

    private static final String TAG = "Appodeal";
    private static volatile InterstitialCallbacks callbacks;
    private static boolean initialized;
    private static boolean interstitialLoaded;

    private Appodeal() {
    }

    /**
     * Sets the receiver of interstitial events; null means no one is told.
     */
    public static void setInterstitialCallbacks(InterstitialCallbacks interstitialCallbacks) {
        callbacks = interstitialCallbacks;
        Log.d(TAG, "setInterstitialCallbacks: " + interstitialCallbacks);
    }

    /**
     * Marks the SDK initialised and loads an interstitial when adTypes includes INTERSTITIAL.
     */
    public static void initialize(Context context, int adTypes) {
        synchronized (Appodeal.class) {
            initialized = true;
        }
        Log.d(TAG, "initialize: adTypes " + adTypes);
        if (hasInterstitial(adTypes)) loadInterstitial();
    }

    /**
     * Loads an interstitial. Before initialize the load fails and onInterstitialFailedToLoad is
     * posted instead.
     */
    public static void cache(Context context, int adTypes) {
        if (!hasInterstitial(adTypes)) return;
        boolean ready;
        synchronized (Appodeal.class) {
            ready = initialized;
        }
        if (ready) {
            loadInterstitial();
        } else {
            Log.d(TAG, "cache: not initialized, interstitial failed to load");
            postToMain(() -> {
                InterstitialCallbacks current = callbacks;
                if (current != null) current.onInterstitialFailedToLoad();
            });
        }
    }

    public static synchronized boolean isLoaded(int adTypes) {
        return hasInterstitial(adTypes) && interstitialLoaded;
    }

    /**
     * Shows the loaded interstitial: it is used up, and onInterstitialShown then
     * onInterstitialClosed are called at once. Without one, onInterstitialShowFailed is called.
     *
     * @return whether an interstitial was shown
     */
    public static boolean show(Activity activity, int adTypes) {
        boolean shown;
        synchronized (Appodeal.class) {
            shown = hasInterstitial(adTypes) && interstitialLoaded;
            if (shown) interstitialLoaded = false;
        }
        InterstitialCallbacks current = callbacks;
        if (shown) {
            Log.d(TAG, "show: interstitial shown and closed");
            if (current != null) {
                current.onInterstitialShown();
                current.onInterstitialClosed();
            }
        } else {
            Log.d(TAG, "show: no interstitial loaded");
            if (current != null) current.onInterstitialShowFailed();
        }
        return shown;
    }

    /**
     * Drops a loaded interstitial, so the next show needs another load.
     */
    public static void destroy(int adTypes) {
        if (!hasInterstitial(adTypes)) return;
        synchronized (Appodeal.class) {
            interstitialLoaded = false;
        }
        Log.d(TAG, "destroy: interstitial dropped");
    }

    private static boolean hasInterstitial(int adTypes) {
        return (adTypes & INTERSTITIAL) == INTERSTITIAL;
    }

    private static void loadInterstitial() {
        synchronized (Appodeal.class) {
            interstitialLoaded = true;
        }
        Log.d(TAG, "interstitial loaded");
        postToMain(() -> {
            InterstitialCallbacks current = callbacks;
            if (current != null) current.onInterstitialLoaded(false);
        });
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
