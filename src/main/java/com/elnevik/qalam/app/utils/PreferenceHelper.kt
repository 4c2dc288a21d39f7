/*
 * Stores and reads single typed preference values: set picks the editor method from the value's
 * runtime type and applies asynchronously, get picks the getter from its reified type parameter,
 * and the object operators forward to these extensions.
 */
package com.elnevik.qalam.app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences access, as object calls (`PreferenceHelper.set(prefs, key, value)`,
 * `PreferenceHelper[prefs, key] = value`, `PreferenceHelper.get<T>(prefs, key)`) and as the
 * extension operators `prefs.set(key, value)` / `prefs.get<T>(key[, default])`.
 * A key never written reads as the default (null when none is given).
 */
object PreferenceHelper {

    fun customPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    operator fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    inline operator fun <reified T : Any> get(prefs: SharedPreferences, key: String, defaultValue: T? = null): T? =
        prefs.get(key, defaultValue)

    @JvmName("setValue")
    operator fun SharedPreferences.set(key: String, value: Any?) {
        val editor = edit()
        // Only String, Int, Boolean, Float and Long are written; null removes the key, and any
        // other type throws before apply, which leaves the file unchanged.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        editor.apply()
    }

    @JvmName("getValue")
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // A stored value wins over the default: a stored Int 0 returns 0, while a missing key
        // returns defaultValue.
        if (!contains(key)) return defaultValue
        // The branch follows T, not the stored type, so reading a key saved as another type throws
        // ClassCastException.
        return when (T::class) {
            String::class -> getString(key, null) as T?
            Int::class -> getInt(key, 0) as T?
            Boolean::class -> getBoolean(key, false) as T?
            Float::class -> getFloat(key, 0f) as T?
            Long::class -> getLong(key, 0L) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
