/*
 * Holds a parsed body carrying a single optional text value.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TashkeelResponse(
        @Json(name = "text")
        val text: String?
)
