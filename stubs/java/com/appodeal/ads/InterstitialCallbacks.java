// Stand-in for the Appodeal ads SDK (not served here): interstitial event callbacks.
package com.appodeal.ads;

/**
 * Interstitial events reported by Appodeal.
 */
public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    /**
     * Never called by the stand-in: its loaded ad does not expire.
     */
    void onInterstitialExpired();
}
