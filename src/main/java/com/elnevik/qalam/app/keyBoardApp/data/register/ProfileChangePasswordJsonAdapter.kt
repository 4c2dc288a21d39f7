/*
 * Converts ProfileChangePassword to and from a JSON object with four nullable string fields,
 * sharing one Moshi string adapter for every field. Reading matches each key against a fixed name
 * table, skips unknown keys and leaves absent keys null. Writing always emits all four keys and
 * writes null fields as JSON null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileChangePasswordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileChangePassword>() {
  /**
   * Option indexes 0 to 3 follow this order and must match the branches in fromJson, so reordering
   * the names would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "oldPassword",
      "newPassword", "confirmNewPassword")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProfileChangePassword").append(')') }

  override fun fromJson(reader: JsonReader): ProfileChangePassword {
    var accessToken: String? = null
    var oldPassword: String? = null
    var newPassword: String? = null
    var confirmNewPassword: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched name or -1, and a repeated key overwrites the
      // earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        1 -> oldPassword = nullableStringAdapter.fromJson(reader)
        2 -> newPassword = nullableStringAdapter.fromJson(reader)
        3 -> confirmNewPassword = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileChangePassword(
        accessToken = accessToken,
        oldPassword = oldPassword,
        newPassword = newPassword,
        confirmNewPassword = confirmNewPassword
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileChangePassword?) {
    // Only the fields may be null here, not the object itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("oldPassword")
    nullableStringAdapter.toJson(writer, value_.oldPassword)
    writer.name("newPassword")
    nullableStringAdapter.toJson(writer, value_.newPassword)
    writer.name("confirmNewPassword")
    nullableStringAdapter.toJson(writer, value_.confirmNewPassword)
    writer.endObject()
  }
}
