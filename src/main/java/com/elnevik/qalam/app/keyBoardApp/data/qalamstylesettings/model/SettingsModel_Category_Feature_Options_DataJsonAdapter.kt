/*
 * Reads and writes SettingsModel.Category.Feature.Options.Data as a JSON object with the keys
 * examples, label, releaseType and value, using Moshi delegate adapters that are looked up once
 * when the adapter is built. fromJson stores each recognised key in a local nullable variable and
 * skips unknown keys. It builds the Data only after the object closes, so keys may arrive in any
 * order. examples and label must be present and non-null, while releaseType and value may be
 * absent or null. toJson always writes all four keys in that fixed order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsModel_Category_Feature_Options_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsModel.Category.Feature.Options.Data>() {

    /**
     * The index order must match the when branches in fromJson: selectName gives 0 for examples
     * through 3 for value, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("examples",
        "label",
        "releaseType",
        "value")

    private val listOfExampleAdapter: JsonAdapter<List<SettingsModel.Category.Feature.Options.Data.Example>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SettingsModel.Category.Feature.Options.Data.Example::class.java),
            emptySet(),
            "examples")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "label")

    /**
     * This adapter is resolved for Any, so releaseType holds whatever generic structure Moshi
     * builds for the JSON value, and it is written back through the same adapter.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(),
        "releaseType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("SettingsModel.Category.Feature.Options.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingsModel.Category.Feature.Options.Data {
        var examples: List<SettingsModel.Category.Feature.Options.Data.Example>? = null
        var label: String? = null
        var releaseType: Any? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null for examples fails here at once. A missing examples key
                    // fails later, when the Data is built after endObject.
                    examples = this.listOfExampleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examples"
                        , "examples", reader)
                }

                1 -> {
                    label = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                        reader)
                }

                2 -> {
                    releaseType = this.nullableAnyAdapter.fromJson(reader)
                }

                3 -> {
                    value = this.nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both the unknown name and its value must be consumed, otherwise the next
                    // hasNext and selectName calls would read the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key is repeated, its last value wins, because each branch overwrites its variable.
        return SettingsModel.Category.Feature.Options.Data(
            examples ?: throw Util.missingProperty("examples", "examples", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            releaseType,
            value
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsModel.Category.Feature.Options.Data?) {
        if (value_ == null) {
            // To write a null Data, callers must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("examples")
        this.listOfExampleAdapter.toJson(writer, value_.examples)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("releaseType")
        this.nullableAnyAdapter.toJson(writer, value_.releaseType)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
