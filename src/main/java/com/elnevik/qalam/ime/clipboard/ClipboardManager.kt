package com.elnevik.qalam.ime.clipboard

/**
 * The keyboard's clipboard: its history starts empty.
 */
class ClipboardManager {
    class ClipboardHistory private constructor() {
        companion object {
            val empty = ClipboardHistory()
        }
    }
}
