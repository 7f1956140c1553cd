// Stand-in for Firebase Realtime Database (not served here): the value listener interface.
package com.google.firebase.database;

import androidx.annotation.NonNull;

/**
 * Gets the value of one location, first when added and again after each change.
 */
public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    /**
     * Never called by the stand-in, which does not cancel listeners.
     */
    void onCancelled(@NonNull DatabaseError error);
}
