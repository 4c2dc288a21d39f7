/*
 * Holds the three fields of a change-password request body; every field is nullable, so absent
 * JSON keys become null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "confirmNewPassword") val confirmNewPassword: String?,
    @Json(name = "isPermanent") val isPermanent: Boolean?,
    @Json(name = "newPassword") val newPassword: String?,

    )
