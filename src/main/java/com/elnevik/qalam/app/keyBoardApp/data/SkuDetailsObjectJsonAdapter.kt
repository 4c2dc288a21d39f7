/*
 * Converts SkuDetailsObject to and from a JSON object. Reading walks the object's keys and matches
 * each against a fixed name table. It routes each matched value to a shared string or integer
 * adapter, then builds the object from whatever was found. Writing emits all nine keys in a fixed
 * order. The table's order must stay in step with the index cases in fromJson.
 */
package com.elnevik.qalam.app.keyBoardApp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkuDetailsObjectJsonAdapter(moshi: Moshi) : JsonAdapter<SkuDetailsObject>() {
    /**
     * The index in this list is what selectName returns, so position 5 must stay
     * "price_amount_micros" for that key to reach case 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "productId",
                "type",
                "title",
                "name",
                "price",
                "price_amount_micros",
                "price_currency_code",
                "description",
                "skuDetailsToken")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class
                    .java,
            emptySet(), "productId")

    /**
     * The boxed Integer type is used so that a JSON null reads as null; a fractional number, or
     * one beyond Int range, makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "priceAmountMicros")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SkuDetailsObject").append(')')
    }

    
    /**
     * Each field starts null and is set only when its key appears, so a missing key yields null;
     * if a key repeats, the last value wins.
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
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, for example past a nested object under an unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SkuDetailsObject(productId, type, title, name, price, priceAmountMicros,
                priceCurrencyCode, description, skuDetailsToken)
    }

    
    override fun toJson(writer: JsonWriter, value: SkuDetailsObject?) {
        // A null object is rejected here; callers that want null output need the nullSafe wrapper
        // the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
