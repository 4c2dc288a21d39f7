/*
 * Maps SignUpResponse to and from a JSON object for Moshi. fromJson reads keys one at a time and
 * resolves each to an index in a fixed option list. It then fills a local variable through a
 * string or a double adapter, chosen by the field's type, and builds the object only after
 * endObject. toJson writes all six keys in declaration order with the same two adapters.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse>() {
    /**
     * Positions 0 to 5 drive the when in fromJson, so adding or reordering a key means changing
     * both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stripeCustomerId",
            "userCreateDate", "userLastModifiedDate", "userPoolId", "userStatus",
            "username")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "stripeCustomerId")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null is read as null instead of failing
     * as a primitive double would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "userCreateDate")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SignUpResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SignUpResponse {
        var stripeCustomerId: String? = null
        var userCreateDate: Double? = null
        var userLastModifiedDate: Double? = null
        var userPoolId: String? = null
        var userStatus: String? = null
        var username: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Fields absent from the input stay null, and a duplicated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> stripeCustomerId = nullableStringAdapter.fromJson(reader)
                // Integer JSON numbers are read as Double too, so 1600000000 arrives as 1.6E9.
                1 -> userCreateDate = nullableDoubleAdapter.fromJson(reader)
                2 -> userLastModifiedDate = nullableDoubleAdapter.fromJson(reader)
                3 -> userPoolId = nullableStringAdapter.fromJson(reader)
                4 -> userStatus = nullableStringAdapter.fromJson(reader)
                5 -> username = nullableStringAdapter.fromJson(reader)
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
        return SignUpResponse(
                stripeCustomerId = stripeCustomerId,
                userCreateDate = userCreateDate,
                userLastModifiedDate = userLastModifiedDate,
                userPoolId = userPoolId,
                userStatus = userStatus,
                username = username
        )
    }

    override fun toJson(writer: JsonWriter, value: SignUpResponse?) {
        // Throws for a null response instead of writing JSON null; nullSafe() is the way to allow
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stripeCustomerId")
        nullableStringAdapter.toJson(writer, value.stripeCustomerId)
        writer.name("userCreateDate")
        nullableDoubleAdapter.toJson(writer, value.userCreateDate)
        writer.name("userLastModifiedDate")
        nullableDoubleAdapter.toJson(writer, value.userLastModifiedDate)
        writer.name("userPoolId")
        nullableStringAdapter.toJson(writer, value.userPoolId)
        writer.name("userStatus")
        nullableStringAdapter.toJson(writer, value.userStatus)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
