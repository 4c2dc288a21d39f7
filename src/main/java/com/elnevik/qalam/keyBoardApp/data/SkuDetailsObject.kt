/*
 * Holds one product listing's details as read from JSON. Every property is nullable and bound to
 * its JSON key through @Json, so a key that is absent simply becomes null.
 */
package com.elnevik.qalam.keyBoardApp.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkuDetailsObject(
    @Json(name = "productId") val productId: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "price") val price: String?,
    @Json(name = "price_amount_micros") val priceAmountMicros: Int?,
    @Json(name = "price_currency_code") val priceCurrencyCode: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "skuDetailsToken") val skuDetailsToken: String?
)
