/*
 * Checks the in-app page viewer. Started with a url_info extra, it must put the WebView held by
 * WebViewSingleton into its parentMain layout and load that URL. Back must load about:blank into
 * the shared view, leave the layout empty and finish the activity.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenroTor.miniArcade.free.helpers.IntentApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class IntentAppTest extends AppTestBase {

    @Test
    public void pageLoadsInTheSharedWebViewAndBackBlanksIt() {
        String url = "https://games-catalog.example/privacy.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentApp.class).putExtra("url_info", url);
        IntentApp page = Robolectric.buildActivity(IntentApp.class, intent).setup().get();
        WebView view = WebViewSingleton.getInstance(page).getWebView();
        ViewGroup parent = page.findViewById(R.id.parentMain);

        assertSame(parent, view.getParent());
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        page.onBackPressed();
        assertEquals("about:blank", shadowOf(view).getLastLoadedUrl());
        // The view must be detached because it is reused, and an Android view can have only one
        // parent at a time.
        assertEquals(0, parent.getChildCount());
        assertTrue(page.isFinishing());
    }
}
