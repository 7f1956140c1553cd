// Stand-in for Firebase Authentication (not served here): the signed-in user, known only by uid.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.List;

/**
 * A signed-in user. The stand-in knows a single provider entry carrying the uid.
 */
public class FirebaseUser {

    private final List<UserInfo> providerData;

    FirebaseUser(String uid) {
        this.providerData = Collections.singletonList(new ProviderEntry(uid));
    }

    /**
     * One entry, whose getUid() is the signed-in uid.
     */
    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    /**
     * The one provider entry of a stand-in user.
     */
    private static final class ProviderEntry implements UserInfo {

        private final String uid;

        ProviderEntry(String uid) {
            this.uid = uid;
        }

        @Override
        public String getUid() {
            return uid;
        }
    }
}
