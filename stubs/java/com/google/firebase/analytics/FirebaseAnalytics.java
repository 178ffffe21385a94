// Stand-in for the Firebase Analytics API (FirebaseAnalytics), which no package registry here
// serves. There is no analytics backend: each logged event is recorded locally, written to the
// Android log (tag "FirebaseAnalytics") with its name and parameters. Nothing goes to a network.
// Event names are checked as Firebase documents them (1-40 letters, digits or underscores,
// starting with a letter, not a reserved "firebase_", "google_" or "ga_" prefix); an event with
// an invalid name is dropped with a warning.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.TreeSet;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static final Pattern EVENT_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");

    private static FirebaseAnalytics instance;

    private final String packageName;

    private FirebaseAnalytics(String packageName) {
        this.packageName = packageName;
    }

    /** The one instance of this process, for the app that {@code context} belongs to. */
    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext() != null
                    ? context.getApplicationContext().getPackageName()
                    : context.getPackageName());
        }
        return instance;
    }

    /** Records the event {@code name} with the given parameters (none when null) in the log. */
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        if (name == null || !EVENT_NAME.matcher(name).matches()
                || name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_")) {
            Log.w(TAG, "Invalid event name, event dropped: " + name);
            return;
        }
        Log.i(TAG, "Logging event (" + packageName + "): " + name + describe(params));
    }

    @SuppressWarnings("deprecation") // Bundle.get(key): the values are of any type
    private static String describe(Bundle params) {
        if (params == null || params.isEmpty()) {
            return " {}";
        }
        StringBuilder text = new StringBuilder(" {");
        String separator = "";
        for (String key : new TreeSet<>(params.keySet())) {
            text.append(separator).append(key).append('=').append(params.get(key));
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
