/*
 * Converts ChangePasswordRes to and from a JSON object with a single isPermanent key, using a
 * nullable Boolean adapter taken from Moshi. fromJson ignores any other keys, and toJson always
 * writes isPermanent, as JSON null when it is unset.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePasswordResJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRes>() {
    /**
     * Index 0 is the only name fromJson maps to a field; every other key takes the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPermanent")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPermanent")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChangePasswordRes").append(')')
    }

    /**
     * A missing isPermanent key gives null, and a JSON null also gives null because the delegate
     * adapter is nullable.
     */
    override fun fromJson(reader: JsonReader): ChangePasswordRes {
        var isPermanent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isPermanent = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangePasswordRes(
                isPermanent = isPermanent
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPermanent")
        nullableBooleanAdapter.toJson(writer, value.isPermanent)
        writer.endObject()
    }
}
