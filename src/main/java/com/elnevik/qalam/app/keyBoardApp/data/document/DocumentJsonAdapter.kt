/*
 * Converts Document to and from a JSON object with eleven keys. It shares three Moshi adapters by
 * value type: one for the eight string fields, one for the Int result and one for the two
 * Booleans. fromJson collects the fields in locals by option index and builds the Document once
 * the object closes. toJson writes all keys in a fixed order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * Provides the JSON serialization and deserialization for [Document].
 * ```
 */
class DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {
    /**
     * A key's position in this list is the index selectName returns, so reordering the list
     * requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "creator", "createdBy", "content", "result", "fake", "agentSrc",
        "createdAt",
        "updatedAt", "template"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null; a non-integral
     * number such as 2.5 still fails.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "result")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fake")

    override fun toString(): String {
        // Capacity 30 equals the output length: 21 for the prefix, 8 for Document and 1 for the
        // paren.
        return buildString(30) { append("GeneratedJsonAdapter(").append("Document").append(')') }
    }

    override fun fromJson(reader: JsonReader): Document {
        // Every field starts null, so a key missing from the JSON stays null in the result.
        var id: String? = null
        var name: String? = null
        var creator: String? = null
        var createdBy: String? = null
        var content: String? = null
        var result: Int? = null
        var fake: Boolean? = null
        var agentSrc: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var template: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each key is matched against options by index, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> creator = nullableStringAdapter.fromJson(reader)
                3 -> createdBy = nullableStringAdapter.fromJson(reader)
                4 -> content = nullableStringAdapter.fromJson(reader)
                5 -> result = nullableIntAdapter.fromJson(reader)
                6 -> fake = nullableBooleanAdapter.fromJson(reader)
                7 -> agentSrc = nullableStringAdapter.fromJson(reader)
                8 -> createdAt = nullableStringAdapter.fromJson(reader)
                9 -> updatedAt = nullableStringAdapter.fromJson(reader)
                10 -> template = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped, which drops unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject after the loop leaves the reader positioned past this object for the caller.
        reader.endObject()
        return Document(
            id = id,
            name = name,
            creator = creator,
            createdBy = createdBy,
            content = content,
            result = result,
            fake = fake,
            agentSrc = agentSrc,
            createdAt = createdAt,
            updatedAt = updatedAt,
            template = template
        )
    }

    override fun toJson(writer: JsonWriter, value_: Document?) {
        // Writing a null Document throws, so callers wanting JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. With the writer's serializeNulls off,
        // such a null name-value pair is left out of the output.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("creator")
        nullableStringAdapter.toJson(writer, value_.creator)
        writer.name("createdBy")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("result")
        nullableIntAdapter.toJson(writer, value_.result)
        writer.name("fake")
        nullableBooleanAdapter.toJson(writer, value_.fake)
        writer.name("agentSrc")
        nullableStringAdapter.toJson(writer, value_.agentSrc)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("template")
        nullableBooleanAdapter.toJson(writer, value_.template)


        writer.endObject()
    }
}
