/*
 * Converts a SendEmailResponse to and from a JSON object with three optional string fields, all
 * read and written through one shared string adapter. fromJson walks the object's names, matches
 * each one to an index through options, stores its value in a local and builds the response after
 * the object closes. toJson writes the same three names in a fixed order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SendEmailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendEmailResponse>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches in fromJson must follow the same order; for example, deliveryMedium yields 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributeName", "deliveryMedium",
            "destination")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attributeName")

    /**
     * The capacity of 39 is the exact length of the result: 21 characters for the prefix, 17 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SendEmailResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SendEmailResponse {
        var attributeName: String? = null
        var deliveryMedium: String? = null
        var destination: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributeName = nullableStringAdapter.fromJson(reader)
                1 -> deliveryMedium = nullableStringAdapter.fromJson(reader)
                2 -> destination = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendEmailResponse(
            attributeName = attributeName,
            deliveryMedium = deliveryMedium,
            destination = destination
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendEmailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributeName")
        nullableStringAdapter.toJson(writer, value_.attributeName)
        writer.name("deliveryMedium")
        nullableStringAdapter.toJson(writer, value_.deliveryMedium)
        writer.name("destination")
        nullableStringAdapter.toJson(writer, value_.destination)
        writer.endObject()
    }
}
