// Stand-in for Firebase Realtime Database (not served here): the error a cancelled listener
// would get. The stand-in never cancels, so nothing creates one.
package com.google.firebase.database;

/**
 * Why a listener was cancelled.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    /**
     * The error as an exception, for logging.
     */
    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
