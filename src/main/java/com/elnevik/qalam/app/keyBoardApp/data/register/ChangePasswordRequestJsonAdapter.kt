/*
 * Converts ChangePasswordRequest to and from a JSON object with Moshi. fromJson collects matched
 * keys into locals and builds the object only after endObject, while toJson writes the three names
 * in a fixed order. The when indexes in fromJson must follow the order of names in options.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("confirmNewPassword",
      "isPermanent", "newPassword")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "confirmNewPassword")

  /**
   * javaObjectType requests the boxed Boolean adapter, so a JSON null becomes Kotlin null instead
   * of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPermanent")

  /**
   * 43 is the 21-character prefix plus the 21-character class name plus ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var confirmNewPassword: String? = null
    var isPermanent: Boolean? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its field null, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> confirmNewPassword = nullableStringAdapter.fromJson(reader)
        1 -> isPermanent = nullableBooleanAdapter.fromJson(reader)
        2 -> newPassword = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangePasswordRequest(
        confirmNewPassword = confirmNewPassword,
        isPermanent = isPermanent,
        newPassword = newPassword
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
    if (value_ == null) {
      // Only the request itself must be non-null; null fields are passed on to the value adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmNewPassword")
    nullableStringAdapter.toJson(writer, value_.confirmNewPassword)
    writer.name("isPermanent")
    nullableBooleanAdapter.toJson(writer, value_.isPermanent)
    writer.name("newPassword")
    nullableStringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
