/*
 * Names the kinds of row the Qalam smartbar can show, and builds the labeled entries that a
 * settings list preference offers for picking one.
 */
package com.elnevik.qalam.ime.text.qalamsmartbar

import androidx.compose.runtime.Composable

import com.elnevik.qalam.R
import com.elnevik.qalam.lib.compose.stringRes

import dev.patrickgold.jetpref.datastore.ui.ListPreferenceEntry
import dev.patrickgold.jetpref.datastore.ui.listPrefEntries

enum class QalamSmartbarRowType {
    QALAM_ACTIONS,
    QALAM_SPELL_CHECKER;

    companion object {
        @Composable
        fun listEntries(): List<ListPreferenceEntry<QalamSmartbarRowType>> = listPrefEntries {
            entry(
                key = QALAM_ACTIONS,
                label = stringRes(R.string.qalam_settings__smartbar_action_row),
            )
            entry(
                key = QALAM_SPELL_CHECKER,
                label = stringRes(R.string.qalam_settings__smartbar_spell_checker),
            )
        }
    }
}
