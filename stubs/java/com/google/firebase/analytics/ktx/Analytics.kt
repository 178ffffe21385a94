// Stand-in for the Firebase Analytics KTX API (Firebase.analytics and the logEvent builder), which
// no package registry here serves. `Firebase.analytics` is the process's FirebaseAnalytics
// stand-in (which records events in the Android log); `logEvent(name) { param(k, v) }` builds the
// parameters with a ParametersBuilder and logs them through FirebaseAnalytics.logEvent.
// `Firebase` is the real com.google.firebase.ktx.Firebase object of firebase-common-ktx.
package com.google.firebase.analytics.ktx

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The FirebaseAnalytics of the default app (or, with no FirebaseApp set up, of the running Application). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(applicationContext())

/** Logs the event [name] with the parameters that [block] sets on a ParametersBuilder. */
inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

private fun applicationContext(): Context =
    try {
        FirebaseApp.getInstance().applicationContext
    } catch (noDefaultApp: IllegalStateException) {
        val application = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (noRuntime: ReflectiveOperationException) {
            null
        }
        application ?: throw IllegalStateException(
            "No application context: FirebaseApp is not initialized and no Application is running"
        )
    }
