package com.elnevik.qalam.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a generic API response.
 *
 * @param T The type of data returned in the response.
 * @property success Indicates whether the request was successful.
 * @property errors The list of errors, if any, that occurred during the request.
 * @property data The data returned by the API.
 * @property message The message associated with the response.
 */
@JsonClass(generateAdapter = true)
data class GenericResponse<T : Any?>(
  /**
   * Indicates whether the request was successful.
   * Defaults to true.
   */
  @Json(name = "success")
  val success: Boolean = true,
  /**
   * List of errors.
   */
  @Json(name = "errors")
  val errors: MutableList<Any>?,
  /**
   * The data returned by the API.
   */
  @Json(name = "data")
  val data: T,
  /**
   * A message associated with the response.
   */
  @Json(name = "message")
  val message: String?,
)
