/*
 * Moshi-serialized JSON object holding one string under the key "email".
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempPasswordReq(
    @Json(name = "email")
    val email: String
)
