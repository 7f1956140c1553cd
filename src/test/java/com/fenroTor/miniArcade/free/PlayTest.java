/*
 * Tests the Play tab. Online, each category row must hold its catalog games and the offline row is
 * hidden. Offline, only the grid of saved games marked offline is shown, with the offline notice
 * visible and the category rows gone.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PlayTest extends AppTestBase {

    @Test
    public void rowsHoldTheGamesOfTheirCategory() throws Exception {
        startServer();
        MainActivity main = launch();
        openTab(main, R.id.navigation_play, R.id.recyclerSports);

        int[][] expected = {{R.id.recyclerArcade, 4}, {R.id.recyclerTwo, 4}, {R.id.recyclerPuzzle, 3},
                {R.id.recyclerShooting, 2}, {R.id.recyclerRacing, 2}, {R.id.recyclerUnlock, 7},
                {R.id.recyclerAdventure, 2}, {R.id.recyclerBoard, 1}, {R.id.recyclerUpgrade, 2},
                {R.id.recyclerSports, 3}};
        for (int[] row : expected) {
            // The resource entry name is the assertion message, so a failure names the row with
            // the wrong count.
            assertEquals(main.getResources().getResourceEntryName(row[0]), row[1], adapter(main, row[0]).getItemCount());
        }
        assertEquals(View.GONE, main.findViewById(R.id.recyclerOffline).getVisibility());
        // Row tiles have no two-player label view at all, not just a hidden one.
        assertNull("row tiles have no two-player label", tap(main, R.id.recyclerTwo, 0).findViewById(R.id.twoPlayerGame));
    }

    @Test
    public void offlineShowsOnlyTheSavedOfflineGrid() throws Exception {
        startServer();
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication())
                .putString(Database.APP_OFFLINE, "Chess Master, Moto Hill, offline");
        goOffline();
        MainActivity main = launch();
        openTab(main, R.id.navigation_play, R.id.recyclerOffline);

        // Only one of the two saved names passes the offline filter.
        assertEquals(1, adapter(main, R.id.recyclerOffline).getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.offlineText).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recyclerArcade).getVisibility());
    }
}
