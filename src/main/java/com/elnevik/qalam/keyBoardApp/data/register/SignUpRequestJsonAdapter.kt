/*
 * Converts SignUpRequest to and from a JSON object for Moshi. Reading walks the object key by key,
 * matches each key against a fixed option list, and parses matched values with one shared nullable
 * string adapter. Writing always emits all three keys in a fixed order.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpRequest>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is email, 1 is firstName
     * and 2 is lastName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "firstName",
            "lastName")

    /**
     * One adapter serves all three fields, since they share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SignUpRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SignUpRequest {
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the input leaves its field null, and a repeated key keeps the
            // last value read.
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key, so
                    // extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignUpRequest(
                email = email,
                firstName = firstName,
                lastName = lastName
        )
    }

    override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
        // A null SignUpRequest is rejected here; wrapping this adapter with nullSafe() handles
        // null before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }
}
