/*
 * Converts RephrasingRes to and from JSON with Moshi, and both keys must be non-null strings.
 * fromJson collects values into nullable locals and skips unknown keys, then checks that both are
 * present after endObject. toJson writes rephrasedText and then rephrasingId through one shared
 * String adapter.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RephrasingResJsonAdapter(moshi: Moshi) : JsonAdapter<RephrasingRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rephrasedText",
        "rephrasingId")
    /**
     * One adapter serves both fields because both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rephrasedText")
    override fun toString(): String = "GeneratedJsonAdapter(" + "RephrasingRes" + ")"

    override fun fromJson(reader: JsonReader): RephrasingRes {
        var rephrasedText: String? = null
        var rephrasingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                // A present but null value fails at once through unexpectedNull, before the object
                // is finished.
                0 -> rephrasedText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rephrasedText", "rephrasedText", reader)
                1 -> rephrasingId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rephrasingId", "rephrasingId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, so {"rephrasedText":"x"} throws
        // missingProperty for rephrasingId.
        return RephrasingRes(
                rephrasedText = rephrasedText ?: throw Util.missingProperty("rephrasedText",
                        "rephrasedText", reader),
                rephrasingId = rephrasingId ?: throw Util.missingProperty("rephrasingId",
                        "rephrasingId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RephrasingRes?) {
        if (value == null) {
            // A null value is rejected; wrap this adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rephrasedText")
        stringAdapter.toJson(writer, value.rephrasedText)
        writer.name("rephrasingId")
        stringAdapter.toJson(writer, value.rephrasingId)
        writer.endObject()
    }
}
