/*
 * Reads and writes VerifyEmailRequest as a one-key JSON object for Moshi, using one nullable
 * string adapter for the email value. Any other key in the input is skipped.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyEmailRequest>() {
    /**
     * With a single option, selectName returns 0 for email and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VerifyEmailRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyEmailRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An object without email, such as {}, yields VerifyEmailRequest(email = null).
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyEmailRequest(
                email = email
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyEmailRequest?) {
        // Null input throws NullPointerException rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
