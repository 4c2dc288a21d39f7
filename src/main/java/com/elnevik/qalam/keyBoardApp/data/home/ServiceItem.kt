/*
 * Holds one service name and its numeric status, both nullable.
 */
package com.elnevik.qalam.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceItem (

  @Json(name = "service") val service : String?,
  @Json(name = "status") var status : Int?
)
