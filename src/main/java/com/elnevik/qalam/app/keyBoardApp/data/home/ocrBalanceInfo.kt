/*
 * Carries a pageBalance count, an expired flag and an expireAt string, the only field allowed to
 * be null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ocrBalanceInfo(
    @Json(name = "expireAt")
    val expireAt: String?,
    @Json(name = "expired")
    val expired: Boolean,
    @Json(name = "pageBalance")
    val pageBalance: Int
)
