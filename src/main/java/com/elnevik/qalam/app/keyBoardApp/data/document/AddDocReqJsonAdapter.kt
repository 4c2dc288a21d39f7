/*
 * Converts AddDocReq to and from a JSON object with a single name key. The string value is handled
 * by a Moshi String adapter.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * Provides the JSON serialization and deserialization for [AddDocReq].
 * ```
 */
class AddDocReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddDocReq>() {
    /**
     * selectName returns index 0 for the name key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        // Capacity 31 is the exact result length: 21 for the prefix, 9 for AddDocReq and 1 for the
        // closing paren.
        return buildString(31) { append("GeneratedJsonAdapter(").append("AddDocReq").append(')') }
    }

    override fun fromJson(reader: JsonReader): AddDocReq {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped here, which drops unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddDocReq(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddDocReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)


        writer.endObject()
    }
}
