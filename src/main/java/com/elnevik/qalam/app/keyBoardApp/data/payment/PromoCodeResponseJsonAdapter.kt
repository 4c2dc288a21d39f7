/*
 * Converts PromoCodeResponse to and from JSON with Moshi's streaming reader and writer. Reading
 * walks the object's keys and routes each one to the nested Response adapter or to a Boolean
 * adapter. It skips keys it does not know and builds the result once the object closes. Writing
 * emits both keys in a fixed order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromoCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeResponse>() {
    /**
     * selectName returns 0 for "response", 1 for "success" and -1 for any other key, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "success")

    private val nullableResponseAdapter: JsonAdapter<PromoCodeResponse.Response?> =
        moshi.adapter<PromoCodeResponse.Response?>(PromoCodeResponse.Response::class.java, emptySet(), "response")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(PromoCodeResponse)"

    override fun fromJson(reader: JsonReader): PromoCodeResponse {
        var response: PromoCodeResponse.Response? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = nullableResponseAdapter.fromJson(reader)
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "message" has both its name and its value skipped, so
                    // the reader stays in step; a repeated known key simply overwrites the earlier
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoCodeResponse(
            response = response,
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoCodeResponse?) {
        // Only a null top-level value is refused; nullable fields inside it are written through
        // their own adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value_.response)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
