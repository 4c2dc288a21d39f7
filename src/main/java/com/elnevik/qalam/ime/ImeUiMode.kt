/*
 * Maps keyboard UI modes to stored integers and back, with any unknown integer falling back to
 * TEXT.
 */
package com.elnevik.qalam.ime

enum class ImeUiMode(val value: Int) {
    TEXT(0),
    MEDIA(1),
    CLIPBOARD(2),
    CARDS(3);

    fun toInt(): Int {
        return value
    }

    companion object {
        fun fromInt(value: Int): ImeUiMode {
            return values().firstOrNull { it.toInt() == value } ?: TEXT
        }
    }
}
