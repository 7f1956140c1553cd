/*
 * Robolectric tests of the home screen, run with the catalog server started or with no server at
 * all. Each test launches MainActivity and waits for the new-games grid (recyclerNew) to fill. It
 * then checks how many items the grid and the picture carousel (recyclerHot) hold, and what the
 * toast says. The offline case has to write its saved-game list to preferences and go offline
 * before launch, because the list is read while the screen loads.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    @Test
    public void catalogFillsCarouselWithPicturesAndGridWithEveryGame() throws Exception {
        startServer();
        MainActivity main = launch();
        // The catalog arrives after launch, so counts taken before the grid has any item would
        // read zero.
        waitUntil("catalog", () -> adapter(main, R.id.recyclerNew).getItemCount() > 0);

        // Fourteen is every game served, so the grid applies no filter when online.
        assertEquals(14, adapter(main, R.id.recyclerNew).getItemCount());
        // The five games whose description is a picture rather than "none".
        assertEquals(5, adapter(main, R.id.recyclerHot).getItemCount());
    }

    @Test
    public void offlineGridKeepsOnlySavedGamesMarkedOfflineAndSaysSo() throws Exception {
        startServer();
        // Tank Duel is saved but has offline 0; Snake Rush and Jungle Quest have offline 1. Chess
        // Master is only part of a saved name.
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication())
                .putString(Database.APP_OFFLINE, "Snake Rush, Tank Duel, Jungle Quest, Chess Master Pro, offline");
        goOffline();
        MainActivity main = launch();
        waitUntil("catalog", () -> adapter(main, R.id.recyclerNew).getItemCount() > 0);

        // Only the two saved games whose catalog offline flag is 1 remain. The saved game with
        // flag 0 is dropped, and so is the entry that merely contains a catalog name.
        assertEquals(2, adapter(main, R.id.recyclerNew).getItemCount());
        // The carousel is not filtered offline and still holds the same five picture games.
        assertEquals(5, adapter(main, R.id.recyclerHot).getItemCount());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(main.getString(R.string.offline_wifi1) + "\n" + main.getString(R.string.offline_wifi2), toast.getText().toString());
    }

    /**
     * Returns null before any toast has been shown, so waitUntil can poll it from the start
     * without a NullPointerException.
     */
    private static String latestToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void failedCatalogIsReportedOnHomeAndPlay() {
        // No catalog server is started, so the request fails.
        MainActivity main = launch();
        String error = main.getString(R.string.error_load_games);
        waitUntil("Home error", () -> error.equals(latestToast()));
        // After a failed load the progress bar must be hidden, not left spinning.
        assertEquals(View.GONE, main.findViewById(R.id.progressBar3).getVisibility());

        // Clearing the toasts first means the Play wait cannot pass on the toast already shown by
        // Home.
        ShadowToast.reset();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_play);
        waitUntil("Play error", () -> error.equals(latestToast()));
    }
}
