/*
 * Holds the username and password for e-mail login, serialized by a Moshi-generated adapter under
 * matching JSON keys.
 */
package com.elnevik.qalam.keyBoardApp.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "username") val username: String?,
    @Json(name = "password") val password: String?
)
