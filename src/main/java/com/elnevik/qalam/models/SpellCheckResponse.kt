/*
 * Holds the parsed body whose only key, results, may be absent or null.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpellCheckResponse(
        @Json(name = "results")
        val results: Results?
)
