/*
 * Shows a shared WebView full screen and loads the URL passed in the "url_info" extra. The WebView
 * comes from a singleton, so on create it is moved out of any previous parent into parentMain. On
 * back press or destroy it is detached, pointed at about:blank and has its history and form data
 * cleared, so the next screen that reuses it starts empty.
 */
package com.fenroTor.miniArcade.free.helpers;

import android.os.Bundle;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.WebViewSingleton;

import java.util.Objects;

public class IntentApp extends AppCompatActivity {
    private RelativeLayout relativeLayout;

    private WebView webView;

    FrameLayout parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent);

        relativeLayout = findViewById(R.id.relativeLayout);
        init();
    }

    private void init() {
        try {
            webView = WebViewSingleton.getInstance(this).getWebView();
        } catch (AndroidRuntimeException e) {
            Log.d("XWalkViewInit","error: " + e);
            finish();
        }
        // If getting the view failed, webView is still null; this call then throws a
        // NullPointerException that finishes the activity, and the null check below skips setup.
        try {
            webView.getSettings().setSupportMultipleWindows(false);
        } catch (NullPointerException e)
        {
            finish();
        }
        if (webView != null) {
            // A view can have only one parent, and addView throws if the shared WebView is still
            // attached elsewhere.
            if(webView.getParent() != null) {
                ((ViewGroup)webView.getParent()).removeView(webView);
            }

            parent = findViewById(R.id.parentMain);
            parent.addView(webView);

            webView.onResume();
            webView.resumeTimers();
            webView.setOnTouchListener(null);

            // This throws if the intent carries no extras.
            String url = Objects.requireNonNull(getIntent().getExtras()).getString("url_info");
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        parent = findViewById(R.id.parentMain);
        parent.removeAllViews();
        if (webView != null) {
            parent.removeAllViews();
            webView.loadUrl("about:blank");
            webView.clearHistory();
            webView.clearFormData();
        }
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            parent.removeAllViews();
            webView.loadUrl("about:blank");
            webView.clearHistory();
            webView.clearFormData();
        }
        relativeLayout.removeAllViews();
    }
}
