/*
 * Reads and writes GenericResponse<T> as a JSON object, taking the adapter for data from the
 * single type argument given at construction. fromJson gathers fields into locals and records in a
 * bit mask whether "success" appeared. If it did, the primary constructor is called; otherwise a
 * constructor that takes the mask is found by reflection, so success keeps its default of true.
 * "data" must be present and non-null. toJson writes all four keys in a fixed order.
 */
package com.elnevik.qalam.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class GenericResponseJsonAdapter<T : Any?>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<GenericResponse<T>>() {
  /**
   * One type argument is needed per type variable, e.g. String::class.java for
   * GenericResponse<String>.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("success", "errors", "data",
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableMutableListOfAnyAdapter: JsonAdapter<MutableList<Any>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Any::class.java),
      emptySet(), "errors")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<GenericResponse<T>>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GenericResponse").append(')') }

  override fun fromJson(reader: JsonReader): GenericResponse<T> {
    val result: GenericResponse<T>
    reader.beginObject()
    // All bits start set; clearing bit 0 (0xfffffffe is -2) marks success as read from JSON.
    var mask0 = -1
    // Placeholder: if "success" is absent, this false is still passed on, but the set mask bit
    // makes the constructor use true instead.
    var success: Boolean? = false
    var errors: MutableList<Any>? = null
    var data: T? = null
    var message: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // success
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> // errors
            errors = nullableMutableListOfAnyAdapter.fromJson(reader)
        2 -> // data
            data = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                reader)
        3 -> // message
            message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = GenericResponse(
          success = success!!,
          errors = errors,
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GenericResponse<T>> = this.constructorRef
          ?: (GenericResponse::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType!!,
              MutableList::class.java,
              Any::class.java,
              String::class.java,
              Int::class.javaPrimitiveType!!,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ) as Constructor<GenericResponse<T>>).also { this.constructorRef = it }
      // With mask0 still -1, bit 0 tells the constructor to apply success's default. The trailing
      // null fills the marker parameter.
      result = localConstructor.newInstance(
          success,
          errors,
          data ?: throw Util.missingProperty("data_", "data", reader),
          message,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: GenericResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("errors")
    nullableMutableListOfAnyAdapter.toJson(writer, value.errors)
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
