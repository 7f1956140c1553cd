/*
 * Checks how Database copies the signed-in user's Firebase record into SharedPreferences and its
 * own static fields, and how it writes purchases and session totals back. signInAndSync keeps the
 * needed order: sign in, initialize Firebase, call createData, then wait until get_User leaves 0.
 * Two tests change the stored user node before syncing, covering a record with exp 0 and one with
 * no exp. The last test skips Firebase initialization to show that nothing is read.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class DatabaseSyncTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The user's node under users, keyed by the signed-in uid; tests seed and read it directly.
     */
    private static DatabaseReference record() {
        return FirebaseDatabase.getInstance().getReference("users").child(SIGNED_IN);
    }

    /**
     * Returns -1 when the key was never saved, so -1 in an assertion means no write happened.
     */
    private int savedInt(String key) {
        int[] value = new int[1];
        SharedPreferencesManager.getInstance(app).getInt(key, -1, v -> value[0] = v);
        return value[0];
    }

    private String savedString(String key) {
        String[] value = new String[1];
        SharedPreferencesManager.getInstance(app).getString(key, null, v -> value[0] = v);
        return value[0];
    }

    private void signInAndSync() {
        signIn();
        FirebaseApp.initializeApp(app);
        Database.getInstance().createData(app);
        waitUntil("record read", () -> Database.get_User != 0);
    }

    @Test
    public void signedInRecordFillsPreferencesAndStaticsAndCrashKeys() {
        signInAndSync();

        assertEquals(1, Database.get_User);
        assertEquals(SIGNED_IN, Database.uidLogin);
        assertEquals(200, savedInt(Database.APP_COIN));
        assertEquals(150, savedInt(Database.APP_EXP));
        assertEquals("unlockTurbo Drift", savedString(Database.APP_UNLOCK));
        assertEquals(200, Database.coinNum);
        assertEquals(150, Database.expNum);
        assertEquals("User", Database.accString);

        Database.className = "Game: " + "x".repeat(94);
        Database.getInstance().crashReport();
        // "Game: " plus 94 characters is 100 long; crashReport must cut it to 40.
        assertEquals(40, Database.className.length());
        // A game load error marks the crash keys, not the uid the record is kept under.
        Database.getInstance().crashReportGame("load failed");
        assertEquals(SIGNED_IN, Database.uidLogin);
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(log -> log.msg.contains("uidLogin") && log.msg.contains(SIGNED_IN)));
    }

    @Test
    public void recordWithExpZeroGoesToPreferencesOnly() {
        record().child("exp").setValue(0);
        signInAndSync();

        // An exp of 0 is still saved to preferences, as exp 1 and enabled 0, with coin at the
        // record's 200, while the statics stay at their earlier values.
        assertEquals(1, savedInt(Database.APP_EXP));
        assertEquals(0, savedInt(Database.APP_ENABLED));
        assertEquals(200, savedInt(Database.APP_COIN));
        assertEquals("the statics keep the saved values", 10, Database.coinNum);
        assertEquals(15, Database.expNum);
    }

    @Test
    public void recordWithoutExpIsNotUsedAndNoLongerWatched() {
        record().child("exp").setValue(null);
        signInAndSync();
        // With exp removed, get_User becomes 2 instead of 1.
        assertEquals(2, Database.get_User);

        record().child("coin").setValue(999);
        waitUntil("main looper", () -> true);
        // Coin is changed after the sync, yet the preference stays unsaved at -1, so the record is
        // no longer listened to.
        assertEquals(-1, savedInt(Database.APP_COIN));
    }

    @Test
    public void buyingAndPushingWriteTheCodedFields() {
        signInAndSync();

        Database.getInstance().putBuyGameData("Chess Master");
        DataSnapshot bought = record().snapshot();
        assertEquals("unlockTurbo DriftChess Master", bought.child("agent").getValue(String.class));
        // The bought name is appended to the agent string, and coin drops from 200 to 120.
        assertEquals(Integer.valueOf(120), bought.child("coin").getValue(Integer.class));
        assertEquals("the local coins are left alone", 200, Database.coinNum);

        Database.lvlNum = 0;
        Database.agentId = "unlockSnake Rush";
        Database.getInstance().putAllData();
        DataSnapshot pushed = record().snapshot();
        // lvlNum 0 is pushed as level 1, while the weekly exp of 40 read at sync is sent
        // unchanged.
        assertEquals(Integer.valueOf(1), pushed.child("lvl").getValue(Integer.class));
        assertEquals("the weekly total is kept", Integer.valueOf(40), pushed.child("expWeek").getValue(Integer.class));
        assertEquals("unlockSnake Rush", pushed.child("agent").getValue(String.class));
        assertEquals(Integer.valueOf(200), pushed.child("coin").getValue(Integer.class));
    }

    @Test
    public void withoutFirebaseNothingIsRead() {
        signIn();
        Database.getInstance().createData(app);
        waitUntil("createData", () -> Database.isCreateData);

        // Without FirebaseApp.initializeApp, createData still finishes, but no record is read:
        // get_User stays 0, no uid is set and crashReport logs nothing.
        assertEquals(0, Database.get_User);
        assertNull(Database.uidLogin);
        Database.getInstance().crashReport();
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
    }
}
