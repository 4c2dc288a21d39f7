package com.elnevik.qalam.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the metadata associated with an API response.
 *
 * @property code The status code of the API response.
 * @property message The message associated with the API response.
 * @property validation The validation errors associated with the API response.
 */
@JsonClass(generateAdapter = true)
data class MetaCode(
  /**
   * The status code of the API response.
   */
  @Json(name = "code")
  val code: Int?,

  /**
   * The message associated with the API response.
   */
  @Json(name = "message")
  val message: String?,

  /**
   * The validation errors associated with the API response.
   */
  @Json(name = "validation")
  val validation: Map<String, Any>?,
)
