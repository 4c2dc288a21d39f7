/*
 * Reads and writes a single TermsList.Term as a JSON object with Moshi. fromJson matches each key
 * against a fixed option table and decodes its value with one of two shared nullable adapters, one
 * for strings and one for boxed Longs. It builds the Term only after the object closes. toJson
 * writes the fields back in the same six-key order. Any key that is absent leaves its field null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermsList_TermJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TermsList.Term>() {
    /**
     * Option positions 0 through 5 are the branch numbers in fromJson, so reordering this list
     * without the when branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "canonicalWord", "description",
            "invalidWords", "createdAt", "updatedAt")

    /**
     * One nullable string adapter serves id, canonicalWord, description and invalidWords, and "id"
     * is only the name given to this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for boxed java.lang.Long instead of primitive long, so a JSON null
     * decodes to null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TermsList.Term").append(')') }

    override fun fromJson(reader: JsonReader): TermsList.Term {
        reader.beginObject()
        var id: String? = null
        var canonicalWord: String? = null
        var description: String? = null
        var invalidWords: String? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        // Example: {"id":"7","createdAt":42,"x":[1]} sets id to "7" and createdAt to 42, skips x,
        // and leaves the other four fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, each assignment overwrites the last, so the final occurrence
                // wins.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> canonicalWord = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> invalidWords = nullableStringAdapter.fromJson(reader)
                // A value the Long adapter cannot read as a Long makes it throw, so the whole Term
                // fails to parse.
                4 -> createdAt = nullableLongAdapter.fromJson(reader)
                5 -> updatedAt = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TermsList.Term(
                id = id,
                canonicalWord = canonicalWord,
                description = description,
                invalidWords = invalidWords,
                createdAt = createdAt,
                updatedAt = updatedAt
        )
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TermsList.Term?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in declaration order, and whether null fields appear as JSON
        // null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("canonicalWord")
        nullableStringAdapter.toJson(writer, value_.canonicalWord)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("invalidWords")
        nullableStringAdapter.toJson(writer, value_.invalidWords)
        writer.name("createdAt")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableLongAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
