/*
 * Models a JSON object that holds an optional list of FlaggedToken values under flagged_tokens.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Results(
    @Json(name = "flagged_tokens")
    val flagged_tokens: List<FlaggedToken>?
)
