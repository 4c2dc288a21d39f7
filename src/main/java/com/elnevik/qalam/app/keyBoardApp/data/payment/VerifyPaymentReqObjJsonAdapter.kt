/*
 * Converts the payment verification request to and from JSON, with all five string fields handled
 * by one shared nullable String adapter. Reading matches each key against the options table,
 * stores the value in its local, skips unrecognised keys and builds the object once the object
 * ends. Writing emits the five keys in the same fixed order as the options table.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyPaymentReqObjJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPaymentReqObj>() {
    /**
     * Index positions here must match the when branches in fromJson: 0 is packageName through 4
     * for hashedCode.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("packageName", "productId", "purchaseToken", "orderId", "hashedCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "packageName")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyPaymentReqObj)"

    override fun fromJson(reader: JsonReader): VerifyPaymentReqObj {
        var packageName: String? = null
        var productId: String? = null
        var purchaseToken: String? = null
        var orderId: String? = null
        var hashedCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> packageName = nullableStringAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
                2 -> purchaseToken = nullableStringAdapter.fromJson(reader)
                3 -> orderId = nullableStringAdapter.fromJson(reader)
                4 -> hashedCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the unknown name and its value, including any nested object,
                    // keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyPaymentReqObj(
            packageName = packageName,
            productId = productId,
            purchaseToken = purchaseToken,
            orderId = orderId,
            hashedCode = hashedCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyPaymentReqObj?) {
        // Only a null request is refused; null fields are passed on to the String adapter, so how
        // they appear depends on the writer's null settings.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value_.packageName)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("purchaseToken")
        nullableStringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("hashedCode")
        nullableStringAdapter.toJson(writer, value_.hashedCode)
        writer.endObject()
    }
}
