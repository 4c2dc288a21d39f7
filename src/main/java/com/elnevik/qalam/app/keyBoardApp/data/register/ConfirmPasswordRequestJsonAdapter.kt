/*
 * Maps ConfirmPasswordRequest to and from a JSON object with Moshi. All four fields are strings,
 * so one nullable string adapter serves every key. fromJson collects values into locals until
 * endObject, and toJson writes the same four names in options order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfirmPasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmPasswordRequest>() {
  /**
   * Positions 0 to 3 here must match the when branches in fromJson; reordering one without the
   * other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("confirmNewPassword",
      "confirmationCode", "email", "newPassword")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "confirmNewPassword")

  /**
   * 44 is the 21-character prefix plus the 22-character class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConfirmPasswordRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfirmPasswordRequest {
    var confirmNewPassword: String? = null
    var confirmationCode: String? = null
    var email: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> confirmNewPassword = nullableStringAdapter.fromJson(reader)
        1 -> confirmationCode = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> newPassword = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key for
          // selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null here, and a repeated key keeps its last value.
    return ConfirmPasswordRequest(
        confirmNewPassword = confirmNewPassword,
        confirmationCode = confirmationCode,
        email = email,
        newPassword = newPassword
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmNewPassword")
    nullableStringAdapter.toJson(writer, value_.confirmNewPassword)
    writer.name("confirmationCode")
    nullableStringAdapter.toJson(writer, value_.confirmationCode)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("newPassword")
    nullableStringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
