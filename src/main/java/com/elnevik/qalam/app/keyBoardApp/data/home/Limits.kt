/*
 * Holds the lower and upper word limits read from JSON; Moshi generates its adapter from the
 * annotation.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Limits(
    @Json(name = "wordsLowerLimit")
    val wordsLowerLimit: Int,
    @Json(name = "wordsUpperLimit")
    val wordsUpperLimit: Int
)
