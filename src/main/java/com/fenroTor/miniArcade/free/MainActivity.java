package com.fenroTor.miniArcade.free;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.appodeal.ads.Appodeal;
import com.fenroTor.miniArcade.free.helpers.ANRWatchDog;
import com.fenroTor.miniArcade.free.helpers.LocaleHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts the Home, Play and Leaders tabs. Games are opened from here, after an interstitial when
 * one is loaded, and a finished game's earnings are sent to the user's record on return.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * A tab that wants the back key first returns true when it used it.
     */
    public interface IOnBackPressed {
        boolean onBackPressed();
    }

    /**
     * Status bar height in dp, and half of it in px, as userProfile computes them.
     */
    public int heightStatus, paddingStatus;
    private BottomNavigationView navigation;
    private ANRWatchDog anrWatchDog;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Database.factor = metrics.density;
        Database.widthPixels = metrics.widthPixels;
        Database.current_width = metrics.widthPixels / metrics.density;
        int statusBar = getStatusBarHeight();
        heightStatus = (int) (statusBar / Database.factor);
        paddingStatus = statusBar / 2;

        navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // A recreated activity gets its tab back from the fragment manager.
        if (savedInstanceState == null) showTab(R.id.navigation_home);

        Database.getInstance().callbacksAppodeal();
        Database.isLoadInProgress = true;
        Appodeal.initialize(this, Appodeal.INTERSTITIAL);

        if ("1".equals(Database.anr_enable_new)) {
            anrWatchDog = new ANRWatchDog(this);
            anrWatchDog.start();
        }
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_play) {
            navigation.removeBadge(R.id.navigation_play);
            fragment = new PlayFragment();
        } else if (itemId == R.id.navigation_leader) {
            fragment = new LeaderFragment();
        } else {
            fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Marks the Play tab after a game was unlocked. Opening Play clears the mark.
     */
    public void SetNotificationBadge1(Context context) {
        navigation.getOrCreateBadge(R.id.navigation_play).setVisible(true);
    }

    /**
     * Shows the loaded interstitial, if any, then opens the game with the same extras as the
     * adapters' VIP path: GameActivity for rating "none", GameActivityRotate otherwise.
     */
    public void mainAdStart(Context context, String name, String description, String studio, String categorie,
                            int nb_episode, int offline, String rating, String image_url, String blocked, String ad) {
        if (Database.isAdLoaded && Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Database.isMainAdStart = true;
            Appodeal.show(this, Appodeal.INTERSTITIAL);
            // The shown ad is used up, so onResume may load the next one.
            Database.isLoadInProgress = false;
        }
        Intent intent = new Intent(context, "none".equals(rating) ? GameActivity.class : GameActivityRotate.class);
        intent.putExtra("game_name", name);
        intent.putExtra("game_description", description);
        intent.putExtra("game_studio", studio);
        intent.putExtra("game_category", categorie);
        intent.putExtra("game_nb_episode", nb_episode);
        intent.putExtra("game_rating", rating);
        intent.putExtra("game_img", image_url);
        intent.putExtra("blocked", blocked);
        intent.putExtra("game_ad", ad);
        intent.putExtra("offline", offline);
        context.startActivity(intent);
        Database.menuEnable = true;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (!(fragment instanceof IOnBackPressed) || !((IOnBackPressed) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Database.isMainPaused = false;
        Database.isMainAdStart = false;
        // A game sets isGameActivityAd when it starts, so this runs once per finished game.
        if (Database.isGameActivityAd) {
            Database.isGameActivityAd = false;
            Database.getInstance().putGameData();
        }
        if (!Database.isAdLoaded && !Database.isLoadInProgress) {
            Database.isLoadInProgress = true;
            Appodeal.cache(this, Appodeal.INTERSTITIAL);
        }
    }

    @Override
    protected void onPause() {
        Database.isMainPaused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (anrWatchDog != null) anrWatchDog.interrupt();
        super.onDestroy();
    }
}
