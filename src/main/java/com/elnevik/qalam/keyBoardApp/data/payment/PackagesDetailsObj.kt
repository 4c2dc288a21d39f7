/*
 * Describes the purchasable-packages JSON: one object holding a list of packages, each with
 * prices, a discount, text and a list of titled, linked features. Every property is nullable, so
 * absent or null keys leave nulls rather than failing.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackagesDetailsObj(
    @Json(name = "packages")
    val packages: List<Package?>?
) {
    @JsonClass(generateAdapter = true)
    data class Package(
        @Json(name = "packageId")
        val packageId: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "orginal_price")
        val orginalPrice: Double?,
        @Json(name = "currentPrice")
        val currentPrice: Double?,
        @Json(name = "percentageDiscount")
        val percentageDiscount: Int?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "note")
        val note: String?,
        @Json(name = "features")
        val features: List<Feature?>?
    ) {
        @JsonClass(generateAdapter = true)
        data class Feature(
            @Json(name = "title")
            val title: String?,
            @Json(name = "link")
            val link: String?
        )
    }
}
