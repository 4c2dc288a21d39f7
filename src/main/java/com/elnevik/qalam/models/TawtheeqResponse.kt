/*
 * Models a body holding an optional list of suggestions whose entries may themselves be null. The
 * nested Suggestion is a separate type from the top-level Suggestion in this package and carries
 * five optional strings.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TawtheeqResponse(
    @Json(name = "suggestions")
    val suggestions : List<Suggestion?>?
) {
    @JsonClass(generateAdapter = true)
    data class Suggestion(
        @Json(name = "fullAyaUthmani")
        val fullAyaUthmani : String?,
        @Json(name = "fullAyaModern")
        val fullAyaModern : String?,
        @Json(name = "matchedTextAyaUthmani")
        val matchedTextAyaUthmani : String?,
        @Json(name = "matchedTextAyaModern")
        val matchedTextAyaModern : String?,
        @Json(name = "sora")
        val sora : String?

    )
}
