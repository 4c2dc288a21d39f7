/*
 * Converts LimitCodeObj to and from JSON with Moshi, handing each field to its own adapter: a
 * primitive int for code, a nullable Extras adapter for extras and a string adapter for message.
 * Reading collects fields in any order into nullable locals. It then builds the object after the
 * closing brace, so required fields are checked only at the end.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitCodeObjJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LimitCodeObj>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "extras", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "code")

    private val nullableExtrasAdapter: JsonAdapter<Extras?> = moshi.adapter(Extras::class.java,
            emptySet(), "extras")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * 34 equals 21 + 12 + 1 characters of the returned text.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("LimitCodeObj").append(')') }

    override fun fromJson(reader: JsonReader): LimitCodeObj {
        var code: Int? = null
        var extras: Extras? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 code, 1 extras, 2 message. An explicit null for
            // code or message throws immediately, while a null extras is accepted.
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                1 -> extras = nullableExtrasAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both required fields are absent, the error names code because it is checked first.
        return LimitCodeObj(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            extras = extras,
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LimitCodeObj?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the fixed order code, extras, message.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("extras")
        nullableExtrasAdapter.toJson(writer, value_.extras)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
