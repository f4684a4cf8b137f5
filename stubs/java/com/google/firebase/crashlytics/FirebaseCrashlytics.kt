// Stand-in for Firebase Crashlytics (not set up here): logs and recorded exceptions go to the Android log.
package com.google.firebase.crashlytics

import android.util.Log

object FirebaseCrashlytics {
    fun log(message: String) {
        Log.i("FirebaseCrashlytics", message)
    }

    fun recordException(throwable: Throwable) {
        Log.e("FirebaseCrashlytics", "recordException", throwable)
    }
}
