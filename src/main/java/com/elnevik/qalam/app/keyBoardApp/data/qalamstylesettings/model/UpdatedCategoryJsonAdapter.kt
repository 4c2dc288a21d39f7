/*
 * Converts UpdatedCategory to and from a JSON object with two required string keys, id and value.
 * fromJson accepts the keys in any order and skips unknown keys. It throws when either key is
 * null, or after the object closes when either is absent. toJson writes id and then value, and
 * rejects a null UpdatedCategory unless the adapter is wrapped with nullSafe().
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatedCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatedCategory>() {

    /**
     * selectName returns 0 for id, 1 for value and -1 for anything else, which matches the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UpdatedCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdatedCategory {
        var id: String? = null
        var `value`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // Errors for this key name the property value__ while still reporting the JSON
                    // name value.
                    `value` = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked first, so {"value":"x"} and {} both fail naming id; only {"id":"a"}
        // reaches the value__ error.
        return UpdatedCategory(id ?: throw Util.missingProperty("id", "id", reader),
            `value` ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdatedCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
