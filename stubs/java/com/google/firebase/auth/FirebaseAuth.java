// Stand-in for the Firebase Authentication API (FirebaseAuth), which no package registry here
// serves; sign-in is a Firebase service that is not rebuilt here. The project only obtains the
// instance (for Koin injection), so this class offers just that: one process-wide FirebaseAuth
// with no signed-in user and no way to sign in.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public final class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {}

    /** The one instance of this process (Firebase keeps one per default app). */
    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }
}
