// Stand-in for Firebase Realtime Database (not served here): a location in the in-memory tree.
package com.google.firebase.database;

import android.util.Log;

import java.util.List;

/**
 * A "/"-separated location. Reads and writes go to the shared tree of FirebaseDatabase.
 */
public class DatabaseReference {

    private static final String TAG = "FirebaseDatabase";

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * The reference at a child path below this one; the path may contain "/".
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.segments(path, pathString));
    }

    /**
     * Everything is held in memory already, so this only logs.
     */
    public void keepSynced(boolean keepSynced) {
        Log.d(TAG, "keepSynced /" + String.join("/", path) + ": " + keepSynced);
    }

    /**
     * Registers the listener here. It gets the current snapshot of this location, posted on
     * the main thread, and a fresh one after each write that touches this location.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /**
     * Stops calls to a listener added at this location, including ones already posted.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /**
     * Writes value here (a String, Boolean, Number or Map; null deletes), creating parents.
     *
     * @throws DatabaseException for any other value type
     */
    public void setValue(Object value) {
        database.write(path, value);
    }

    /**
     * Stand-in only (the real class has no such method): a synchronous read of this location,
     * used by the leaderboard stand-in server in stubs.server.
     */
    public DataSnapshot snapshot() {
        return database.read(path);
    }
}
