/*
 * Reads and writes a SettingsModel.Category.Feature object, handing its options value to an
 * adapter for Options resolved from Moshi and its strings to shared string adapters. fromJson
 * walks the keys once and keeps the last value seen for each. After the object closes it requires
 * id, options and title, while value may stay null. toJson writes id, options, title and value in
 * that order and refuses a null feature.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsModel_Category_FeatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsModel.Category.Feature>() {

    /**
     * The index order id=0, options=1, title=2, value=3 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "options", "title",
            "value")

    /**
     * Shared by id and title, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val optionsAdapter: JsonAdapter<SettingsModel.Category.Feature.Options> =
            moshi.adapter(SettingsModel.Category.Feature.Options::class.java, emptySet(), "options")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * 52 = 21 for the prefix + 30 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SettingsModel.Category.Feature").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingsModel.Category.Feature {
        var id: String? = null
        var options_: SettingsModel.Category.Feature.Options? = null
        var title: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is the name table; the parsed value goes into options_, which is also
            // the property name reported in errors for the options key.
            when (reader.selectName(this.options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> options_ = optionsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("options_", "options", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsModel.Category.Feature(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                options = options_ ?: throw Util.missingProperty("options_", "options", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsModel.Category.Feature?) {
        // A null feature is rejected here; callers that need to write null must use the nullSafe
        // wrapper named in the message.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

}
