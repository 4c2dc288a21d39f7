/*
 * Maps a JSON reply with four nullable snake_case fields, each named exactly like its key; a
 * missing key leaves its field null.
 */
package com.elnevik.qalam.keyBoardApp.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokeResponse(
    @Json(name = "access_token")
    val access_token: String?,
    @Json(name = "expires_in")
    val expires_in: Int?,
    @Json(name = "id_token")
    val id_token: String?,
    @Json(name = "token_type")
    val token_type: String?
)
