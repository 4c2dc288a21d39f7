/*
 * Converts PaymentServiceItem to and from a JSON object with the keys service, freeStatus and
 * paidStatus. fromJson reads the object key by key, and the Moshi instance supplies a nullable
 * String or Int adapter once, at construction. Keys missing from the JSON leave their field null,
 * a repeated key keeps its last value, and unknown keys are skipped. toJson names the three fields
 * in a fixed order and passes each value, null or not, to its adapter.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class PaymentServiceItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentServiceItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("service",
        "freeStatus", "paidStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "service")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "freeStatus")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PaymentServiceItem").append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    public override fun fromJson(reader: JsonReader): PaymentServiceItem {
        var service: String? = null
        var freeStatus: Int? = null
        var paidStatus: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 service, 1 freeStatus, 2
            // paidStatus), or -1 for any other key, so these branches must match the order in
            // options.
            when (reader.selectName(this.options)) {
                0 -> service = this.nullableStringAdapter.fromJson(reader)
                1 -> freeStatus = this.nullableIntAdapter.fromJson(reader)
                2 -> paidStatus = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentServiceItem(
            service = service,
            freeStatus = freeStatus,
            paidStatus = paidStatus
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    public override fun toJson(writer: JsonWriter, value: PaymentServiceItem?) {
        // A null item is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service")
        this.nullableStringAdapter.toJson(writer, value.service)
        writer.name("freeStatus")
        this.nullableIntAdapter.toJson(writer, value.freeStatus)
        writer.name("paidStatus")
        this.nullableIntAdapter.toJson(writer, value.paidStatus)
        writer.endObject()
    }
}
