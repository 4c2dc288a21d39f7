/*
 * Serializes UserCheckerRequest as a two-key JSON object and parses it back, sharing one string
 * adapter for both keys.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCheckerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserCheckerRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("docId", "text")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "docId")

    override fun toString(): String = "GeneratedJsonAdapter(UserCheckerRequest)"

    override fun fromJson(reader: JsonReader): UserCheckerRequest {
        var docId: String? = null
        // Holds the value of the "text" key; the local's name differs from the key, and only its
        // position in the constructor call below binds it to text.
        var stext: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> docId = nullableStringAdapter.fromJson(reader)
                1 -> stext = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserCheckerRequest(
                docId,
                stext
        )
    }

    override fun toJson(writer: JsonWriter, value: UserCheckerRequest?) {
        // Null is rejected rather than written as JSON null, so callers holding a nullable request
        // need the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("docId")
        nullableStringAdapter.toJson(writer, value.docId)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
