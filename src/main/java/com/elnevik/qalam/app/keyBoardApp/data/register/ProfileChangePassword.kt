/*
 * Holds an access token, the old password and a new password given twice, each nullable and keyed
 * by its own name in JSON.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileChangePassword(
    @Json(name = "accessToken") val accessToken: String?,
    @Json(name = "oldPassword") val oldPassword: String?,
    @Json(name = "newPassword") val newPassword: String?,
    @Json(name = "confirmNewPassword") val confirmNewPassword: String?

    )
