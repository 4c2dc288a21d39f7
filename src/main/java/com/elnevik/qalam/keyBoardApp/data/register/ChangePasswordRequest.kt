/*
 * Holds two nullable password strings and a nullable isPermanent flag, which Moshi maps to JSON
 * keys of the same names.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
        @Json(name = "confirmNewPassword")
        val confirmNewPassword: String?,
        @Json(name = "isPermanent")
        val isPermanent: Boolean?,
        @Json(name = "newPassword")
        val newPassword: String?
)
