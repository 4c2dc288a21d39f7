package com.elnevik.qalam

import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * The spell checker service the Hilt component injects; it has no injected members and its
 * sessions report no suggestions.
 */
@AndroidEntryPoint
class FlorisSpellCheckerService : Hilt_FlorisSpellCheckerService() {
    override fun createSession(): Session = object : Session() {
        override fun onCreate() {}

        override fun onGetSuggestions(textInfo: TextInfo?, suggestionsLimit: Int): SuggestionsInfo =
            SuggestionsInfo(0, emptyArray())
    }
}
