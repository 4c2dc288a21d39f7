/*
 * Reply to a send-email-code call: three nullable strings, each read from the JSON key of the same
 * name.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEmailResponse(
    @Json(name = "attributeName") val attributeName: String?,
    @Json(name = "deliveryMedium") val deliveryMedium: String?,
    @Json(name = "destination") val destination: String?,
)
