package com.elnevik.qalam.app.utils

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Patterns
import android.view.View
import android.widget.Toast
import com.elnevik.qalam.lib.ext.getHmacHash as hmacOf
import com.google.firebase.analytics.FirebaseAnalytics

fun String.toast(context: Context) = Toast.makeText(context, this, Toast.LENGTH_SHORT).show()

@JvmName("toastMessage")
fun toast(msg: String, context: Context) = msg.toast(context)

/** A click listener that ignores a second click within a second, so a double tap acts once. */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClick < 1000L) return@setOnClickListener
        lastClick = SystemClock.elapsedRealtime()
        onClick(it)
    }
}

fun View.clickable(clickable: Boolean) {
    isClickable = clickable
}

fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

fun String.getHmacHash(): String = hmacOf()

/** The text without its Arabic diacritics (harakat, tanween, shadda, sukun, Quranic marks). */
fun String.unAccent(): String = replace(Regex("[\u0610-\u061A\u064B-\u065F\u0670\u06D6-\u06ED]"), "")

/** Logs a screen event to analytics, with the given values as its parameters. */
fun logScreenEvent(screen: String, context: Context, params: List<Any?>) {
    val bundle = Bundle()
    params.forEachIndexed { i, value -> bundle.putString("param_$i", value.toString()) }
    FirebaseAnalytics.getInstance(context).logEvent(screen, bundle)
}

/** Logs an attribution event (its token) to analytics. */
fun Context.sendEvent(eventToken: String) {
    FirebaseAnalytics.getInstance(this).logEvent("app_event", Bundle().apply { putString("event_token", eventToken) })
}
