/*
 * Moshi adapter for the nested DictionaryConfig object, which holds the single string field
 * writerAllowedToAddDictionary. fromJson walks the object's keys, decodes the matching one through
 * a String adapter, skips the rest and then builds the config. toJson writes the field back under
 * the same key. The outer DictionaryListRes adapter obtains this adapter through Moshi whenever it
 * reads or writes dictionaryConfig.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DictionaryListRes_DictionaryConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryListRes.DictionaryConfig>() {

    /**
     * With only one option, selectName returns 0 for writerAllowedToAddDictionary and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("writerAllowedToAddDictionary")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "writerAllowedToAddDictionary")

    override fun fromJson(reader: JsonReader): DictionaryListRes.DictionaryConfig {
        reader.beginObject()
        var writerAllowedToAddDictionary: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The value stays a string, with no conversion to boolean here, so "true" passes
                // through unchanged; a missing key or JSON null yields null.
                0 -> writerAllowedToAddDictionary = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DictionaryListRes.DictionaryConfig(
                writerAllowedToAddDictionary = writerAllowedToAddDictionary
                )
    }

    override fun toJson(writer: JsonWriter, value_: DictionaryListRes.DictionaryConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("writerAllowedToAddDictionary")
        this.nullableStringAdapter.toJson(writer, value_.writerAllowedToAddDictionary)
        writer.endObject()
    }

    /**
     * 56 presizes the builder, and the text uses the dotted nested name
     * DictionaryListRes.DictionaryConfig.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("DictionaryListRes.DictionaryConfig")
        append(')')
    }
}
