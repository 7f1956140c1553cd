/*
 * Tests what a tap on a Home tile does. It starts GameActivity, or GameActivityRotate for a game
 * rated landscape, with the name, URL, offline flag and blocked value as extras. It uses up the
 * loaded interstitial unless the account is VIP, and puts the game first in the last-played list.
 * That list is cut by screen width, to four names by default and six at w450dp. homeWithCatalog
 * waits for the grid so that taps land on real tiles.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class OpenGameTest extends AppTestBase {

    private MainActivity homeWithCatalog() throws Exception {
        startServer();
        MainActivity main = launch();
        waitUntil("catalog", () -> adapter(main, R.id.recyclerNew).getItemCount() > 0);
        return main;
    }

    /**
     * Reads a preference through the callback form of getString, using a one-element array so the
     * lambda can hand the value out. This works only if the callback has run by the time getString
     * returns; otherwise the result stays null.
     */
    private static String saved(String key) {
        String[] value = new String[1];
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).getString(key, null, v -> value[0] = v);
        return value[0];
    }

    @Test
    public void tapShowsInterstitialOpensGameAndWorksAgainAfterReturning() throws Exception {
        MainActivity main = homeWithCatalog();
        assertTrue(Database.isAdLoaded);

        tap(main, R.id.recyclerNew, 0);
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Snake Rush", game.getStringExtra("game_name"));
        assertEquals("https://games-catalog.example/games/snake-rush/index.html", game.getStringExtra("game_studio"));
        assertEquals(1, game.getIntExtra("offline", -1));
        assertEquals("none", game.getStringExtra("blocked"));
        // isAdLoaded turning false is how the test sees that show used up the interstitial.
        assertFalse("the interstitial was shown", Database.isAdLoaded);
        assertTrue(Database.menuEnable);
        // The list is saved joined with ", ", with the tapped game first.
        assertEquals("Snake Rush, none, none2", saved(Database.APP_LAST_PLAY));

        // Stopping and restarting covers returning from a game. The next tap needs a fresh
        // interstitial, so the test waits for isAdLoaded again.
        mainController.pause().stop();
        mainController.start().resume();
        waitUntil("next interstitial", () -> Database.isAdLoaded);
        // Tank Duel has rating "landscape".
        tap(main, R.id.recyclerNew, 2);
        Intent second = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivityRotate.class.getName(), second.getComponent().getClassName());
        assertEquals("Tank Duel", second.getStringExtra("game_name"));
    }

    @Test
    public void vipOpensTheGameWithoutAnInterstitial() throws Exception {
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).putString(Database.APP_ACCOUNT, "VIP");
        MainActivity main = homeWithCatalog();

        tap(main, R.id.recyclerNew, 0);

        assertEquals("Snake Rush", shadowOf(main).getNextStartedActivity().getStringExtra("game_name"));
        // isAdLoaded staying true shows that the VIP path skipped the ad.
        assertTrue("no interstitial was used", Database.isAdLoaded);
    }

    @Test
    public void lastPlayedKeepsFourNamesOnANarrowScreen() throws Exception {
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).putString(Database.APP_LAST_PLAY, "A-1,B_2,C,D,E");
        MainActivity main = homeWithCatalog();
        tap(main, R.id.recyclerNew, 0);
        // Trace: "A-1,B_2,C,D,E" is split on commas and the tapped game goes first. The list is
        // cut to four entries, dropping D and E, and names keep their hyphen and underscore.
        assertEquals("Snake Rush, A-1, B_2, C", saved(Database.APP_LAST_PLAY));
    }

    @Test
    @Config(qualifiers = "w450dp")
    public void lastPlayedKeepsSixNamesOnAWideScreen() throws Exception {
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).putString(Database.APP_LAST_PLAY, "A,B,C,D,E,F,G");
        MainActivity main = homeWithCatalog();
        tap(main, R.id.recyclerNew, 0);
        // At the wider qualifier the same rule keeps six entries: the new game plus A to E,
        // dropping F and G.
        assertEquals("Snake Rush, A, B, C, D, E", saved(Database.APP_LAST_PLAY));
    }
}
