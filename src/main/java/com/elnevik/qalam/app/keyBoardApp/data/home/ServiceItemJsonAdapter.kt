/*
 * Converts ServiceItem to and from a JSON object with an optional "service" string and an optional
 * "status" integer. Each value is handled by an adapter taken from the Moshi instance passed in.
 * The name table and both value adapters are built once, at construction, and are then shared by
 * fromJson and toJson. Neither method depends on the other having been called.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceItem>() {
    /**
     * The order of the names here decides the branches in fromJson: "service" is index 0 and
     * "status" is index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("service", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::
    class.java, emptySet(), "service")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * The capacity 33 is the exact length of the label: 21 characters of prefix, 11 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ServiceItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceItem {
        var service: String? = null
        var status: Int? = null

        reader.beginObject()
        // A missing key leaves its field null, and a repeated key keeps its last value. For
        // example, {"status":2,"x":[1],"service":"a"} gives ServiceItem("a", 2).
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

    override fun toJson(writer: JsonWriter, value_: ServiceItem?) {
        // Throws on null input instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service")
        nullableStringAdapter.toJson(writer, value_.service)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
