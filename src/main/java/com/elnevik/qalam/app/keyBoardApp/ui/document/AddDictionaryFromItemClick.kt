/*
 * Passes a word picked from a list row to the view model's addDictionary.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.models.AddDictionary

internal fun EditorActivity.addDictionaryFromItemClick(addDictionary: AddDictionary) {
    documentViewModel.addDictionary(addDictionary)
}
