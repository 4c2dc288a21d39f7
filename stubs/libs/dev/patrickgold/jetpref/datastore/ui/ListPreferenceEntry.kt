// Stand-in for jetpref-datastore-ui (dev.patrickgold.jetpref): the entries a list preference offers.
package dev.patrickgold.jetpref.datastore.ui

import androidx.compose.runtime.Composable

/** One choice of a list preference: the value stored ([key]) and the text shown ([label]). */
class ListPreferenceEntry<V : Any>(val key: V, val label: String)

class ListPreferenceEntriesScope<V : Any> {
    internal val entries = mutableListOf<ListPreferenceEntry<V>>()

    fun entry(key: V, label: String) {
        entries.add(ListPreferenceEntry(key, label))
    }
}

/** Builds the entries in the order the block names them: `listPrefEntries { entry(key = A, label = "...") }`. */
@Composable
fun <V : Any> listPrefEntries(block: @Composable ListPreferenceEntriesScope<V>.() -> Unit): List<ListPreferenceEntry<V>> {
    val scope = ListPreferenceEntriesScope<V>()
    scope.block()
    return scope.entries.toList()
}
