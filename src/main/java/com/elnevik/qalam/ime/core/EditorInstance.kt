package com.elnevik.qalam.ime.core

import android.inputmethodservice.InputMethodService

private const val MAX_TEXT_LENGTH = 100_000

/**
 * The editor the keyboard types into: the service's current input connection.
 */
class EditorInstance(private val ims: InputMethodService) {

    /** The editor's whole text: before the cursor, the selection, after the cursor. */
    val text: String
        get() {
            val ic = ims.currentInputConnection ?: return ""
            return "${ic.getTextBeforeCursor(MAX_TEXT_LENGTH, 0) ?: ""}${ic.getSelectedText(0) ?: ""}" +
                "${ic.getTextAfterCursor(MAX_TEXT_LENGTH, 0) ?: ""}"
        }

    val selectedText: String
        get() = ims.currentInputConnection?.getSelectedText(0)?.toString() ?: ""

    /** Writes [text] in place of the selection (at the cursor when nothing is selected). */
    fun commitCompletion(text: String): Boolean {
        val ic = ims.currentInputConnection ?: return false
        return ic.commitText(text, 1)
    }
}
