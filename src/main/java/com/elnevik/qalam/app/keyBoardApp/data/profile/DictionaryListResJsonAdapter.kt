/*
 * Moshi adapter for DictionaryListRes that requires the dictionaryResponse list and leaves
 * dictionaryConfig optional. fromJson reads the keys in any order and hands each value to an
 * adapter looked up from the Moshi instance. The config adapter obtained this way is the generated
 * DictionaryListRes_DictionaryConfigJsonAdapter. toJson writes both keys in declaration order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DictionaryListResJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryListRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dictionaryResponse", "dictionaryConfig")

    /**
     * The element type is the nested DictionaryResponse class, so each array item is decoded by
     * the adapter Moshi resolves for that class.
     */
    private val listOfDictionaryResponseAdapter: JsonAdapter<List<DictionaryListRes.DictionaryResponse>> = moshi.adapter<List<DictionaryListRes.DictionaryResponse>>(Types.newParameterizedType(List::class.java, DictionaryListRes.DictionaryResponse::class.java), emptySet(), "dictionaryResponse")

    /**
     * The config field is nullable, so a null from this adapter is stored as it is.
     */
    private val nullableDictionaryConfigAdapter: JsonAdapter<DictionaryListRes.DictionaryConfig> = moshi.adapter<DictionaryListRes.DictionaryConfig>(DictionaryListRes.DictionaryConfig::class.java, emptySet(), "dictionaryConfig")

    override fun fromJson(reader: JsonReader): DictionaryListRes {
        reader.beginObject()
        var dictionaryResponse: List<DictionaryListRes.DictionaryResponse>? = null
        var dictionaryConfig: DictionaryListRes.DictionaryConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once; e.g. {"dictionaryResponse":null} throws
                // unexpectedNull here rather than at construction.
                0 -> dictionaryResponse = this.listOfDictionaryResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictionaryResponse", "dictionaryResponse", reader)
                1 -> dictionaryConfig = this.nullableDictionaryConfigAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves the local variable null, so missingProperty is thrown;
        // an empty array [] is accepted and yields an empty list.
        return DictionaryListRes(
                dictionaryResponse = dictionaryResponse ?: throw Util.missingProperty("dictionaryResponse", "dictionaryResponse", reader),
                dictionaryConfig = dictionaryConfig
                )
    }

    override fun toJson(writer: JsonWriter, value_: DictionaryListRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dictionaryResponse")
        this.listOfDictionaryResponseAdapter.toJson(writer, value_.dictionaryResponse)
        writer.name("dictionaryConfig")
        this.nullableDictionaryConfigAdapter.toJson(writer, value_.dictionaryConfig)
        writer.endObject()
    }

    /**
     * 39 presizes the builder; the output is GeneratedJsonAdapter(DictionaryListRes).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("DictionaryListRes")
        append(')')
    }
}
