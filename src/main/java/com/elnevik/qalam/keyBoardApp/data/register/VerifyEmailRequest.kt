/*
 * Wraps a single nullable email, read and written under the JSON key email.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailRequest(
    @Json(name = "email") val email: String?
)
