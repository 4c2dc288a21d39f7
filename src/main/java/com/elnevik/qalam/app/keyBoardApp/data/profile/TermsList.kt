/*
 * Models a terms payload for Moshi: an object whose "terms" key holds a nullable list of Term
 * records with nullable text fields and numeric timestamps.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsList(
    @Json(name = "terms")
    val terms: List<Term>?
) {
    /**
     * canonicalWord and invalidWords are var, so a decoded Term can be edited in place, while the
     * other fields stay fixed.
     */
    @JsonClass(generateAdapter = true)
    data class Term(
        @Json(name = "id")
        val id: String?,
        @Json(name = "canonicalWord")
        var canonicalWord: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "invalidWords")
        var invalidWords: String?,
        @Json(name = "createdAt")
        val createdAt: Long?,
        @Json(name = "updatedAt")
        val updatedAt: Long?
    )
}
