/*
 * Carries nullable email, first name and last name, each mapped by Moshi to a JSON key of the same
 * name.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest(
    @Json(name = "email") val email: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?
)
