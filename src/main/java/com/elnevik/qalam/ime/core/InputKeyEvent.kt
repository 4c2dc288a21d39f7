package com.elnevik.qalam.ime.core

import com.elnevik.qalam.ime.keyboard.KeyData

/**
 * A key press sent to the keyboard manager: the key went down and up.
 */
class InputKeyEvent private constructor(val data: KeyData) {
    companion object {
        fun downUp(data: KeyData) = InputKeyEvent(data)
    }
}
