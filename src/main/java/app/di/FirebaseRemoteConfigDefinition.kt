/*
 * Creates the Remote Config instance for Koin and applies its fetch settings and in-app defaults
 * before returning it.
 */
package app.di

import app.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.koin.core.definition.Definition

val FirebaseRemoteConfigDefinition: Definition<FirebaseRemoteConfig> = {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    firebaseRemoteConfig.setConfigSettingsAsync(
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
    )
    firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_default_remote_config_values)
    firebaseRemoteConfig
}
