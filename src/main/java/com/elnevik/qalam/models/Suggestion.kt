/*
 * Holds one suggestion with an optional priority, list of reasons and text; text alone is var, so
 * it can be replaced after parsing.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Suggestion(
        @Json(name = "priority")
        val priority: Int?,
        @Json(name = "reasons")
        val reasons: List<String?>?,
        @Json(name = "text")
        var text: String?
)
