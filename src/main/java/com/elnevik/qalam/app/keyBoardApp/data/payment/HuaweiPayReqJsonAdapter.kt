/*
 * Reads and writes HuaweiPayReq as a JSON object through Moshi. It matches keys against a fixed
 * name table and writes both fields back in a fixed order. One shared nullable string adapter
 * serves both fields, so a JSON null and a missing key both end up as null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HuaweiPayReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HuaweiPayReq>() {
    /**
     * selectName returns an index into this table, 0 for productId and 1 for purchaseToken, so the
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId",
        "purchaseToken")

    /**
     * Because this adapter is nullable, a JSON null value reads as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "productId")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HuaweiPayReq").append(')')
    }

    public override fun fromJson(reader: JsonReader): HuaweiPayReq {
        var productId: String? = null
        var purchaseToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> productId = nullableStringAdapter.fromJson(reader)
                1 -> purchaseToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HuaweiPayReq(
            productId = productId,
            purchaseToken = purchaseToken
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HuaweiPayReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        // When a field is null, the name is still written first; whether a null appears in the
        // output depends on how the JsonWriter handles nulls.
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("purchaseToken")
        nullableStringAdapter.toJson(writer, value_.purchaseToken)
        writer.endObject()
    }
}
