/*
 * Moshi-serialized JSON object holding one string under the key "name".
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditNameRequest(
    @Json(name = "name")
    val name: String
)
