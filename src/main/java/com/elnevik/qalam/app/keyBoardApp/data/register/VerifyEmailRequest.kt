/*
 * Request body carrying one optional email string under the key email.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailRequest(
    @Json(name = "email")
    val email: String?
)
