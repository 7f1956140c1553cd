/*
 * Holds one WebView for the whole process, built by the first getInstance call with that call's
 * context and set up to run web games with JavaScript, DOM storage and file access. Its
 * WebViewClientGame filters requests only while Database.isGameActivity is true. Whitelisted image
 * URLs get a transparent asset image, the intro sound gets a silent asset clip, and whitelisted
 * hosts get an empty response. When ad blocking is on, URLs that AdBlocker flags get its empty
 * resource. After a finished page load it injects a script and a stylesheet once, guarded by
 * Database.dataLoadFirst. Callers pair singleOnPause and singleOnResume with their own lifecycle.
 */
package com.fenroTor.miniArcade.free;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.webkit.ServiceWorkerController;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenroTor.miniArcade.free.helpers.AdBlocker;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebViewSingleton {

    // -------------------------------------------Singleton preparation-------------------------------------------
    private static WebViewSingleton instance = null;
    // -----------------------------------------------------------------------------------------------------------

    // Your Context, to use singleton with WebView
    private final Context contextGame;
    /**
     * Null when WebView construction failed. The pause and resume methods check for that, but
     * getWebView hands the field out as it is, so callers can receive null.
     */
    private WebView webView = null;

    // Global static object instance for using a single WebView in your entire application
    public static WebViewSingleton getInstance(Context context) {
        // Only the first call builds the instance. Later calls ignore their context, so the first
        // caller's context is the one used for assets and error messages.
        if (instance == null) {
            instance = new WebViewSingleton(context);
        }
        return instance;
    }

    // Single WebView constructor
    private WebViewSingleton(Context context) {
        contextGame = context;
        final Database myDB = Database.getInstance();

        try {
            // Constructing a WebView can throw AndroidRuntimeException. The failure is logged,
            // shown as a toast and reported, and construction goes on with webView still null.
            webView = new WebView(context);
        } catch (AndroidRuntimeException e) {
            Log.d("XWalkViewInit", "error: " + e);
            myDB.showCenterToastMessage(contextGame, contextGame.getString(R.string.error_load_game));
            myDB.crashReportGame("WebViewSingleton: AndroidRuntimeException");
        }

        // If the first step failed, webView is null and setWebViewClient throws
        // NullPointerException. The second catch handles it with the same toast and its own
        // report.
        try {
            webView.setWebViewClient(new WebViewClientGame());
            // On API 30 and above, service worker requests are routed through GameWorkerClient
            // with the same image whitelist, because they are not delivered to the WebViewClient.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ServiceWorkerController serviceWorkerController = ServiceWorkerController.getInstance();
                serviceWorkerController.setServiceWorkerClient(new GameWorkerClient(contextGame, Database.dataImagesWhitelist));
            }
        } catch (NullPointerException e) {
            Log.d("XWalkViewInit", "error: " + e);
            myDB.showCenterToastMessage(contextGame, contextGame.getString(R.string.error_load_game));
            myDB.crashReportGame("WebViewSingleton: NullPointerException");
        }

        // Settings apply only to a WebView that exists. File pages may read other file URLs but
        // not arbitrary origins, and JavaScript may open windows. Zoom is off even though built-in
        // zoom controls are enabled, and their on-screen buttons are hidden.
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSaveFormData(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setDisplayZoomControls(false);
        }

    }

    // Returns the shared WebView
    public WebView getWebView() {
        return webView;
    }

    // Method to call when applying WebView pause
    public void singleOnPause() {
        if (webView != null) {
            // pauseTimers stops JavaScript timers, layout and parsing for every WebView in the
            // process, while onPause affects only this view.
            webView.pauseTimers();
            webView.onPause();

            Log.d("APP_TAG", "singleOnPause");
        }
    }

    // Method to call when applying WebView resume
    public void singleOnResume() {
        if (webView != null) {
            // Undoes singleOnPause. The process-wide timers must be resumed here, or every WebView
            // stays paused.
            webView.resumeTimers();
            webView.onResume();

            Log.d("APP_TAG", "singleOnResume");
        }
    }

    // -------------------------------------------Singleton for our WebView--------------------------------------

    /** ------------------------------------------------ WebViewClient -------------------------------------------*/
    public class WebViewClientGame extends WebViewClient {
        /**
         * Caches the ad verdict per URL, so AdBlocker.isAd runs once for each distinct URL. The
         * map is concurrent because shouldInterceptRequest is called off the UI thread.
         */
        private final Map<String, Boolean> loadedUrls = new ConcurrentHashMap<>();
        private final AdBlocker adBlocker;
        public WebViewClientGame() {
            super();
            adBlocker = AdBlocker.getInstance();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Injection happens only on the game screen and only while Database.dataLoadFirst is
            // false. The flag is set true right after, so later finished loads skip injection
            // while it stays true.
            if (Database.isGameActivity) {
                Log.d("INFO_Finished", "Load Finished:" + url);
                if (!Database.dataLoadFirst) {

                    // The script runs sec every 1000 ms. Each run clicks gpxLoader-button and
                    // gdsdk__splash-button elements, hides the listed ids and game-info-policy-top
                    // elements, and paints the body black. n counts the runs and the interval is
                    // cleared once n exceeds 15, so sec runs 16 times, which also catches elements
                    // that appear late. timerId is declared after sec but is assigned before the
                    // first run a second later.
                    String strCSS1 = "var qqq = null; " +
                            "var zzz = null; " +
                            "var zzy = null; " +
                            "var zzq = null; " +
                            "var zzw = null; " +
                            "var zze = null; " +
                            "var yyy = null; " +
                            "var fff = null; " +
                            "var qwe = null; " +
                            "var n = 0;" +
                            "function sec() {" +
                            "qqq = document.getElementsByClassName('gpxLoader-button'); " +
                            "if (qqq != null) {" +
                            "for(var i=0; i<qqq.length; i++)qqq[i].click();}" +
                            "zzz = document.getElementById('gdsdk__splash-button'); " +
                            "if (zzz != null) {zzz.click();}" +
                            "zzy = document.getElementById('imaContainer'); " +
                            "if (zzy != null) {zzy.style.display='none';}" +
                            "zzq = document.getElementById('imaContainer2'); " +
                            "if (zzq != null) {zzq.style.display='none';}" +
                            "zzw = document.getElementById('imaContainer_new'); " +
                            "if (zzw != null) {zzw.style.display='none';}" +
                            "zze = document.getElementById('sdk__advertisement'); " +
                            "if (zze != null) {zze.style.display='none';}" +
                            "qwe = document.getElementsByClassName('game-info-policy-top'); " +
                            "if (qwe != null) {for(var i=0; i<qwe.length; i++)qwe[i].style.display='none';}" +
                            "yyy = document.getElementsByTagName('BODY')[0]; " +
                            "if (yyy != null) {yyy.style.background='black';}" +
                            "fff = document.getElementsByTagName('HTML')[0]; " +
                            "if (fff != null) {fff.style.background='none';}" +
                            "n = n+1; " +
                            "if (n > 15) {clearInterval(timerId);}}" +
                            "let timerId = setInterval(sec, 1000);";

                    // Database.newStyle is placed inside a single-quoted JavaScript string. It
                    // must contain no unescaped single quote or line break, or the whole injected
                    // script fails to parse.
                    final String str = strCSS1 + "const style = document.createElement('style');" +
                            "style.textContent =" +
                            "'" + Database.newStyle + "';" +
                            "document.head.appendChild(style);";
                    // A javascript: URL runs the code in the page currently shown.
                    view.loadUrl("javascript:" + str);
                    Database.dataLoadFirst = true;
                }
            }
        }

        /**
         * Matches when any whitelist entry occurs anywhere in the URL, including path and query,
         * not only in the host. A null or empty URL never matches.
         */
        private boolean isValidHost(String url) {
            if (!TextUtils.isEmpty(url)) {
                // Check the URL against the host whitelist
                for (String hostName : Database.dataHostsWhitelist) {
                    if (url.contains(hostName)) {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean isValidImage(String url) {
            // Uses the same substring rule as isValidHost, but against the image whitelist, and
            // logs the first matching entry.
            if (!TextUtils.isEmpty(url)) {
                // Check the URL against the image whitelist
                for (String imageName : Database.dataImagesWhitelist) {
                    if (url.contains(imageName)) {
                        Log.i("noValid ImageName", "image: " + imageName);
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            boolean isAd;

            // Outside the game screen every request loads normally, and the ad cache is neither
            // read nor filled.
            if (!Database.isGameActivity) {
                return super.shouldInterceptRequest(view, request);
            }

            // The checks below run in a fixed order and the first match wins. A URL containing
            // both an image entry and a host entry gets the transparent image, not the empty
            // response.
            String url = request.getUrl().toString();

            // Loading of Valid Images from the Assets only, keeping all the other images request as they are
            if (isValidImage(url)) {
                Log.i("noValid Image", "url: " + url);
                // getImage returns null when the asset cannot be opened, and a null from this
                // method lets the WebView load the original image.
                return getImage();

                // Loading of Empty Sound from the Assets only, keeping all the other sounds request as they are
            } else if (url.contains("/media/intro-sound.webm")) {
                Log.i("noValid Sound", "url: " + url);
                return getSound();

                // Whitelisted hosts get an empty response
            } else if (isValidHost(url)) {
                Log.i("noValid Host", "url: " + url);
                // An empty text/css response stands in for the request, so the whitelisted host is
                // not fetched.
                return getUtf8EncodedWebResourceResponse();

            // Ad blocking, with the result cached per URL
            } else if (Database.dataEnableAdBlock == 1) {
                // The first request for a URL asks the blocker and stores the verdict, and later
                // requests reuse it. Boolean.TRUE.equals turns a missing value into false.
                if (!loadedUrls.containsKey(url)) {
                    isAd = adBlocker.isAd(url);
                    loadedUrls.put(url, isAd);
                } else {
                    isAd = Boolean.TRUE.equals(loadedUrls.get(url));
                }
                if (isAd) {
                    Log.i("noValid Block", "url: " + url);
                    return adBlocker.createEmptyResource();
                }
            }
            // The default result is null, which lets the WebView fetch the resource as usual.
            return super.shouldInterceptRequest(view, request);
        }
        // -----------------------------------------------------------------------------------------------------------
        private WebResourceResponse getUtf8EncodedWebResourceResponse() {
            // A null data stream gives the WebView a response with no content.
            return new WebResourceResponse("text/css", "UTF-8", null);
        }
        // -----------------------------------------------------------------------------------------------------------
        private WebResourceResponse getImage() {
            try {
                AssetManager assetManager = contextGame.getAssets();

                // The asset is opened anew for each request, and the WebView reads the returned
                // stream as the response body.
                return getImageResponse(assetManager.open("get_transparent.png"));

            } catch (IOException e) {
                return null;
            }
        }

        private WebResourceResponse getImageResponse(InputStream data) {
            return new WebResourceResponse("image/png", "UTF-8", data);
        }
        // -----------------------------------------------------------------------------------------------------------
        private WebResourceResponse getSound() {
            try {
                AssetManager assetManager = contextGame.getAssets();

                // Serves the silent clip for each intro-sound request. On IOException the null
                // result lets the real sound load.
                return getSoundResponse(assetManager.open("mute.webm"));

            } catch (IOException e) {
                return null;
            }
        }

        private WebResourceResponse getSoundResponse(InputStream data) {
            return new WebResourceResponse("video/webm", "UTF-8", data);
        }
    }
    // -----------------------------------------------------------------------------------------------------------
}
