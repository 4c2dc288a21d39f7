/*
 * Describes an item with Arabic and English description strings and an id, all required and
 * non-null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Type(
    @Json(name = "descriptionAr")
    val descriptionAr: String,
    @Json(name = "descriptionEn")
    val descriptionEn: String,
    @Json(name = "id")
    val id: String
)
