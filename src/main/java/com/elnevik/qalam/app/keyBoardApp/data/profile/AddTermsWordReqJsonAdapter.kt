/*
 * Moshi adapter that reads and writes AddTermsWordReq as a JSON object with the keys canonicalWord
 * and invalidWords. Reading matches each key against a prebuilt option table, decodes both values
 * through one shared String adapter and skips any other key. Writing emits the two keys in a fixed
 * order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddTermsWordReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddTermsWordReq>() {

    /**
     * selectName returns the index in this order: 0 for canonicalWord, 1 for invalidWords, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canonicalWord", "invalidWords")

    /**
     * Both fields share this adapter, which returns null for a JSON null, so either field can end
     * up null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "canonicalWord")

    override fun fromJson(reader: JsonReader): AddTermsWordReq {
        reader.beginObject()
        var canonicalWord: String? = null
        var invalidWords: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and a missing key leaves null,
                // which the constructor accepts.
                0 -> canonicalWord = this.nullableStringAdapter.fromJson(reader)
                1 -> invalidWords = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AddTermsWordReq(
                canonicalWord = canonicalWord,
                invalidWords = invalidWords
                )
    }

    override fun toJson(writer: JsonWriter, value_: AddTermsWordReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canonicalWord")
        this.nullableStringAdapter.toJson(writer, value_.canonicalWord)
        writer.name("invalidWords")
        this.nullableStringAdapter.toJson(writer, value_.invalidWords)
        writer.endObject()
    }

    /**
     * 37 is only the builder's initial capacity; the result reads
     * GeneratedJsonAdapter(AddTermsWordReq).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("AddTermsWordReq")
        append(')')
    }
}
