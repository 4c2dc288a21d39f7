/*
 * Holds a request that pairs an email and a confirmation code with a new password given twice;
 * every field is nullable.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPasswordRequest(
    @Json(name = "confirmNewPassword") val confirmNewPassword: String?,
    @Json(name = "confirmationCode") val confirmationCode: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "newPassword") val newPassword: String?,

    )
