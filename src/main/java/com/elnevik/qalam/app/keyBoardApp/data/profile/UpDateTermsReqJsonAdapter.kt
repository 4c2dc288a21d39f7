/*
 * Converts UpDateTermsReq to and from a JSON object with Moshi. All seven of its fields are
 * nullable strings, so a single string adapter built in the constructor decodes and encodes them
 * all. fromJson matches keys through the option table, skips unknown ones and builds the request
 * once the object closes. toJson writes all seven keys in a fixed order. Unlike in the Term
 * adapter, createdAt and updatedAt also pass through the string adapter.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpDateTermsReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpDateTermsReq>() {
    /**
     * Positions 0 through 6 match the when branches in fromJson; example at 4 moves createdAt and
     * updatedAt to 5 and 6, one step later than in Term's table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "canonicalWord", "description",
            "invalidWords", "example", "createdAt", "updatedAt")

    /**
     * Shared by all seven fields; the "id" label is only the name given to this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UpDateTermsReq").append(')') }

    override fun fromJson(reader: JsonReader): UpDateTermsReq {
        reader.beginObject()
        var id: String? = null
        var canonicalWord: String? = null
        var description: String? = null
        var invalidWords: String? = null
        var example: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // Example: {"canonicalWord":"a","example":"b","id":null} yields canonicalWord "a" and
        // example "b", with null for the rest, including id.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites its earlier value, so the last occurrence wins.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> canonicalWord = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> invalidWords = nullableStringAdapter.fromJson(reader)
                4 -> example = nullableStringAdapter.fromJson(reader)
                // Timestamps are read as text here, not as Long as in TermsList.Term.
                5 -> createdAt = nullableStringAdapter.fromJson(reader)
                6 -> updatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} produces a request with every field null.
        return UpDateTermsReq(
                id = id,
                canonicalWord = canonicalWord,
                description = description,
                invalidWords = invalidWords,
                example = example,
                createdAt = createdAt,
                updatedAt = updatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpDateTermsReq?) {
        // Null input throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in declaration order, and null fields follow the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("canonicalWord")
        nullableStringAdapter.toJson(writer, value_.canonicalWord)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("invalidWords")
        nullableStringAdapter.toJson(writer, value_.invalidWords)
        // example is written between invalidWords and createdAt, matching its position in the
        // option table.
        writer.name("example")
        nullableStringAdapter.toJson(writer, value_.example)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
