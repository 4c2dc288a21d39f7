/*
 * Converts ConfirmPasswordRequest to and from a JSON object whose four keys are all strings, so
 * one nullable String adapter from Moshi serves every field. fromJson matches each name to an
 * index in options and assigns the value to the matching local, skipping unknown keys. toJson
 * writes all four keys in a fixed order and emits JSON null for null fields.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfirmPasswordRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ConfirmPasswordRequest>() {
    /**
     * The position of each name is the index that selectName returns, so this list and the 0 to 3
     * branches in fromJson must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("confirmNewPassword",
            "confirmationCode", "email", "newPassword")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "confirmNewPassword")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ConfirmPasswordRequest").append(')')
    }

    /**
     * For the input {"email":"a","extra":1}, the result has email "a", the extra pair is skipped,
     * and the other three fields stay null.
     */
    override fun fromJson(reader: JsonReader): ConfirmPasswordRequest {
        var confirmNewPassword: String? = null
        var confirmationCode: String? = null
        var email: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> confirmNewPassword = nullableStringAdapter.fromJson(reader)
                1 -> confirmationCode = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> newPassword = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfirmPasswordRequest(
                confirmNewPassword = confirmNewPassword,
                confirmationCode = confirmationCode,
                email = email,
                newPassword = newPassword
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmNewPassword")
        nullableStringAdapter.toJson(writer, value.confirmNewPassword)
        writer.name("confirmationCode")
        nullableStringAdapter.toJson(writer, value.confirmationCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("newPassword")
        nullableStringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }
}
