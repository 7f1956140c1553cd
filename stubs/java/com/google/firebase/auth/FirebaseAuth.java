// Stand-in for Firebase Authentication (not served here): the signed-in user comes from the
// system property stubs.firebase.user (a uid), read at each call.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

/**
 * Authentication for the default app. No sign-in flow: whoever the system property names is
 * signed in.
 */
public class FirebaseAuth {

    /**
     * System property holding the uid of the signed-in user; unset or empty means signed out.
     */
    private static final String USER_PROPERTY = "stubs.firebase.user";

    private static FirebaseAuth instance;
    private final FirebaseApp app;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    /**
     * The instance for the default app.
     *
     * @throws IllegalStateException when FirebaseApp.initializeApp has not run
     */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseAuth(app);
        return instance;
    }

    /**
     * The user named by the system property at this moment, or null when it is unset or empty.
     */
    public FirebaseUser getCurrentUser() {
        String uid = System.getProperty(USER_PROPERTY);
        if (uid == null || uid.isEmpty()) return null;
        return new FirebaseUser(uid);
    }
}
