/*
 * Request body carrying one nullable text string under JSON key text.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckerReq(
    @Json(name = "text") val text: String?
)
