/*
 * Holds a subscription status as Moshi maps it, with each @Json name equal to its property name.
 * The seven nullable fields may be absent or null. ocrBalance, teaserWordsLimit and ocrBalanceInfo
 * are non-null, so reading fails when any of them is missing or null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionStatusModel(
    @Json(name = "disabledFeatures")
    val disabledFeatures: List<String?>?,
    @Json(name = "expired")
    val expired: Boolean?,
    @Json(name = "teasingMode")
    val teasingMode: Boolean?,
    @Json(name = "newSignUp")
    val newSignUp: Boolean?,
    @Json(name = "remainingDays")
    val remainingDays: Int?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "packageType")
    val packageType: String?,
    @Json(name = "ocrBalance")
    val ocrBalance: Int,
    @Json(name = "teaserWordsLimit")
    val teaserWordsLimit: Int,
    @Json(name = "ocrBalanceInfo")
    val ocrBalanceInfo: ocrBalanceInfo
)
