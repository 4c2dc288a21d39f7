package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
* Data class holding the id, value and sub-features of a feature being updated
* Used to serialize data to JSON
*/
@JsonClass(generateAdapter = true)
data class UpdatedFeature(@Json(name = "id") val id: String,
                          @Json(name = "value") val `value`: String,
                          @Json(name = "features") val features: List<Feature>? = null) {

    /**
     * A sub-feature nests its value inside an options object, unlike the flat value on
     * UpdatedFeature.
     */
    @JsonClass(generateAdapter = true)
    data class Feature(@Json(name = "id") val id: String,
                       @Json(name = "options") val options: Options) {

        @JsonClass(generateAdapter = true)
        data class Options(
            @Json(name = "value") val `value`: String)
    }
}
