// Stand-in for com.facebook.android:facebook-core AppEventsLogger: the SDK cannot start here (no Facebook app id), so events are only written to the log.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * The real logger refuses to be created until FacebookSdk is initialised, and the SDK refuses to
 * initialise without an app id in the manifest; the project has none. This one sends nothing.
 */
class AppEventsLogger private constructor(private val packageName: String) {

    fun logEvent(eventName: String) {
        Log.d(TAG, "$packageName: $eventName")
    }

    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle?) {
        Log.d(TAG, "$packageName: $eventName $valueToSum $parameters")
    }

    companion object {
        private const val TAG = "AppEventsLogger"

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger(context.packageName)
    }
}
