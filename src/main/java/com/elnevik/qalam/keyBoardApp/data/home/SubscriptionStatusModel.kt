/*
 * Holds the subscription state that getInit returns inside a RepoResponse. Every field is
 * nullable, so keys missing from the JSON decode to null.
 */
package com.elnevik.qalam.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionStatusModel (

  @Json(name = "disabledFeatures") val disabledFeatures : List<String>?,
  @Json(name = "expired") val expired : Boolean?,
  @Json(name = "remainingDays") val remainingDays : Int?,
  @Json(name = "type") val type: String?,
)
