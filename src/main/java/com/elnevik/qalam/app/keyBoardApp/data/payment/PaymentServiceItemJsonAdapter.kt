/*
 * Converts PaymentServiceItem to and from JSON with Moshi. Values go through a nullable String
 * adapter and a nullable Int adapter, both fetched once from the Moshi instance when the adapter
 * is built. Reading collects the values in locals and builds the item only after the object
 * closes. Writing emits all three keys in a fixed order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentServiceItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentServiceItem>() {

    /**
     * Order matters here: selectName returns 0, 1 or 2 by position in this list, and fromJson maps
     * those indexes to fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("service", "freeStatus", "paidStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "service")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "freeStatus")


    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("PaymentServiceItem")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PaymentServiceItem {
        var service: String? = null
        var freeStatus: Int? = null
        var paidStatus :Int? = null

        reader.beginObject()
        // A key missing from the input leaves its field null. For {"service":"a","extra":1} the
        // result has service "a" and both statuses null, and the extra pair is skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> service = nullableStringAdapter.fromJson(reader)
                1 -> freeStatus = nullableIntAdapter.fromJson(reader)
                2 -> paidStatus = nullableIntAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentServiceItem(
            service= service,
            freeStatus = freeStatus ,
            paidStatus= paidStatus
        )
    }


    override fun toJson(writer: JsonWriter, value_: PaymentServiceItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service")
        nullableStringAdapter.toJson(writer, value_.service)
        writer.name("freeStatus")
        nullableIntAdapter.toJson(writer, value_.freeStatus)
        writer.name("paidStatus")
        nullableIntAdapter.toJson(writer, value_.paidStatus)

        writer.endObject()
    }
}
