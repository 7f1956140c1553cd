/*
 * Tests a tap on a locked Home game. With enough coins it costs eighty coins and appends the game
 * to the unlock string, both in preferences and in the signed-in user's Firebase record. It then
 * clears the tile's lock icon and badges the Play tab until Play is opened. Without enough coins,
 * a non-VIP player is sent to GetVip and a VIP player only gets a toast. LOCKED is the grid
 * position used by every test.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroTor.miniArcade.free.helpers.GetVip;
import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UnlockTest extends AppTestBase {

    /** Jungle Quest: locked (episode 1), fifth in the catalog. */
    private static final int LOCKED = 4;

    private static SharedPreferencesManager prefs() {
        return SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Null means the key was never written.
     */
    private static String savedString(String key) {
        String[] value = new String[1];
        prefs().getString(key, null, v -> value[0] = v);
        return value[0];
    }

    private MainActivity homeWithCatalog() throws Exception {
        startServer();
        MainActivity main = launch();
        waitUntil("catalog", () -> adapter(main, R.id.recyclerNew).getItemCount() > 0);
        return main;
    }

    @Test
    public void eightyCoinsUnlockTheGameEverywhere() throws Exception {
        signIn();
        prefs().putInt(Database.APP_COIN, 200);
        MainActivity main = homeWithCatalog();
        // The tap is made only after Database.get_User reaches 1, since the test then reads the
        // user's record.
        waitUntil("record", () -> Database.get_User == 1);
        RecyclerView grid = main.findViewById(R.id.recyclerNew);

        tap(main, R.id.recyclerNew, LOCKED);

        int[] coins = new int[1];
        prefs().getInt(Database.APP_COIN, -1, v -> coins[0] = v);
        // 200 - 80 = 120.
        assertEquals(120, coins[0]);
        // The new name is appended straight after the previous content, with no separator.
        assertEquals("unlockTurbo DriftJungle Quest", savedString(Database.APP_UNLOCK));
        // The same unlock string and coin count must reach the users record of the signed-in uid.
        DataSnapshot record = FirebaseDatabase.getInstance().getReference("users").child(SIGNED_IN).snapshot();
        assertEquals("unlockTurbo DriftJungle Quest", record.child("agent").getValue(String.class));
        assertEquals(Integer.valueOf(120), record.child("coin").getValue(Integer.class));
        // The tile is rebound after the purchase, so the test waits for the lock view to become
        // GONE.
        waitUntil("tile shown unlocked", () -> grid.findViewHolderForAdapterPosition(LOCKED).itemView.findViewById(R.id.lock).getVisibility() == View.GONE);
        BadgeDrawable badge = ((BottomNavigationView) main.findViewById(R.id.navigation)).getBadge(R.id.navigation_play);
        assertTrue(badge != null && badge.isVisible());
        openTab(main, R.id.navigation_play, R.id.recyclerSports);
        // getBadge returns null here, so the badge is removed, not merely hidden.
        assertNull("opening Play clears the badge", ((BottomNavigationView) main.findViewById(R.id.navigation)).getBadge(R.id.navigation_play));
        // No started activity shows the purchase did not fall through to the VIP offer.
        assertNull("no VIP offer", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withoutEnoughCoinsNonVipIsOfferedVip() throws Exception {
        MainActivity main = homeWithCatalog();
        tap(main, R.id.recyclerNew, LOCKED);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GetVip.class.getName(), next.getComponent().getClassName());
        // APP_UNLOCK was never written.
        assertNull("nothing unlocked", savedString(Database.APP_UNLOCK));
    }

    @Test
    public void withoutEnoughCoinsVipIsToldSo() throws Exception {
        prefs().putString(Database.APP_ACCOUNT, "VIP");
        MainActivity main = homeWithCatalog();
        tap(main, R.id.recyclerNew, LOCKED);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(main.getString(R.string.need_coin1) + "\n" + main.getString(R.string.need_coin2), toast.getText().toString());
        // A VIP player gets only the need-coins toast, with no activity started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
