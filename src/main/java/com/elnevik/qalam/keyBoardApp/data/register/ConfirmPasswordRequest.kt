/*
 * Holds four nullable strings: email, confirmationCode, newPassword and confirmNewPassword. Moshi
 * maps each one to a JSON key of the same name.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPasswordRequest(
        @Json(name = "confirmNewPassword")
        val confirmNewPassword: String?,
        @Json(name = "confirmationCode")
        val confirmationCode: String?,
        @Json(name = "email")
        val email: String?,
        @Json(name = "newPassword")
        val newPassword: String?
)
