/*
 * Reads and writes SignUpRequest as a JSON object with email, firstName and lastName, all nullable
 * strings that share one adapter. fromJson fills its locals in whatever order the names arrive and
 * builds the request after the closing brace, while toJson always emits the names in a fixed
 * order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SignUpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "firstName",
            "lastName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The capacity is sized to the result: 21 prefix characters, 13 for the type name and 1
     * closing parenthesis, for a total of 35.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SignUpRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): SignUpRequest {
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        // A name that appears twice keeps its last value, and a name that is missing leaves its
        // local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader positioned at the
                    // next name.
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

    override fun toJson(writer: JsonWriter, value_: SignUpRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
