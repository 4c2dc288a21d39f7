/*
 * Request body for email login; Moshi maps both nullable fields to the keys username and password.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "username") val username: String?,
    @Json(name = "password") val password: String?
)
