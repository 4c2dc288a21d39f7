/*
 * Reads and writes ChangePasswordRequest as a flat JSON object. fromJson matches each name against
 * options by index and hands the value to a nullable String or Boolean adapter obtained once from
 * Moshi. toJson writes all three keys in a fixed order and emits JSON null for null fields. The
 * two delegate adapters are shared across both directions and across calls.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePasswordRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChangePasswordRequest>() {
    /**
     * The position of each name is the index that selectName returns, so this list must stay in
     * step with the 0, 1 and 2 branches in fromJson, or values land in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("confirmNewPassword",
            "isPermanent", "newPassword")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "confirmNewPassword")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPermanent")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
    }

    /**
     * A key missing from the input leaves its field null, a repeated key keeps its last value, and
     * an unknown key is skipped.
     */
    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var confirmNewPassword: String? = null
        var isPermanent: Boolean? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> confirmNewPassword = nullableStringAdapter.fromJson(reader)
                1 -> isPermanent = nullableBooleanAdapter.fromJson(reader)
                2 -> newPassword = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangePasswordRequest(
                confirmNewPassword = confirmNewPassword,
                isPermanent = isPermanent,
                newPassword = newPassword
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmNewPassword")
        nullableStringAdapter.toJson(writer, value.confirmNewPassword)
        writer.name("isPermanent")
        nullableBooleanAdapter.toJson(writer, value.isPermanent)
        writer.name("newPassword")
        nullableStringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }
}
