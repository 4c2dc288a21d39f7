/*
 * Holds four nullable strings for a password change: accessToken, oldPassword, newPassword and
 * confirmNewPassword. Moshi maps each one to a JSON key of the same name.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileChangePassword(
        @Json(name = "accessToken")
        val accessToken: String?,
        @Json(name = "oldPassword")
        val oldPassword: String?,
        @Json(name = "newPassword")
        val newPassword: String?,
        @Json(name = "confirmNewPassword")
        val confirmNewPassword: String?
)
