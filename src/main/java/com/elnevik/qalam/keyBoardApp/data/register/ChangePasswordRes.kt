/*
 * Holds the response to a password change: one nullable isPermanent flag read from JSON.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRes(
        @Json(name = "isPermanent")
        val isPermanent: Boolean?
)
