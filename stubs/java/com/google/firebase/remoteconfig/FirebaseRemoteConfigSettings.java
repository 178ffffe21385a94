// Stand-in for the Firebase Remote Config API's FirebaseRemoteConfigSettings, which no package
// registry here serves. It is a plain value holder: the Builder checks and keeps the minimum fetch
// interval that FirebaseRemoteConfig.setConfigSettingsAsync(...) is handed.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public final class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** The shortest time, in seconds, that should pass between two fetches. */
    long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        /** Twelve hours, as long as no other interval is set. */
        private long minimumFetchIntervalInSeconds = 12L * 60 * 60;

        public Builder() {}

        /** @throws IllegalArgumentException if the interval is negative */
        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException(
                        "Minimum fetch interval " + duration + " is negative");
            }
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
