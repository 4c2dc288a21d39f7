/*
 * Reads and writes the SettingsModel.Category.Feature.Options object found inside a feature. data,
 * a list of Data items, and type are required; value and values may be missing or null. fromJson
 * fills locals key by key, skips names outside the table, and checks the required pair only after
 * endObject. toJson writes data, type, value and values in that fixed order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsModel_Category_Feature_OptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsModel.Category.Feature.Options>() {

    /**
     * selectName maps data to 0, type to 1, value to 2 and values to 3, and the when in fromJson
     * relies on that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type", "value", "values")

    private val listOfDataAdapter: JsonAdapter<List<SettingsModel.Category.Feature.Options.Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SettingsModel.Category.Feature.Options.Data::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * The element type is Any, so each entry of values arrives as Moshi's untyped reading produces
     * it; for example, numbers come back as Double.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "values")

    /**
     * 60 = 21 for the prefix + 38 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("SettingsModel.Category.Feature.Options").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingsModel.Category.Feature.Options {
        var data: List<SettingsModel.Category.Feature.Options.Data>? = null
        var type: String? = null
        var value: String? = null
        var values: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under data throws unexpectedNull reporting data_, whereas a
                // missing data key is caught only by missingProperty below.
                0 -> data = listOfDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                3 -> values = nullableListOfAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"x","data":[]} yields an Options with empty data and null value and
        // values; omitting type would throw here instead.
        return SettingsModel.Category.Feature.Options(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value,
                values = values
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsModel.Category.Feature.Options?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value_.data)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("values")
        nullableListOfAnyAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

}
