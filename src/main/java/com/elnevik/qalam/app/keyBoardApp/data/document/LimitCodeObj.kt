/*
 * Holds a required code and message plus optional Extras, as read from JSON.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitCodeObj(
    @Json(name = "code")
    val code: Int,
    @Json(name = "extras")
    val extras: Extras?,
    @Json(name = "message")
    val message: String
)
