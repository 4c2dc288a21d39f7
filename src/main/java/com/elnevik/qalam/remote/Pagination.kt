/*
 * Holds the next page id from the JSON key next_id, null when absent.
 */
package com.elnevik.qalam.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
  @Json(name = "next_id") val nextId: String?
)
