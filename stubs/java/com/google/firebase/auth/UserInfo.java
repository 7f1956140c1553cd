// Stand-in for Firebase Authentication (not served here): one sign-in provider's view of a user.
package com.google.firebase.auth;

/**
 * What one sign-in provider knows about the user.
 */
public interface UserInfo {

    /**
     * The user's id at this provider.
     */
    String getUid();
}
