/*
 * Holds a nullable list of possibly null id strings, read and written under the key ids.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteDicWordReq(
  @Json(name = "ids")
  val ids: List<String?>?
)
