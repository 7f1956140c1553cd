/*
 * Exercises single app components outside their own screens: the intro pager adapter, the reward
 * dialog, the touch-splitting scroll view, the last-played game row, the worker and the HTTP
 * client getters. Each test builds its component directly or on a MainActivity created by
 * Robolectric, then drives it with clicks, touch events or direct calls. Several results only
 * appear after the main looper runs, so those tests idle it before checking. Coins and the unlock
 * list are read back from SharedPreferencesManager through callbacks into one-element arrays.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.appodeal.ads.network.httpclients.HttpClientInitializerA;
import com.appodeal.ads.network.httpclients.HttpClientInitializerB;
import com.appodeal.ads.network.httpclients.HttpClientInitializerC;
import com.appodeal.ads.network.httpclients.HttpClientInitializerD;
import com.appodeal.ads.network.httpclients.HttpClients;
import com.fenroTor.miniArcade.free.adapters.IntroViewPagerAdapter;
import com.fenroTor.miniArcade.free.adapters.RecyclerViewAdapterLast;
import com.fenroTor.miniArcade.free.helpers.LeaderDialog;
import com.fenroTor.miniArcade.free.helpers.MyWorker;
import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.fenroTor.miniArcade.free.helpers.VerticalScrollView;
import com.fenroTor.miniArcade.free.model.Game;
import com.fenroTor.miniArcade.free.model.ScreenItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ComponentsTest extends AppTestBase {

    @Test
    public void introPagesShowTheirScreenItems() {
        FrameLayout pager = new FrameLayout(RuntimeEnvironment.getApplication());
        IntroViewPagerAdapter adapter = new IntroViewPagerAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new ScreenItem("Play", "Many small games", R.drawable.user_symbol),
                new ScreenItem("Win", "Climb the leaderboard", R.drawable.circle_vip_leader)));
        // Position 1 is requested so the test proves the page takes the second item's texts, not
        // the first, and is added to the container passed in.
        View page = (View) adapter.instantiateItem(pager, 1);

        assertEquals(2, adapter.getCount());
        assertSame(pager, page.getParent());
        assertEquals("Win", ((TextView) page.findViewById(R.id.intro_title)).getText().toString());
        assertEquals("Climb the leaderboard", ((TextView) page.findViewById(R.id.intro_description)).getText().toString());
    }

    @Test
    public void leaderDialogClosesOnTheRewardRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LeaderDialog dialog = new LeaderDialog();
        dialog.show(main.getSupportFragmentManager(), "reward");
        // DialogFragment.show commits a fragment transaction, which only runs once the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        dialog.getDialog().findViewById(R.id.rewardLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the reward row must dismiss the dialog fragment, so after the looper runs it is
        // no longer added.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void verticalScrollViewLeavesHorizontalSwipesToItsChild() {
        VerticalScrollView scroll = new VerticalScrollView(RuntimeEnvironment.getApplication(), null);
        View child = new View(RuntimeEnvironment.getApplication());
        // A 5000-pixel child in a 300-pixel viewport gives the view room to scroll; measure and
        // layout apply these sizes before any touch is sent.
        child.setMinimumHeight(5000);
        scroll.addView(child);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 300, 300);

        scroll.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Moving from (100,100) to (180,110) is 80 pixels sideways and 10 down, a horizontal
        // swipe, so the scroll view must not intercept it.
        assertFalse(scroll.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 180, 110, 0)));
        scroll.onInterceptTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A fresh DOWN restarts the gesture; moving to (105,180) is 5 sideways and 80 down, so
        // this vertical drag is intercepted.
        assertTrue(scroll.onInterceptTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 105, 180, 0)));
    }

    /**
     * Builds a catalog entry whose studio field holds the game page URL; the row test varies the
     * episode number, and the other text fields are the placeholder none.
     */
    private static Game game(String name, int episode) {
        Game game = new Game();
        game.setName(name);
        game.setNb_episode(episode);
        game.setRating("none");
        game.setCategorie("Arcade");
        game.setStudio("https://games-catalog.example/games/" + name + "/index.html");
        game.setImage_url("https://games-catalog.example/img/" + name + ".png");
        game.setDescription("none");
        game.setBlocked("none");
        game.setAd("none");
        return game;
    }

    @Test
    public void lastPlayedRowShowsTheWidthsLimitAndOpensOrUnlocks() {
        SharedPreferencesManager prefs = SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication());
        // Starts with 90 coins so that one unlock, which the final check shows costs 80, can be
        // paid.
        prefs.putInt(Database.APP_COIN, 90);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Game> games = new ArrayList<>();
        // i % 2 gives episode 0 to even games and 1 to odd ones; the test expects game 0 to open
        // and game 1 to be unlocked.
        for (int i = 0; i < 8; i++) games.add(game("Game" + i, i % 2));
        RecyclerView row = new RecyclerView(main);
        row.setLayoutManager(new LinearLayoutManager(main, LinearLayoutManager.HORIZONTAL, false));
        // Without change animations an unlocked item is bound again in the same holder.
        row.setItemAnimator(null);
        row.setAdapter(new RecyclerViewAdapterLast(main, games));
        ((ViewGroup) main.findViewById(R.id.container)).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        shadowOf(Looper.getMainLooper()).idle();

        // The default screen is 320dp wide: four tiles.
        assertEquals(4, row.getAdapter().getItemCount());
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("Game0", opened.getStringExtra("game_name"));

        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        String[] unlocked = new String[1];
        // The unlock list is read through a callback into a one-element array, and the assertion
        // right after expects the callback to have run already.
        prefs.getString(Database.APP_UNLOCK, null, v -> unlocked[0] = v);
        assertEquals("unlockGame1", unlocked[0]);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = row.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.anime_name);
        assertEquals(main.getColor(R.color.colorBlack2), name.getCurrentTextColor());
        int[] coins = new int[1];
        prefs.getInt(Database.APP_COIN, -1, v -> coins[0] = v);
        // 90 coins minus the 80 taken by the unlock leaves 10.
        assertEquals(10, coins[0]);
    }

    @Test
    public void workerReportsSuccess() {
        // Empty input data and tags, run attempt 1 and nulls for the rest suffice because doWork
        // is called directly.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, new ArrayList<>(),
                new WorkerParameters.RuntimeExtras(), 1, null, null, null, null, null);
        MyWorker worker = new MyWorker(RuntimeEnvironment.getApplication(), parameters);
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
    }

    @Test
    public void httpClientGettersReturnTheClientOfTheirLetterOnce() {
        assertTrue(HttpClients.getClientA() instanceof HttpClientInitializerA);
        assertTrue(HttpClients.getClientB() instanceof HttpClientInitializerB);
        assertTrue(HttpClients.getClientC() instanceof HttpClientInitializerC);
        assertTrue(HttpClients.getClientD() instanceof HttpClientInitializerD);
        // Two calls returning the same object show the B client is created once and reused.
        assertSame(HttpClients.getClientB(), HttpClients.getClientB());
    }
}
