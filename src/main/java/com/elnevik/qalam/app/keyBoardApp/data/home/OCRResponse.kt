/*
 * Holds an id, a text string and an integer ocrBalance read from JSON; none of them may be null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OCRResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "ocrBalance")
    val ocrBalance: Int
)
