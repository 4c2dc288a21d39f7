/*
 * Converts SendEmailResponse to and from a JSON object with Moshi. One nullable String adapter
 * from the supplied Moshi instance handles all three fields. Reading matches each key by its index
 * and skips any other key. Writing always emits the three keys in a fixed order.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendEmailResponse>() {
    /**
     * Key order fixes the indices used in fromJson: attributeName is 0, deliveryMedium is 1 and
     * destination is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributeName", "deliveryMedium",
            "destination")

    /**
     * One adapter serves all three fields because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "attributeName")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SendEmailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SendEmailResponse {
        // Each field starts as null and stays null if its key is absent. If a key is repeated, the
        // last value read wins.
        var attributeName: String? = null
        var deliveryMedium: String? = null
        var destination: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"deliveryMedium":"EMAIL","x":1} sets deliveryMedium through index 1
            // and skips x through -1. The other two fields stay null.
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

    override fun toJson(writer: JsonWriter, value: SendEmailResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order attributeName, deliveryMedium, destination, whatever order
        // the input had.
        writer.beginObject()
        writer.name("attributeName")
        nullableStringAdapter.toJson(writer, value.attributeName)
        writer.name("deliveryMedium")
        nullableStringAdapter.toJson(writer, value.deliveryMedium)
        writer.name("destination")
        nullableStringAdapter.toJson(writer, value.destination)
        writer.endObject()
    }
}
