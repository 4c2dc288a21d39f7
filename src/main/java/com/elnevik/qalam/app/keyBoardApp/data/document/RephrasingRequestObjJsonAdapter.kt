/*
 * Converts RephrasingRequestObj to and from JSON through Moshi. fromJson reads each known key into
 * a nullable local and skips unknown keys. It builds the object only after endObject, and fails if
 * a required key is absent or null. toJson writes the four keys in a fixed order through String
 * adapters taken from the Moshi instance at construction.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RephrasingRequestObjJsonAdapter(moshi: Moshi) : JsonAdapter<RephrasingRequestObj>() {
    /**
     * The order here must match the indices in fromJson's when, from 0 for documentId through 3
     * for text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentId", "rephrasingTypeId",
        "previousRephrasingId", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "documentId")
    /**
     * Lets a JSON null for previousRephrasingId pass instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "previousRephrasingId")
    override fun toString(): String = "GeneratedJsonAdapter(" + "RephrasingRequestObj" + ")"

    override fun fromJson(reader: JsonReader): RephrasingRequestObj {
        // Locals start null so that absent keys show up at the end; a repeated key overwrites the
        // earlier value.
        var documentId: String? = null
        var rephrasingTypeId: String? = null
        var previousRephrasingId: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> documentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("documentId", "documentId", reader)
                1 -> rephrasingTypeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rephrasingTypeId", "rephrasingTypeId", reader)
                // A JSON null and an absent key both leave this null.
                2 -> previousRephrasingId = nullableStringAdapter.fromJson(reader)
                3 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required locals that are still null were never read, e.g. {"documentId":"a","text":"b"}
        // throws missingProperty for rephrasingTypeId.
        return RephrasingRequestObj(
                documentId = documentId ?: throw Util.missingProperty("documentId", "documentId",
                        reader),
                rephrasingTypeId = rephrasingTypeId ?: throw Util.missingProperty(
                    "rephrasingTypeId", "rephrasingTypeId", reader),
                previousRephrasingId = previousRephrasingId,
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RephrasingRequestObj?) {
        if (value == null) {
            // Callers that need null output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentId")
        stringAdapter.toJson(writer, value.documentId)
        writer.name("rephrasingTypeId")
        stringAdapter.toJson(writer, value.rephrasingTypeId)
        writer.name("previousRephrasingId")
        // A writer that skips nulls omits this key when the value is null.
        nullableStringAdapter.toJson(writer, value.previousRephrasingId)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
