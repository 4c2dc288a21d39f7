/*
 * Holds the nullable fields of a sign-up reply as Moshi reads them: four strings and two Double
 * values, each under a JSON key matching its property name.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "stripeCustomerId") val stripeCustomerId: String?,
    @Json(name = "userCreateDate") val userCreateDate: Double?,
    @Json(name = "userLastModifiedDate") val userLastModifiedDate: Double?,
    @Json(name = "userPoolId") val userPoolId: String?,
    @Json(name = "userStatus") val userStatus: String?,
    @Json(name = "username") val username: String?
)
