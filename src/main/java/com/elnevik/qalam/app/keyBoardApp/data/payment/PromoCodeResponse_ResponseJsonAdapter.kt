/*
 * Converts the nested promo-code result to and from JSON field by field. fromJson opens the
 * object, maps each key through the options table to a local, skips keys it does not know, and
 * builds the Response after the closing brace. toJson writes the four keys in a fixed order. Keys
 * that never appear leave their field null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromoCodeResponse_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeResponse.Response>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("isPercentage", "isValid", "percentOff", "productType")

    /**
     * This one Boolean adapter reads and writes both isPercentage and isValid; javaObjectType is
     * the boxed Boolean, so a JSON null maps to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPercentage")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "percentOff")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "productType")

    override fun toString(): String = "GeneratedJsonAdapter(PromoCodeResponse.Response)"

    override fun fromJson(reader: JsonReader): PromoCodeResponse.Response {
        var isPercentage: Boolean? = null
        var isValid: Boolean? = null
        var percentOff: Int? = null
        var productType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"isValid":true,"percentOff":20,"extra":1}, selectName yields 1, then 2, then
            // -1. That sets isValid=true and percentOff=20, skips extra, and leaves the other two
            // fields null.
            when (reader.selectName(options)) {
                0 -> isPercentage = nullableBooleanAdapter.fromJson(reader)
                1 -> isValid = nullableBooleanAdapter.fromJson(reader)
                2 -> percentOff = nullableIntAdapter.fromJson(reader)
                3 -> productType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoCodeResponse.Response(
            isPercentage = isPercentage,
            isValid = isValid,
            percentOff = percentOff,
            productType = productType
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoCodeResponse.Response?) {
        if (value_ == null) {
            // Only a null Response itself is refused; callers that need null support wrap the
            // adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPercentage")
        nullableBooleanAdapter.toJson(writer, value_.isPercentage)
        writer.name("isValid")
        nullableBooleanAdapter.toJson(writer, value_.isValid)
        writer.name("percentOff")
        nullableIntAdapter.toJson(writer, value_.percentOff)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.endObject()
    }
}
