/*
 * Tests the player profile screen, opened either from a Leaders row or directly with extras built
 * by profileOf. It checks the name and an @handle made by transliterating and lowercasing it. It
 * also checks the account label, coin and exp counts, level, and a progress bar aimed at the next
 * exp threshold. The unlocked-games list, matched from the agent string against the catalog, shows
 * the none text when empty.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroTor.miniArcade.free.helpers.userProfile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProfileTest extends AppTestBase {

    private static String text(userProfile profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @Test
    public void leaderRowOpensThatPlayersProfile() throws Exception {
        startServer();
        MainActivity main = launch();
        openTab(main, R.id.navigation_leader, R.id.user_list);
        // Weekly rank 6 is Иван Петров (VIP, exp 980, level 12).
        tap(main, R.id.user_list, 5);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(userProfile.class.getName(), intent.getComponent().getClassName());

        userProfile profile = Robolectric.buildActivity(userProfile.class, intent).setup().get();
        RecyclerView games = profile.findViewById(R.id.recyclerUnlock);
        // The unlocked-games adapter is set only once the catalog answer is in, so reading it
        // earlier gives null.
        waitUntil("unlocked games", () -> games.getAdapter() != null);

        assertEquals("Иван Петров", text(profile, R.id.nameUser));
        assertEquals("@ivan_petrov", text(profile, R.id.infoUser));
        assertEquals("VIP", text(profile, R.id.accUser));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.accUser).getVisibility());
        assertEquals("1250", text(profile, R.id.coin_int));
        assertEquals("980", text(profile, R.id.exp_int));
        assertEquals("Level 12", text(profile, R.id.lvlUser));
        // 980 has already reached the 980 threshold, so the bar aims at the next one, 1360.
        assertEquals("(980/1360 exp)", text(profile, R.id.expUser));
        assertEquals(1360, ((ProgressBar) profile.findViewById(R.id.progressUser)).getMax());
        // Turbo Drift, Jungle Quest, Idle Miner, Space Blaster and Dungeon Escape are in agent.
        assertEquals(5, games.getAdapter().getItemCount());
        assertEquals(View.GONE, profile.findViewById(R.id.textUnlockNone).getVisibility());
    }

    private static userProfile profileOf(String name, int exp, String agent) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), userProfile.class);
        intent.putExtra("name", name);
        intent.putExtra("account", "User");
        intent.putExtra("agent", agent);
        intent.putExtra("exp", exp);
        intent.putExtra("lvl", 3);
        return Robolectric.buildActivity(userProfile.class, intent).setup().get();
    }

    @Test
    public void levelBarTargetsTheNextThresholdAndStopsAtTheMax() {
        // Each pair is an exp value and the expected bar max, which is the first threshold
        // strictly above exp. So 19 gives 20, 20 already gives 40, and 979 gives 980.
        int[][] cases = {{19, 20}, {20, 40}, {979, 980}, {44800, 99900}};
        for (int[] c : cases) {
            userProfile profile = profileOf("A", c[0], "unlock");
            assertEquals("exp " + c[0], c[1], ((ProgressBar) profile.findViewById(R.id.progressUser)).getMax());
            assertEquals("(" + c[0] + "/" + c[1] + " exp)", text(profile, R.id.expUser));
        }
        // Past the top threshold of 99900, progress is clamped at 99999 and the label shows max
        // instead of a target.
        userProfile top = profileOf("A", 150000, "unlock");
        assertEquals(99999, ((ProgressBar) top.findViewById(R.id.progressUser)).getProgress());
        assertEquals("(99999/max exp)", text(top, R.id.expUser));
    }

    @Test
    public void handleIsTheLowercasedTransliteratedName() {
        // The double space becomes a single underscore. ё gives yo, ы and й each give i, щ gives
        // sch, and ю gives yu.
        assertEquals("@zhyoltii_schit_yulya", text(profileOf("Жёлтый  Щит Юля", 0, "unlock"), R.id.infoUser));
        // ъ and ь both become an apostrophe, ф gives f and ц gives ts.
        assertEquals("@s'esh'_fts", text(profileOf("Съешь ФЦ", 0, "unlock"), R.id.infoUser));
        // Latin names are only lowercased, with the space turned into an underscore.
        assertEquals("@anna_lee", text(profileOf("Anna Lee", 0, "unlock"), R.id.infoUser));
    }

    @Test
    public void playerWithoutUnlockedGamesGetsTheNoneText() throws Exception {
        startServer();
        // An agent of just "unlock" names no games, so the list stays empty and the none text
        // shows.
        userProfile profile = profileOf("A", 0, "unlock");
        RecyclerView games = profile.findViewById(R.id.recyclerUnlock);
        waitUntil("catalog", () -> games.getAdapter() != null);
        assertEquals(0, games.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.textUnlockNone).getVisibility());
    }
}
