/*
 * Reads and writes a SettingsModel.Category JSON object through Moshi, handing each field's value
 * to an adapter looked up once from the Moshi instance when the adapter is built. Parsing stores
 * each recognised key in a local variable and closes the object. Only then does it reject a
 * category that lacks features, id or title; releaseType and value may be absent or null. Writing
 * emits the five keys in a fixed order and needs a non-null category.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsModel_CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsModel.Category>() {

    /**
     * selectName returns positions in this table, so branch 0 means features and branch 4 means
     * value; reordering the names without renumbering the when branches would assign values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("features", "id", "releaseType",
            "title", "value")

    private val listOfFeatureAdapter: JsonAdapter<List<SettingsModel.Category.Feature>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SettingsModel.Category.Feature::class.java),
            emptySet(), "features")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Accepts whatever JSON value appears under releaseType, so maps, lists, strings, booleans,
     * numbers (as Double) or null come through untyped.
     */
    private val nullableAnyAdapter: JsonAdapter<Any> =
            moshi.adapter(Any::class.java, emptySet(), "releaseType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Capacity 44 is the exact length: 21 characters of prefix, 22 of type name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SettingsModel.Category").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingsModel.Category {
        var features: List<SettingsModel.Category.Feature>? = null
        var id: String? = null
        var releaseType: Any? = null
        var title: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its last value wins. An explicit null for a
            // required field fails at once, while a missing one fails only after endObject.
            when (reader.selectName(options)) {
                0 -> features = listOfFeatureAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("features", "features", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> releaseType = nullableAnyAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                4 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // unrecognised keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsModel.Category(
                features = features ?: throw Util.missingProperty("features", "features", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                releaseType = releaseType,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsModel.Category?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        writer.beginObject()
        writer.name("features")
        listOfFeatureAdapter.toJson(writer, value_.features)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("releaseType")
        nullableAnyAdapter.toJson(writer, value_.releaseType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

}
