/*
 * Converts SignUpResponse to and from JSON with two delegate adapters: one for the four string
 * fields and one for the two Double fields. fromJson loops over the object's names, dispatches on
 * the index that selectName returns, reads each value with the matching delegate and builds the
 * response after endObject. toJson writes all six names in the order the options list them.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SignUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse>() {
    /**
     * Indexes 0 to 5 follow this list, so userPoolId maps to branch 3; reordering the names here
     * without reordering the when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stripeCustomerId", "userCreateDate",
            "userLastModifiedDate", "userPoolId", "userStatus", "username")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stripeCustomerId")

    /**
     * javaObjectType selects the boxed java.lang.Double class rather than the primitive double,
     * which matches the nullable Double? property type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "userCreateDate")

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
            when (reader.selectName(options)) {
                0 -> stripeCustomerId = nullableStringAdapter.fromJson(reader)
                // Numbers are read as Double, so an integer value such as 42 arrives as 42.0.
                1 -> userCreateDate = nullableDoubleAdapter.fromJson(reader)
                2 -> userLastModifiedDate = nullableDoubleAdapter.fromJson(reader)
                3 -> userPoolId = nullableStringAdapter.fromJson(reader)
                4 -> userStatus = nullableStringAdapter.fromJson(reader)
                5 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are consumed name first and then value, so extra keys in
                    // the input do not stop parsing.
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

    override fun toJson(writer: JsonWriter, value_: SignUpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stripeCustomerId")
        nullableStringAdapter.toJson(writer, value_.stripeCustomerId)
        writer.name("userCreateDate")
        nullableDoubleAdapter.toJson(writer, value_.userCreateDate)
        writer.name("userLastModifiedDate")
        nullableDoubleAdapter.toJson(writer, value_.userLastModifiedDate)
        writer.name("userPoolId")
        nullableStringAdapter.toJson(writer, value_.userPoolId)
        writer.name("userStatus")
        nullableStringAdapter.toJson(writer, value_.userStatus)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
