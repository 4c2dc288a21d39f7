/*
 * Error body with an optional code, extras and message, where each field is null when its key is
 * absent.
 */
package com.elnevik.qalam.remote

import com.elnevik.qalam.app.remote.extras
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class generalError(
    @Json(name = "code")
    val code: Int?,
    @Json(name = "extras")
    val extras: extras?,
    @Json(name = "message")
    val message: String?
)
