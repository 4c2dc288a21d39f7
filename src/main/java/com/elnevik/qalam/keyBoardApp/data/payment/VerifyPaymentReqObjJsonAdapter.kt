/*
 * Converts a VerifyPaymentReqObj to and from a JSON object with five keys, one for each of its
 * nullable string properties. One string adapter is fetched from Moshi once, when the adapter is
 * built, and it reads and writes every property.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyPaymentReqObjJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPaymentReqObj>() {
  /**
   * Key order sets the indices that selectName returns, so the branches in fromJson must stay in
   * the same order; orderId, for example, is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("packageName", "productId",
      "purchaseToken", "orderId", "hashedCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "packageName")

  /**
   * The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VerifyPaymentReqObj").append(')') }

  override fun fromJson(reader: JsonReader): VerifyPaymentReqObj {
    var packageName: String? = null
    var productId: String? = null
    var purchaseToken: String? = null
    var orderId: String? = null
    var hashedCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values. A key missing from the JSON
      // leaves its local as null, and if a key repeats, its last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> packageName = nullableStringAdapter.fromJson(reader)
        1 -> productId = nullableStringAdapter.fromJson(reader)
        2 -> purchaseToken = nullableStringAdapter.fromJson(reader)
        3 -> orderId = nullableStringAdapter.fromJson(reader)
        4 -> hashedCode = nullableStringAdapter.fromJson(reader)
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

  override fun toJson(writer: JsonWriter, value: VerifyPaymentReqObj?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("packageName")
    nullableStringAdapter.toJson(writer, value.packageName)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.name("purchaseToken")
    nullableStringAdapter.toJson(writer, value.purchaseToken)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("hashedCode")
    nullableStringAdapter.toJson(writer, value.hashedCode)
    writer.endObject()
  }
}
