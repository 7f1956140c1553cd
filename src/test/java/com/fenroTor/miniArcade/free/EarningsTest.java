/*
 * Plays one session end to end and checks that its earnings reach the leaderboard. The test starts
 * the server, signs in and waits for the record and the new-games list. It then opens the first
 * game, lets 60 seconds pass, touches it once, quits through the back dialog and returns to
 * MainActivity. Finally the leaderboard JSON is fetched and searched for the signed-in uid.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class EarningsTest extends AppTestBase {

    /**
     * Scans the leaderboard array for the entry whose uid matches, and fails the test if none
     * does.
     */
    private static JSONObject leaderboardEntry(String uid) throws Exception {
        try (InputStream in = new URL("https://leaderboard.example/app_data/miniExp.json?1").openStream()) {
            JSONArray users = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < users.length(); i++) {
                if (uid.equals(users.getJSONObject(i).getString("uid"))) return users.getJSONObject(i);
            }
        }
        throw new AssertionError(uid + " not on the leaderboard");
    }

    @Test
    public void sessionEarningsReachTheRecordAndTheLeaderboard() throws Exception {
        startServer();
        signIn();
        MainActivity main = launch();
        waitUntil("record and catalog", () -> Database.get_User == 1 && adapter(main, R.id.recyclerNew).getItemCount() > 0);

        tap(main, R.id.recyclerNew, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // MainActivity is paused and stopped while the game runs, then started and resumed after
        // the game is destroyed.
        mainController.pause().stop();
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        WebView view = WebViewSingleton.getInstance(game.get()).getWebView();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        game.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        game.pause().stop().destroy();
        mainController.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject record = leaderboardEntry(SIGNED_IN);
        // One touch after the first 60 seconds adds 2 exp and 1 coin: 150 + 2 = 152, 40 + 2 = 42
        // and 200 + 1 = 201, and the session exp counter is back at 0.
        assertEquals(152, record.getInt("exp"));
        assertEquals(42, record.getInt("expWeek"));
        assertEquals(201, record.getInt("coin"));
        assertEquals(0, Database.expPut);
    }
}
