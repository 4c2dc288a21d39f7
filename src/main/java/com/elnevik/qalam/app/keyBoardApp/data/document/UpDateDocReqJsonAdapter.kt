/*
 * Converts UpDateDocReq to and from JSON with Moshi and keeps content nullable throughout. Reading
 * never fails on missing or null content; it just yields null, and unknown keys are skipped.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpDateDocReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpDateDocReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "content")
    override fun toString(): String = "GeneratedJsonAdapter(" + "UpDateDocReq" + ")"

    override fun fromJson(reader: JsonReader): UpDateDocReq {
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With no null check, a JSON null, a missing key or an empty object all give
                // content = null.
                0 -> content = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpDateDocReq(
                content = content
        )
    }

    override fun toJson(writer: JsonWriter, value: UpDateDocReq?) {
        // Only the wrapper object may not be null here; nullSafe() allows that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // If the writer does not serialize nulls, a null content produces the empty object {}.
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
