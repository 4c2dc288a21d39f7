/*
 * Carries one nullable token, which Moshi serializes as a single-key JSON object.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialLoginRequest(
    @Json(name = "token")
    val token: String?
)
