/*
 * Converts DictionaryListRes.DictionaryResponse to and from a JSON object with the keys id, word
 * and userName. Both directions pass every field through one shared nullable String adapter
 * obtained from Moshi. Reading finds each key by its position in a fixed options list, and writing
 * emits the keys in the same order.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DictionaryListRes_DictionaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryListRes.DictionaryResponse>() {
    /**
     * The order here sets the indices that selectName returns in fromJson: 0 is id, 1 is word and
     * 2 is userName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "word", "userName")
    /**
     * A single nullable adapter serves all three fields, so a JSON null reads back as a Kotlin
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(DictionaryListRes.DictionaryResponse)"

    /**
     * A key missing from the input leaves its field null, and a repeated key keeps its last value;
     * for example {"word":"hello","x":1} becomes DictionaryResponse(id=null, word="hello",
     * userName=null).
     */
    override fun fromJson(reader: JsonReader): DictionaryListRes.DictionaryResponse {
        var id: String? = null
        var word: String? = null
        var userName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> word = nullableStringAdapter.fromJson(reader)
                2 -> userName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the name is not in options, so both the name and its
                    // value are consumed to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace once hasNext reports no more keys, and the reader must
        // reach it before returning.
        reader.endObject()

        return DictionaryListRes.DictionaryResponse(
            id = id,
            word = word,
            userName = userName
        )
    }

    /**
     * A null value throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DictionaryListRes.DictionaryResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("word")
        nullableStringAdapter.toJson(writer, value.word)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.endObject()
    }
}
