// Stand-in for jetpref-datastore-model (dev.patrickgold.jetpref): start-up and the shared preference models.
package dev.patrickgold.jetpref.datastore

import android.content.Context
import dev.patrickgold.jetpref.datastore.model.PreferenceModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** Holds the application context the models read their SharedPreferences from; call init(context) once at start. */
object JetPref {
    private var appContext: Context? = null
    private val models = mutableMapOf<KClass<*>, PreferenceModel>()

    fun init(context: Context) {
        appContext = context.applicationContext ?: context
        // A new context (Robolectric makes one application per test) gets new models, read from it.
        synchronized(models) { models.clear() }
    }

    internal fun requireContext(): Context = appContext
        ?: throw IllegalStateException("JetPref.init(context) must be called before a preference is read or written")

    @Suppress("UNCHECKED_CAST")
    internal fun <T : PreferenceModel> getOrCreate(kClass: KClass<T>, factory: () -> T): T =
        synchronized(models) { models.getOrPut(kClass) { factory() } as T }
}

/** The one model of type T for the whole process, as a delegate: `val prefs by preferenceModel(AppPrefs::class, ::AppPrefs)`. */
fun <T : PreferenceModel> preferenceModel(kClass: KClass<T>, factory: () -> T): CachedPreferenceModel<T> =
    CachedPreferenceModel(kClass, factory)

class CachedPreferenceModel<T : PreferenceModel>(
    private val kClass: KClass<T>,
    private val factory: () -> T,
) : ReadOnlyProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = JetPref.getOrCreate(kClass, factory)
}
