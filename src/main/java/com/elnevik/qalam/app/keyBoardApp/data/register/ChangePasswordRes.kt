/*
 * Holds a change-password response that carries only a nullable isPermanent flag.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRes(
    @Json(name = "isPermanent") val isPermanent: Boolean?

    )
