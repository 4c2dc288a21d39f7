/*
 * Models the promo-code reply: an optional success flag and an optional nested result, each read
 * from its JSON key.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeResponse(
    @Json(name = "response")
    val response: Response?,
    @Json(name = "success")
    val success: Boolean?
) {
    /**
     * All four fields are nullable, so a missing key yields null rather than a parse failure.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "isPercentage")
        val isPercentage: Boolean?,
        @Json(name = "isValid")
        val isValid: Boolean?,
        @Json(name = "percentOff")
        val percentOff: Int?,
        @Json(name = "productType")
        val productType: String?
    )
}
