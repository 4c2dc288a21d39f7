/*
 * Holds a service name and a status code, both nullable; status can be reassigned after
 * construction.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceItem(
    @Json(name = "service")
    val service: String?,
    @Json(name = "status")
    var status: Int?

)
