/*
 * Converts SendEmailRequest to and from a JSON object with Moshi. The email value is read and
 * written by a nullable String adapter taken from the supplied Moshi instance.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendEmailRequest>() {
    /**
     * The position in this list is the index selectName returns, so email maps to 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SendEmailRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SendEmailRequest {
        // Stays null if the key never appears, so an empty object still builds a request with a
        // null email.
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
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
        return SendEmailRequest(
                email = email
        )
    }

    override fun toJson(writer: JsonWriter, value: SendEmailRequest?) {
        if (value == null) {
            // Only the email field may be null; a null request object is rejected here.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        // A null email is passed on to the nullable adapter instead of being skipped here.
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
