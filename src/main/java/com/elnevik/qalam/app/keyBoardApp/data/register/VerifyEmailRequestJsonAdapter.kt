/*
 * Writes VerifyEmailRequest as a one-field JSON object and parses it back, reading only the email
 * key and skipping every other key.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VerifyEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyEmailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The capacity of 40 equals 21 prefix characters plus 18 for the type name plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("VerifyEmailRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): VerifyEmailRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Options holds one name, so selectName can return only 0 for email or -1 for
                // anything else.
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

    override fun toJson(writer: JsonWriter, value_: VerifyEmailRequest?) {
        // Rejecting null before beginObject means the writer is left untouched when the exception
        // is thrown.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
