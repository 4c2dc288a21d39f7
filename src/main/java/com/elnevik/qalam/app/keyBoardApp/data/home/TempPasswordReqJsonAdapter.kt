/*
 * Reads and writes TempPasswordReq as a one-key JSON object holding a required, non-null "email"
 * string. Other keys are skipped when reading and are never written.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TempPasswordReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TempPasswordReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    /**
     * The String type is non-null, but fromJson still checks for a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::
    class.java, emptySet(), "email")

    /**
     * The capacity 37 is 21 characters of prefix, plus 15 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TempPasswordReq").append(')')
    }

    override fun fromJson(reader: JsonReader): TempPasswordReq {
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"email":null} fails here at once through Util.unexpectedNull.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only an object with no email key reaches this point with email still null, and that case
        // fails through Util.missingProperty.
        return TempPasswordReq(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TempPasswordReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
