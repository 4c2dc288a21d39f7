/*
 * Holds the single password string read from a JSON object's password field.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempPasswordRes(
    @Json(name = "password")
    val password: String
)
