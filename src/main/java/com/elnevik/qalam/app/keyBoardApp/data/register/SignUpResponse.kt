/*
 * Sign-up result made of four strings and two numeric fields held as nullable Doubles, with every
 * field optional so that an absent key gives null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "stripeCustomerId")
    val stripeCustomerId: String?,
    @Json(name = "userCreateDate")
    val userCreateDate: Double?,
    @Json(name = "userLastModifiedDate")
    val userLastModifiedDate: Double?,
    @Json(name = "userPoolId")
    val userPoolId: String?,
    @Json(name = "userStatus")
    val userStatus: String?,
    @Json(name = "username")
    val username: String?
)
