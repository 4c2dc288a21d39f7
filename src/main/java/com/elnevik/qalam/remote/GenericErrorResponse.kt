package com.elnevik.qalam.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a generic error response received from the server.
 */
@JsonClass(generateAdapter = true)
data class GenericErrorResponse(
  /**
   * The metadata associated with the error response.
   * Serialized under the JSON name "meta".
   */
  @Json(name = "meta")
  val meta: MetaCode?,

  /**
   * The errors associated with the error response.
   */
  @Json(name = "errors")
  val errorValidation: Map<String, Any>?,
)
