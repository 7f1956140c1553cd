// Stand-in for Firebase Realtime Database (not served here): the unchecked exception for
// database errors and failed value conversions.
package com.google.firebase.database;

/**
 * An error from the database, such as a value that cannot be converted or stored.
 */
public class DatabaseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DatabaseException(String message) {
        super(message);
    }
}
