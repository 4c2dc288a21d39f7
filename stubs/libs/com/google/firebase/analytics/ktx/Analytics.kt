// Stand-in for com.google.firebase:firebase-analytics-ktx: Firebase.analytics, the served FirebaseAnalytics of the default app.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/** Needs the default FirebaseApp (as the library does); FirebaseAnalytics.getInstance(context) itself does not. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
