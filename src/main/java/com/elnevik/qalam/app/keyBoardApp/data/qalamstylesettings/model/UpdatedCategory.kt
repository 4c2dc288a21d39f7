package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * Data class holding the id and value of a category being updated
 * Used to serialize data to JSON
 */
@JsonClass(generateAdapter = true)
data class UpdatedCategory(@Json(name = "id") val id: String,
                           @Json(name = "value") val `value`: String)
