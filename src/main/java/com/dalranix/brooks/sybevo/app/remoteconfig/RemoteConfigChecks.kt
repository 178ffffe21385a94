package com.dalranix.brooks.sybevo.app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.github.g00fy2.versioncompare.Version

/**
 * True when the remote "minimum_app_version" is above this version (4.0.2), the check that
 * SplashFragment.isUpdateRequired makes; the home-screen widgets then show only the update prompt.
 */
fun isUpdateRequired(remoteConfig: FirebaseRemoteConfig): Boolean {
    return Version("4.0.2").isLowerThan(remoteConfig.getString("minimum_app_version"))
}
