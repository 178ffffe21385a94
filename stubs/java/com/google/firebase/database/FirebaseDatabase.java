// Stand-in for the Firebase Realtime Database API (FirebaseDatabase), which no package registry
// here serves; the cloud database is a Firebase service that is not rebuilt here. The project only
// obtains the instance (for Koin injection), so this class offers just that: one process-wide
// FirebaseDatabase, holding nothing and connecting nowhere.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public final class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {}

    /** The one instance of this process (Firebase keeps one per default app). */
    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }
}
