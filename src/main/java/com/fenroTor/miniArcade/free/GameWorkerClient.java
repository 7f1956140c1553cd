/*
 * Answers service-worker fetches from bundled assets while a game screen is flagged active. Any
 * URL containing one of the image patterns gets a transparent PNG, and the intro-sound request
 * gets a silent WebM. Every other request, and every request when no game activity is flagged,
 * returns null, so the WebView loads it normally.
 */
package com.fenroTor.miniArcade.free;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public class GameWorkerClient extends ServiceWorkerClient {
    /**
     * Patterns are matched as case-sensitive substrings of the full URL. A non-null array passed
     * to the constructor replaces these defaults entirely.
     */
    private String[] imagesWhite = {"btnkiz10", "branding_logo_", "res/atlas/common.png", "yad.com/thumb"};
    private final Context mContext;

    public GameWorkerClient(@NonNull Context context, String[] imagesWhitelist) {
        // Only the application context is kept, and it is used just to open assets.
        mContext = context.getApplicationContext();
        if(imagesWhitelist != null) imagesWhite = imagesWhitelist;
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        if (Database.isGameActivity) {
            final String url = request.getUrl().toString();

            if (isValidImage(url)) {
                try {
                    return getImageResponse(mContext.getAssets().open("get_transparent.png"));
                } catch (IOException e) {
                    // A missing or unreadable asset yields null, so the real resource loads
                    // instead.
                    return null;
                }
            }
            if (url.contains("/media/intro-sound.webm")) {
                try {
                    return getSoundResponse(mContext.getAssets().open("mute.webm"));
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }
    private boolean isValidImage (String url) {
        if(!TextUtils.isEmpty(url)) {
            for (String image : imagesWhite) {
                // The first matching pattern decides, and it is logged.
                if (url.contains(image)) {  Log.i("noValid ImageName", "image: " + image);  return true;  }
            }
        }
        return false;}
    private WebResourceResponse getSoundResponse(InputStream data) { return new WebResourceResponse("video/webm", "UTF-8", data);}
    private WebResourceResponse getImageResponse(InputStream data) {    return new WebResourceResponse("image/png", "UTF-8", data);}

}
