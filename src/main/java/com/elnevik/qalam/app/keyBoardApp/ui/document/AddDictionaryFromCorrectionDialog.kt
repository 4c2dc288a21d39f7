/*
 * Passes a word picked in the correction dialog to the view model's addDictionary.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.models.AddDictionary

internal fun EditorActivity.addDictionaryFromCorrectionDialog(addDictionary: AddDictionary) {
    documentViewModel.addDictionary(addDictionary)
}
