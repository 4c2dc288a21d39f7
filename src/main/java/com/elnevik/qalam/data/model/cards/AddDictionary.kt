/*
 * Holds a nullable list of word strings as one immutable value.
 */
package com.elnevik.qalam.data.model.cards

data class AddDictionary(
    val words: List<String>?
)
