/*
 * Response fields for a sent verification code: attribute name, delivery medium and destination,
 * each nullable.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEmailResponse(
    @Json(name = "attributeName")
    val attributeName: String?,
    @Json(name = "deliveryMedium")
    val deliveryMedium: String?,
    @Json(name = "destination")
    val destination: String?
)
