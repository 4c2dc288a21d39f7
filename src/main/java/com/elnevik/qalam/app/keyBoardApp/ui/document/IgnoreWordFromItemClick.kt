/*
 * Sends the token to the view model's ignoreWord along with the activity's documentId.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.models.AddDictionary

internal fun EditorActivity.ignoreWordFromItemClick(addDictionary: AddDictionary) {
    documentViewModel.ignoreWord(documentId, addDictionary)
}
