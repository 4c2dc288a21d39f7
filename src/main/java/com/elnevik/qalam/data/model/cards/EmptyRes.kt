/*
 * Holds one optional string, which is null when none is given.
 */
package com.elnevik.qalam.data.model.cards

data class EmptyRes(
    val string: String? = null
)
