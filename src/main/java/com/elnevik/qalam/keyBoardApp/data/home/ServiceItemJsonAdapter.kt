/*
 * Reads and writes ServiceItem as a JSON object by hand, in the form Moshi uses for generated
 * adapters. fromJson reads each known field into a local and builds the item at the end. toJson
 * writes both names in a fixed order.
 */
package com.elnevik.qalam.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceItemJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceItem>() {
    /**
     * selectName returns the index in this list: 0 for service, 1 for status and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("service", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "service")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(${"ServiceItem"})"

    override fun fromJson(reader: JsonReader): ServiceItem {
        // A missing key leaves its local null, so {} yields ServiceItem(null, null). If a key
        // repeats, its last value wins.
        var service: String? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> service = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceItem(
            service = service,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceItem?) {
        if (value == null) {
            // Only a null item is rejected here. The adapters handle null fields.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service")
        nullableStringAdapter.toJson(writer, value.service)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
