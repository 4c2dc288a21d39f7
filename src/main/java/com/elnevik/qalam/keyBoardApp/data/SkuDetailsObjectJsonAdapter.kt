/*
 * Reads and writes SkuDetailsObject as a JSON object by hand, using Moshi's streaming reader and
 * writer. fromJson matches each incoming name against a fixed options table and decodes the value
 * with a nullable String or Int adapter. It builds the object only after the whole JSON object is
 * consumed. toJson writes the nine keys in the same order. Both value adapters are obtained from
 * the Moshi instance once, at construction.
 */
package com.elnevik.qalam.keyBoardApp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkuDetailsObjectJsonAdapter(moshi: Moshi) : JsonAdapter<SkuDetailsObject>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering or inserting a
     * name must be matched there; for example "price_amount_micros" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "type", "title",
            "name", "price", "price_amount_micros", "price_currency_code", "description",
            "skuDetailsToken")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "productId")

    /**
     * Int::class.javaObjectType requests the boxed Integer type rather than primitive int,
     * matching the nullable Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "priceAmountMicros")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SkuDetailsObject").append(')')
    }

    /**
     * Every field starts as null, so a key absent from the input leaves its property null; if a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SkuDetailsObject {
        var productId: String? = null
        var type: String? = null
        var title: String? = null
        var name: String? = null
        var price: String? = null
        var priceAmountMicros: Int? = null
        var priceCurrencyCode: String? = null
        var description: String? = null
        var skuDetailsToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> productId = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> price = nullableStringAdapter.fromJson(reader)
                5 -> priceAmountMicros = nullableIntAdapter.fromJson(reader)
                6 -> priceCurrencyCode = nullableStringAdapter.fromJson(reader)
                7 -> description = nullableStringAdapter.fromJson(reader)
                8 -> skuDetailsToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SkuDetailsObject(
                productId = productId,
                type = type,
                title = title,
                name = name,
                price = price,
                priceAmountMicros = priceAmountMicros,
                priceCurrencyCode = priceCurrencyCode,
                description = description,
                skuDetailsToken = skuDetailsToken
        )
    }

    override fun toJson(writer: JsonWriter, value: SkuDetailsObject?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value, and the key spellings must stay identical to
        // those in options so that fromJson can read the output back.
        writer.beginObject()
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("price_amount_micros")
        nullableIntAdapter.toJson(writer, value.priceAmountMicros)
        writer.name("price_currency_code")
        nullableStringAdapter.toJson(writer, value.priceCurrencyCode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("skuDetailsToken")
        nullableStringAdapter.toJson(writer, value.skuDetailsToken)
        writer.endObject()
    }
}
