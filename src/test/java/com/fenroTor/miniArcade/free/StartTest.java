/*
 * Checks app start-up. The stored coin count must reach Database.coinNum, and the bottom
 * navigation must have three tabs with Home shown first. Display metrics must be copied into
 * static Database fields and MainActivity. The ad callbacks must be registered with an
 * interstitial loaded, and an ANRWatchDog thread must be running.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.Menu;

import com.fenroTor.miniArcade.free.helpers.ANRWatchDog;
import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensMainWithTabsDisplayValuesAdsAndWatchDog() {
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).putInt(Database.APP_COIN, 123);

        MainActivity main = launch();

        // getInstance throws IllegalStateException if the default FirebaseApp was never
        // initialised, so this call is itself the check.
        FirebaseApp.getInstance();
        assertEquals(123, Database.coinNum);
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        assertEquals(3, menu.size());
        assertEquals("Home", menu.getItem(0).getTitle().toString());
        assertEquals("Play", menu.getItem(1).getTitle().toString());
        assertEquals("Leaders", menu.getItem(2).getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);

        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        assertEquals(metrics.density, Database.factor, 0f);
        assertEquals(metrics.widthPixels, Database.widthPixels, 0f);
        // current_width is the width in dp, pixels divided by density.
        assertEquals(metrics.widthPixels / metrics.density, Database.current_width, 0.01f);
        int statusBar = main.getResources().getDimensionPixelSize(
                main.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // heightStatus is the status-bar height in dp, truncated to int. paddingStatus is half of
        // it in pixels, using integer division.
        assertEquals((int) (statusBar / metrics.density), main.heightStatus);
        assertEquals(statusBar / 2, main.paddingStatus);

        assertTrue(Database.isCallbacksAppodeal);
        assertTrue("an interstitial is loaded", Database.isAdLoaded);
        // Scans every live thread for an ANRWatchDog instance that is started and still alive.
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof ANRWatchDog && t.isAlive()));
    }
}
