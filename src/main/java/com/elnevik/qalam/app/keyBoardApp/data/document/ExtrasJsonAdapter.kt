/*
 * Converts Extras to and from JSON with Moshi, reading and writing its one optional "limit"
 * number. A missing or null limit yields Extras with limit null, and unknown keys are skipped.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtrasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Extras>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limit")

    /**
     * The boxed Integer type lets the adapter return null for a JSON null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "limit")

    /**
     * 28 matches the output length: 21 + 6 + 1 characters.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Extras").append(')') }

    override fun fromJson(reader: JsonReader): Extras {
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If limit appears twice, the later value wins.
                0 -> limit = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Extras(
            limit = limit
        )
    }

    override fun toJson(writer: JsonWriter, value_: Extras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
