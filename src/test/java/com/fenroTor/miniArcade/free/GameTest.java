/*
 * Drives GameActivity and GameActivityRotate through Robolectric. It covers loading the game page
 * into the shared WebView, timed coin and exp rewards for touches, and the quit, keep-playing and
 * reload choices of the back dialog. It also covers offline behaviour and the request filter. Each
 * game starts from the intent gameIntent builds, and idle advances time so the screens' scheduled
 * ticks and polls run. In these tests the first reward comes from a touch after 60 seconds, and
 * later touches pay once per tick, whose length depends on the account type.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class GameTest extends AppTestBase {

    private static final String URL = "https://games-catalog.example/games/snake-rush/index.html";

    /**
     * The intent MainActivity.mainAdStart sends for a game.
     */
    static Intent gameIntent(Class<? extends Activity> screen, int offline, String blocked) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("game_name", "Snake Rush");
        intent.putExtra("game_studio", URL);
        intent.putExtra("game_img", "https://games-catalog.example/img/snake-rush.png");
        intent.putExtra("game_ad", "none");
        intent.putExtra("blocked", blocked);
        intent.putExtra("offline", offline);
        return intent;
    }

    /**
     * Advances the main looper clock, running every task scheduled within the given seconds.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static WebView webView(Activity game) {
        return WebViewSingleton.getInstance(game).getWebView();
    }

    private static void touch(WebView view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /**
     * Sends the back key straight to onKeyDown and returns the dialog it opened.
     */
    private static AlertDialog pressBack(Activity game) {
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static int savedInt(String key) {
        int[] value = new int[1];
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).getInt(key, -1, v -> value[0] = v);
        return value[0];
    }

    /**
     * Today's game counter key: year, then zero-based month with no separator, a dash, day of
     * month and reward1.
     */
    private static String todayKey() {
        Calendar today = Calendar.getInstance();
        return "" + today.get(Calendar.YEAR) + today.get(Calendar.MONTH) + "-" + today.get(Calendar.DAY_OF_MONTH) + "reward1";
    }

    private void playOneRewardAndQuit(Class<? extends Activity> screen) {
        // windowFocusChanged(true) gives the window focus, which the focus poll must see within
        // the first idled second.
        Activity game = Robolectric.buildActivity(screen, gameIntent(screen, 1, "none")).setup().windowFocusChanged(true).get();
        idle(1);
        assertTrue("the focus poll sees the focused window", Database.isFocus);
        WebView view = webView(game);
        // The shared WebView must be attached inside this screen's parentMain container.
        assertSame(game.findViewById(R.id.parentMain), view.getParent());
        // The page is loaded through a background thread that posts back to the WebView.
        waitUntil("game page", () -> URL.equals(shadowOf(view).getLastLoadedUrl()));
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, view.getSettings().getCacheMode());
        // After six more seconds the progress view must be gone and the floating button shown.
        idle(6);
        assertEquals(View.GONE, game.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.floatDragButton).getVisibility());

        idle(60);
        touch(view);
        touch(view);
        // Two touches at the same moment pay only once: one coin, and two exp for that single
        // tick.
        assertEquals("one touch per tick", 1, Database.coinPut);
        assertEquals(2, Database.expPut);

        AlertDialog dialog = pressBack(game);
        assertEquals(game.getString(R.string.quit_game_text), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertTrue(game.isFinishing());
        // Quitting finishes the screen and saves the session: 11 coins and 17 exp, 1 and 2 above
        // the saved 10 and 15, and today's counter at 1.
        assertEquals(11, savedInt(Database.APP_COIN));
        assertEquals(17, savedInt(Database.APP_EXP));
        assertEquals(1, savedInt(todayKey()));
        String[] offline = new String[1];
        SharedPreferencesManager.getInstance(game).getString(Database.APP_OFFLINE, null, v -> offline[0] = v);
        // The played game is recorded in the offline list as "name, offline".
        assertEquals("Snake Rush, offline", offline[0]);
    }

    @Test
    public void gameLoadsRewardsATouchPerTickAndSavesOnQuit() {
        playOneRewardAndQuit(GameActivity.class);
    }

    @Test
    public void landscapeGameLoadsRewardsATouchPerTickAndSavesOnQuit() {
        playOneRewardAndQuit(GameActivityRotate.class);
    }

    @Test
    public void gameLeftInItsFirstSecondIsNeverSetUpAndKeepsTodaysCount() {
        // Today's counter starts at 1, so the full session below raises it to 2.
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).putInt(todayKey(), 1);
        Activity played = Robolectric.buildActivity(GameActivity.class, gameIntent(GameActivity.class, 1, "none")).setup().get();
        idle(61);
        pressBack(played).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertEquals(2, savedInt(todayKey()));

        for (Class<? extends Activity> screen : Arrays.asList(GameActivity.class, GameActivityRotate.class)) {
            Activity game = Robolectric.buildActivity(screen, gameIntent(screen, 1, "none")).setup().get();
            // Quitting before any idling leaves the game never set up: the WebView ends detached
            // and the counter stays at 2.
            pressBack(game).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(2);
            assertNull(screen.getSimpleName(), webView(game).getParent());
            assertEquals(2, savedInt(todayKey()));
        }
    }

    @Test
    public void dialogNoKeepsPlayingAndReloadReloads() {
        Activity game = Robolectric.buildActivity(GameActivity.class, gameIntent(GameActivity.class, 1, "none")).setup().get();
        idle(7);
        game.findViewById(R.id.floatDragButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The negative choice closes the dialog and keeps the game running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        // The neutral choice reloads the page once and switches the cache mode to LOAD_NO_CACHE.
        pressBack(game).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(1);
        assertEquals(1, shadowOf(webView(game)).getReloadInvocations());
        assertEquals(WebSettings.LOAD_NO_CACHE, webView(game).getSettings().getCacheMode());
    }

    @Test
    public void offlineGameNeverPlayedOnlineWarnsAndGivesNoReward() {
        // Only a longer name holding this one was played online.
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).putString(Database.APP_OFFLINE, "Snake Rush Classic, offline");
        // Offline, the page is read only from cache, and after five seconds a warning appears
        // because the name is not on the offline list.
        goOffline();
        for (Class<? extends Activity> screen : Arrays.asList(GameActivity.class, GameActivityRotate.class)) {
            Activity game = Robolectric.buildActivity(screen, gameIntent(screen, 1, "none")).setup().get();
            idle(1);
            assertEquals(WebSettings.LOAD_CACHE_ONLY, webView(game).getSettings().getCacheMode());
            idle(4);
            AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(screen.getSimpleName(), warning.isShowing());
            assertEquals(game.getString(R.string.alert_game_text), ((TextView) warning.findViewById(android.R.id.message)).getText().toString());

            idle(60);
            touch(webView(game));
            // A game warned as never played online pays no coin for a touch.
            assertEquals(0, Database.coinPut);
        }
    }

    @Test
    public void tickIntervalIs45SecondsForVipAnd50ForPro() {
        for (String account : new String[]{"VIP", "Pro"}) {
            SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).putString(Database.APP_ACCOUNT, account);
            ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, gameIntent(GameActivity.class, 1, "none")).setup();
            WebView view = webView(controller.get());
            idle(60);
            touch(view);
            // The first touch at 60 seconds pays coin 1; a touch 44 seconds later for VIP, or 49
            // for Pro, pays nothing; one second more reaches the 45- or 50-second interval.
            idle("VIP".equals(account) ? 44 : 49);
            touch(view);
            assertEquals(account + " before its interval", 1, Database.coinPut);
            idle(1);
            touch(view);
            assertEquals(account + " at its interval", 2, Database.coinPut);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void noTickArmsOnceTheSessionHas100Exp() {
        Activity game = Robolectric.buildActivity(GameActivity.class, gameIntent(GameActivity.class, 1, "none")).setup().get();
        idle(1);
        // Setting the session exp to 100 before the 60 seconds pass stops any tick from arming, so
        // the later touch changes nothing.
        Database.expPut = 100;
        idle(60);
        touch(webView(game));
        assertEquals(100, Database.expPut);
        assertEquals(0, Database.coinPut);
    }

    /**
     * Sends a GET for url through shouldInterceptRequest as a sub-resource request with no
     * headers; a null result lets the request go to the network.
     */
    private static WebResourceResponse request(WebViewClient client, WebView view, String url) {
        return client.shouldInterceptRequest(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    @Test
    public void requestsOfTheGameAreFiltered() {
        Database.hostsWhite = "tracker.example/t.js, stats.example";
        // hostsWhite and the blocked extra each replace their default list, so only the given
        // hosts and image names are stubbed.
        Activity game = Robolectric.buildActivity(GameActivity.class, gameIntent(GameActivity.class, 1, "logo_splash, ads/banner")).setup().get();
        idle(1);
        WebView view = webView(game);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // A path containing a blocked name gets an image stub, a .webm file gets a video stub, and
        // a listed host gets an empty text/css reply.
        assertEquals("image/png", request(client, view, "https://cdn.example/ads/banner/top.png").getMimeType());
        assertNull("the default image list was replaced", request(client, view, "https://cdn.example/branding_logo_1.png"));
        assertEquals("video/webm", request(client, view, "https://cdn.example/media/intro-sound.webm").getMimeType());
        WebResourceResponse host = request(client, view, "https://stats.example/collect");
        assertEquals("text/css", host.getMimeType());
        assertNull(host.getData());
        assertNull("the default host list was replaced", request(client, view, "https://cdn.example/fbevents.js"));
        // In a game marked offline, the ad host gets a text/plain stub, while an ordinary script
        // passes with null.
        WebResourceResponse ad = request(client, view, "https://pagead2.googlesyndication.com/pagead/show_ads.js");
        assertEquals("text/plain", ad.getMimeType());
        assertNull(request(client, view, "https://cdn.example/game.js"));
    }

    @Test
    public void adHostsPassForAGameNotMarkedOffline() {
        Activity game = Robolectric.buildActivity(GameActivity.class, gameIntent(GameActivity.class, 0, "none")).setup().get();
        idle(1);
        WebView view = webView(game);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // With offline 0 the ad host passes, while the default image and host lists stub the logo
        // image and fbevents.js.
        assertNull(request(client, view, "https://pagead2.googlesyndication.com/pagead/show_ads.js"));
        assertEquals("image/png", request(client, view, "https://cdn.example/branding_logo_1.png").getMimeType());
        assertEquals("text/css", request(client, view, "https://x.example/fbevents.js").getMimeType());
    }

    @Test
    public void finishedPageGetsTheCleanUpScriptOnce() {
        Activity game = Robolectric.buildActivity(GameActivity.class, gameIntent(GameActivity.class, 1, "none")).setup().get();
        idle(1);
        WebView view = webView(game);
        WebViewClient client = shadowOf(view).getWebViewClient();
        waitUntil("game page", () -> URL.equals(shadowOf(view).getLastLoadedUrl()));

        client.onPageFinished(view, URL);
        // The first finished page injects a javascript: URL carrying Database.newStyle.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadowOf(view).getLastLoadedUrl().contains(Database.newStyle));
        view.loadUrl(URL);
        client.onPageFinished(view, URL);
        // After a reload, a second onPageFinished injects nothing: the last loaded URL stays the
        // game URL and the view stays in parentMain.
        assertEquals(URL, shadowOf(view).getLastLoadedUrl());
        assertSame(game.findViewById(R.id.parentMain), (ViewGroup) view.getParent());
    }
}
