/*
 * Holds one required integer, limit, read from the JSON key "limit".
 */
package com.elnevik.qalam.app.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class extras(@Json(name = "limit") val limit: Int)
