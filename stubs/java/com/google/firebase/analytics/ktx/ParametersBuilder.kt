// Stand-in for the Firebase Analytics KTX API's ParametersBuilder, which no package registry here
// serves. It collects event parameters into a Bundle: each param(key, value) call puts the value
// under the key, and `bundle` is the Bundle handed to FirebaseAnalytics.logEvent.
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {

    /** The parameters collected so far. */
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun param(key: String, value: Long) {
        bundle.putLong(key, value)
    }
}
