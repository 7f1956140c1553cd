/*
 * Tests the Leaders tab, which shows players from the Firebase users data in a three-slot podium
 * (user_list3) above a main list (user_list). The first test checks the weekly order by expWeek,
 * the podium order, rank numbers and the orange highlight on the signed-in player, then the
 * all-time order by exp. The second adds fifty users to check the fifty-row cap and the panel that
 * slides away on scroll. The third switches modes before answers arrive to check that the last
 * chosen mode wins and that the podium keeps its sizes.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroTor.miniArcade.free.adapters.UserAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LeaderTest extends AppTestBase {

    /**
     * Reads one text field from a row. It scrolls first and waits for the holder because
     * RecyclerView only creates holders for rows near the screen. Without that,
     * findViewHolderForAdapterPosition returns null for far rows.
     */
    private static String row(MainActivity main, int listId, int position, int textId) {
        RecyclerView list = main.findViewById(listId);
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void weeklyAndAllTimeRankingsWithPodiumAndSignedInRow() throws Exception {
        startServer();
        signIn();
        MainActivity main = launch();
        openTab(main, R.id.navigation_leader, R.id.user_list);

        // Weekly: by expWeek. The podium shows the top three with the first two swapped.
        assertEquals("Maria Lopez", row(main, R.id.user_list3, 0, R.id.textNameUser));
        assertEquals("Kenji Sato", row(main, R.id.user_list3, 1, R.id.textNameUser));
        assertEquals("Omar Haddad", row(main, R.id.user_list3, 2, R.id.textNameUser));
        RecyclerView list = main.findViewById(R.id.user_list);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("4", row(main, R.id.user_list, 3, R.id.textNumUser));
        assertEquals("Anna Schmidt", row(main, R.id.user_list, 3, R.id.textNameUser));
        // Position 0 of the main list is bound but hidden. Rank numbers follow adapter positions,
        // so position 3 shows 4.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.getVisibility());
        assertEquals("Alex Player", row(main, R.id.user_list, 4, R.id.textNameUser));
        // The signed-in player's row at position 4 gets colorOrange as its background, and the row
        // above must not.
        int highlight = main.getResources().getColor(R.color.colorOrange);
        assertEquals(highlight, ((ColorDrawable) list.findViewHolderForAdapterPosition(4).itemView.getBackground()).getColor());
        assertNotEquals(highlight, ((ColorDrawable) list.findViewHolderForAdapterPosition(3).itemView.getBackground()).getColor());

        // All time: by exp, loaded again.
        main.findViewById(R.id.all_time).performClick();
        // The podium name is checked as well because the item count is seven in both modes. The
        // count alone cannot tell the all-time list from the weekly one still on screen.
        waitUntil("all-time list", () -> list.getAdapter().getItemCount() == 7
                && "Иван Петров".equals(row(main, R.id.user_list3, 1, R.id.textNameUser)));
        assertEquals("Maria Lopez", row(main, R.id.user_list3, 0, R.id.textNameUser));
        assertEquals("Kenji Sato", row(main, R.id.user_list3, 2, R.id.textNameUser));
        assertEquals("Anna Schmidt", row(main, R.id.user_list, 3, R.id.textNameUser));
        // 310 is the total exp, not expWeek, which shows the row displays the all-time value.
        assertEquals("310", row(main, R.id.user_list, 3, R.id.textExpUser));
        assertEquals("Omar Haddad", row(main, R.id.user_list, 5, R.id.textNameUser));
    }

    @Test
    public void listStopsAtFiftyPlayers() throws Exception {
        // Writes fifty extra users, with every stat set to 0 to 49, before the server starts. This
        // pushes the number of players past the fifty the list is expected to stop at.
        for (int i = 0; i < 50; i++) {
            Map<String, Object> user = new HashMap<>();
            user.put("uid", "extra" + i);
            user.put("name", "Extra " + i);
            user.put("account", "User");
            user.put("agent", "unlock");
            user.put("photo_user", "none");
            for (String field : new String[]{"coin", "diamond", "exp", "expWeek", "lvl"}) user.put(field, i);
            FirebaseDatabase.getInstance().getReference("users").child("extra" + i).setValue(user);
        }
        startServer();
        MainActivity main = launch();
        openTab(main, R.id.navigation_leader, R.id.user_list);

        // The main list is capped at fifty rows, while the podium keeps exactly three.
        assertEquals(50, adapter(main, R.id.user_list).getItemCount());
        assertEquals(3, adapter(main, R.id.user_list3).getItemCount());

        // Scrolling down hides the panel above the list, and back at the top it shows again.
        RecyclerView list = main.findViewById(R.id.user_list);
        View panel = main.findViewById(R.id.frame_list);
        // Three 100-pixel scrolls down must move the panel up (negative translationY). Idling the
        // main looper for a second lets posted work and animations finish before the read.
        for (int dy : new int[]{100, 100, 100}) list.scrollBy(0, dy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(panel.getTranslationY() < 0);
        // Four scrolls up, one more than went down, make sure the list is back at its very top.
        for (int dy : new int[]{-100, -100, -100, -100}) list.scrollBy(0, dy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, panel.getTranslationY(), 0f);
    }

    /**
     * Collects the avatar width from each podium slot's layout params. All three slots must be
     * bound, or findViewHolderForAdapterPosition returns null.
     */
    private static int[] podiumWidths(RecyclerView podium) {
        int[] widths = new int[3];
        for (int i = 0; i < 3; i++) widths[i] = podium.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imageUser).getLayoutParams().width;
        return widths;
    }

    @Test
    public void switchingTabsBeforeAnAnswerLoadsTheTabThenChecked() throws Exception {
        startServer();
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_leader);
        // Runs the pending fragment transaction now so the Leaders views exist. Otherwise
        // findViewById would return null.
        main.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = main.findViewById(R.id.user_list);

        // All time is tapped before the first load has even started.
        main.findViewById(R.id.all_time).performClick();
        // The wait passes only once a UserAdapter with seven rows is attached, not on some other
        // adapter the list may hold first.
        waitUntil("all-time list", () -> list.getAdapter() instanceof UserAdapter && list.getAdapter().getItemCount() == 7);
        list.scrollBy(0, 50);

        // Weekly, then all time again while the weekly answer is on its way.
        main.findViewById(R.id.weekly).performClick();
        // Tapping weekly and then all_time at once starts two loads. The wait below shows that the
        // all-time result stays on screen, not the weekly answer that arrives in between.
        main.findViewById(R.id.all_time).performClick();
        waitUntil("all-time list again", () -> list.getAdapter() instanceof UserAdapter && list.getAdapter().getItemCount() == 7
                && "Иван Петров".equals(row(main, R.id.user_list3, 1, R.id.textNameUser)));

        // Bound again, the podium keeps its sizes.
        RecyclerView podium = main.findViewById(R.id.user_list3);
        int[] widths = podiumWidths(podium);
        // Rebinding every podium slot must leave each avatar width exactly as it was.
        podium.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(widths, podiumWidths(podium));
    }
}
