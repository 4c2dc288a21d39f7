/*
 * Holds the seven fields a login reply may carry; every field is nullable, so any key missing from
 * the JSON leaves that field null instead of failing.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this type with LoginResponseJsonAdapter in the same package.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "accessToken")
    val accessToken: String?,
    @Json(name = "refreshToken")
    val refreshToken: String?,
    @Json(name = "challengeName")
    val challengeName: String?,
    @Json(name = "token")
    val token: String?,
    @Json(name = "code")
    val code: Int?,
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "message")
    val message: String?
)
