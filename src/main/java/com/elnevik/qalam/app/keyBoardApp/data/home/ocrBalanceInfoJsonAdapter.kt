/*
 * Reads and writes ocrBalanceInfo as a JSON object with expireAt, expired and pageBalance fields,
 * using one adapter per field type. fromJson collects values in any order and skips unknown names.
 * It then requires expired and pageBalance but lets expireAt stay null. toJson writes the three
 * fields in a fixed order and rejects a null value.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ocrBalanceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ocrBalanceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expireAt",
        "expired", "pageBalance")

    /**
     * Nullable adapter so a JSON null for expireAt is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "expireAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "expired")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "pageBalance")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ocrBalanceInfo").append(')') }

    override fun fromJson(reader: JsonReader): ocrBalanceInfo {
        var expireAt: String? = null
        var expired: Boolean? = null
        // Boxed nullable locals let an absent key be told apart from false or 0.
        var pageBalance: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here, so a null expireAt and an absent one both leave the local
                // null.
                0 -> expireAt = nullableStringAdapter.fromJson(reader)
                1 -> expired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expired",
                    "expired", reader)
                // For example, a pageBalance of 12 is stored, but a null value throws unexpected
                // null.
                2 -> pageBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageBalance",
                    "pageBalance", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // expireAt passes through unchecked, so omitting its key is accepted, while expired and
        // pageBalance must be present.
        return ocrBalanceInfo(
            expireAt = expireAt,
            expired = expired ?: throw Util.missingProperty("expired", "expired", reader),
            pageBalance = pageBalance ?: throw Util.missingProperty("pageBalance", "pageBalance",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ocrBalanceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expireAt")
        nullableStringAdapter.toJson(writer, value_.expireAt)
        writer.name("expired")
        booleanAdapter.toJson(writer, value_.expired)
        writer.name("pageBalance")
        intAdapter.toJson(writer, value_.pageBalance)
        writer.endObject()
    }
}
