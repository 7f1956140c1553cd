// Stand-in for Firebase Core (not served here): FirebaseApp, only the default-app lookup the app uses.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

/**
 * The default app of this process. It exists once initializeApp has run and carries no
 * settings of its own.
 */
public class FirebaseApp {

    private static final String TAG = "FirebaseApp";
    /**
     * The default app, or null before initializeApp. Tests clear it by reflection.
     */
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /**
     * Creates the default app on the first call; later calls return the same app.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
            Log.d(TAG, "default app initialized");
        }
        return defaultApp;
    }

    /**
     * Returns the default app.
     *
     * @throws IllegalStateException when initializeApp has not run in this process
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process."
                    + " Call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }
}
