// Stand-in for jetpref-datastore-model (dev.patrickgold.jetpref): a preference model whose typed entries live in SharedPreferences.
package dev.patrickgold.jetpref.datastore.model

import android.content.Context
import android.content.SharedPreferences
import dev.patrickgold.jetpref.datastore.JetPref

/**
 * Base of a preference model. [name] is the SharedPreferences file. Groups may be plain (inner)
 * classes whose fields call boolean/string/enum of the model.
 */
abstract class PreferenceModel(val name: String) {
    // Looked up on each use (the context caches it), so a later JetPref.init's context is the one used.
    internal val sharedPreferences: SharedPreferences
        get() = JetPref.requireContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    fun boolean(key: String, default: Boolean): PreferenceData<Boolean> = object : PreferenceData<Boolean>(this, key, default) {
        override fun read(sp: SharedPreferences) = sp.getBoolean(key, default)
        override fun write(editor: SharedPreferences.Editor, value: Boolean) { editor.putBoolean(key, value) }
    }

    fun string(key: String, default: String): PreferenceData<String> = object : PreferenceData<String>(this, key, default) {
        override fun read(sp: SharedPreferences) = sp.getString(key, default) ?: default
        override fun write(editor: SharedPreferences.Editor, value: String) { editor.putString(key, value) }
    }

    /** Kept by constant name; a stored name no longer in the enum reads as [default]. */
    fun <V : Enum<V>> enum(key: String, default: V): PreferenceData<V> = object : PreferenceData<V>(this, key, default) {
        override fun read(sp: SharedPreferences): V {
            val stored = sp.getString(key, null) ?: return default
            return default.declaringJavaClass.enumConstants.firstOrNull { it.name == stored } ?: default
        }
        override fun write(editor: SharedPreferences.Editor, value: V) { editor.putString(key, value.name) }
    }
}

/** One typed preference: get() reads the stored value or the default, set() stores. */
abstract class PreferenceData<V>(
    val model: PreferenceModel,
    val key: String,
    val default: V,
) {
    protected abstract fun read(sp: SharedPreferences): V
    protected abstract fun write(editor: SharedPreferences.Editor, value: V)

    fun get(): V = read(model.sharedPreferences)

    fun set(value: V) {
        val editor = model.sharedPreferences.edit()
        write(editor, value)
        editor.apply()
    }
}
