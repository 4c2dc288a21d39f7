/*
 * Reads and writes CheckerReq as a JSON object with one text key, using a Moshi String adapter for
 * the value.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * Provides the JSON serialization and deserialization for [CheckerReq].
 * ```
 */
class CheckerReqJsonAdapter(moshi: Moshi) : JsonAdapter<CheckerReq>() {
    /**
     * The single option maps the text key to index 0 for selectName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String {
        // Capacity 32 fits the result exactly: 21 prefix characters, 10 for CheckerReq and 1
        // closing paren.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
                .append("CheckerReq")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CheckerReq {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated text key overwrites the earlier value, and a missing key leaves text
                // null.
                0 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckerReq(
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckerReq?) {
        if (value_ == null) {
            // A null CheckerReq is refused here; a nullSafe() wrapper is needed to emit JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.endObject()
    }
}
