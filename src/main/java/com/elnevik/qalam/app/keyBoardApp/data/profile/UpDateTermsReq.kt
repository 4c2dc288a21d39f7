/*
 * Holds a terms update request for Moshi: the text fields of TermsList.Term plus example, with
 * createdAt and updatedAt carried as strings instead of numbers, all immutable.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpDateTermsReq(
    @Json(name = "id")
    val id: String?,
    @Json(name = "canonicalWord")
    val canonicalWord: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "invalidWords")
    val invalidWords: String?,
    @Json(name = "example")
    val example: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?
)
