/*
 * Reads and writes Data.Example as a JSON object with two required string keys, description and
 * header, and uses one String delegate adapter for both. fromJson fills local variables in any key
 * order and skips unknown keys. It throws on an explicit null at once, and on a missing key after
 * the object closes. toJson writes description and then header.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsModel_Category_Feature_Options_Data_ExampleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsModel.Category.Feature.Options.Data.Example>() {

    /**
     * Index 0 is description and index 1 is header; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "header")

    /**
     * This one String adapter serves both fields; the description name passed here only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("SettingsModel.Category.Feature.Options.Data.Example").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingsModel.Category.Feature.Options.Data.Example {
        var description: String? = null
        var header: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }

                1 -> {
                    header = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
                }

                -1 -> {
                    reader.skipName()
                    // The unknown key's whole value is skipped, including any nested object or
                    // array, so parsing resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both keys are missing the error names
        // description.
        return SettingsModel.Category.Feature.Options.Data.Example(
            description ?: throw Util.missingProperty("description", "description", reader),
            header ?: throw Util.missingProperty("header", "header", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsModel.Category.Feature.Options.Data.Example?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("header")
        this.stringAdapter.toJson(writer, value_.header)
        writer.endObject()
    }
}
