/*
 * Moshi adapter converting DeleteDicWordReq to and from a JSON object with a single ids key.
 * fromJson loops over the object's keys, decoding ids through a list adapter obtained from the
 * Moshi instance and skipping every other key, then builds the request. toJson writes the ids key
 * followed by the list.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeleteDicWordReqJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteDicWordReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * This adapter is requested for the parameterized type List<String>, so Moshi supplies its
     * collection adapter, and a JSON null gives a null list.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ids")

    override fun fromJson(reader: JsonReader): DeleteDicWordReq {
        reader.beginObject()
        var ids: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing ids key leaves null; e.g. {} gives DeleteDicWordReq(ids = null), and a
                // repeated key keeps the last list.
                0 -> ids = this.nullableListOfNullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DeleteDicWordReq(
                ids = ids
                )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteDicWordReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        this.nullableListOfNullableStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    /**
     * 38 only presizes the builder; the output is GeneratedJsonAdapter(DeleteDicWordReq).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("DeleteDicWordReq")
        append(')')
    }
}
