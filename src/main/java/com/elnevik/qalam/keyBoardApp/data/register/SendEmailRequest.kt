/*
 * Request body with one nullable email field, written under the JSON key email.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEmailRequest(
    @Json(name = "email")
    val email: String?
)
