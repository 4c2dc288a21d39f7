/*
 * Describes the shape of the style settings JSON as nested Moshi codegen classes: categories hold
 * features, each feature holds one Options object, and each entry in its data list carries
 * examples. Each @Json name gives the JSON key for its property. When decoding, properties of
 * non-null type must be present and non-null, while nullable ones may be missing or null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsModel(
    @Json(name = "categories") val categories: List<Category>
) {
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "features") val features: List<Feature>,
        @Json(name = "id") val id: String,
        @Json(name = "releaseType") val releaseType: Any?,
        @Json(name = "title") val title: String,
        @Json(name = "value") val value: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class Feature(
            @Json(name = "id") val id: String,
            @Json(name = "options") val options: Options,
            @Json(name = "title") val title: String,
            @Json(name = "value") val value: String?
        ) {
            @JsonClass(generateAdapter = true)
            data class Options(
                @Json(name = "data") val `data`: List<Data>,
                @Json(name = "type") val type: String,
                @Json(name = "value") val value: String?,
                @Json(name = "values") val values: List<Any>?
            ) {
                @JsonClass(generateAdapter = true)
                data class Data(
                    @Json(name = "examples") val examples: List<Example>,
                    @Json(name = "label") val label: String,
                    @Json(name = "releaseType") val releaseType: Any?,
                    @Json(name = "value") val value: String?
                ) {
                    @JsonClass(generateAdapter = true)
                    data class Example(
                        @Json(name = "description") val description: String,
                        @Json(name = "header") val header: String
                    )
                }
            }
        }
    }
}
