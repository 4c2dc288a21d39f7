/*
 * Models the app-version reply: an optional iOS entry and an optional Android entry, each with a
 * version and a force-update flag.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersionRes(
    @Json(name = "ios")
    val ios: Ios?,
    @Json(name = "android")
    val android: Android?
) {
    @JsonClass(generateAdapter = true)
    data class Ios(
        @Json(name = "version")
        val version: String?,
        @Json(name = "forceUpdate")
        val forceUpdate: Boolean?
    )

    /**
     * Unlike Ios, both fields are non-null, and parsing rejects a missing or null value.
     */
    @JsonClass(generateAdapter = true)
    data class Android(
        @Json(name = "version")
        val version: String,
        @Json(name = "forceUpdate")
        val forceUpdate: Boolean
    )
}
