/*
 * Holds an optional product id and purchase token, each bound by Moshi to an identically named
 * JSON key.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HuaweiPayReq(
    @Json(name = "productId")
    val productId: String?,
    @Json(name = "purchaseToken")
    val purchaseToken: String?
)
