/*
 * Document model with eleven nullable fields, each bound to a JSON key of the same name, so any
 * key may be absent or null. result is an integer, fake and template are booleans, and the rest
 * are strings.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Document(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "creator") val creator: String?,
    @Json(name = "createdBy") val createdBy: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "result") val result: Int?,
    @Json(name = "fake") val fake: Boolean?,
    @Json(name = "agentSrc") val agentSrc: String?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "updatedAt") val updatedAt: String?,
    @Json(name = "template") val template: Boolean?
)
