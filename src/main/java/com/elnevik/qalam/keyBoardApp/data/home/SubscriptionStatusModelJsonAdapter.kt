/*
 * Converts a SubscriptionStatusModel to and from a JSON object with four keys, passing each field
 * to its own Moshi adapter, all built once in the constructor. fromJson reads keys in any order by
 * matching them against a prepared option list, skips keys it does not know, and builds the model
 * from whatever was found. toJson writes all four keys in a fixed order and rejects a null model.
 */
package com.elnevik.qalam.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SubscriptionStatusModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionStatusModel>() {
    /**
     * The order of these names sets the indices that selectName returns (0 disabledFeatures
     * through 3 type), so any reordering must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "disabledFeatures", "expired", "remainingDays",
        "type"
    )

    /**
     * Types.newParameterizedType describes List<String> so Moshi can find a list adapter whose
     * elements are strings.
     */
    private val disabledFeaturesAdapter: JsonAdapter<List<String?>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "disabledFeatures"
        )

    /**
     * javaObjectType requests the boxed Boolean, and below the boxed Integer, so these adapters
     * can handle nullable values.
     */
    private val expiredAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expired")

    private val remainingDaysAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingDays")

    private val typeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
        return StringBuilder(45)
            .append("GeneratedJsonAdapter(").append("SubscriptionStatusModel").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SubscriptionStatusModel {
        // Each field starts null, so a key missing from the input stays null in the model, and a
        // key that appears twice keeps its last value.
        var disabledFeatures: List<String?>? = null
        var expired: Boolean? = null
        var remainingDays: Int? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> disabledFeatures = disabledFeaturesAdapter.fromJson(reader)
                1 -> expired = expiredAdapter.fromJson(reader)
                2 -> remainingDays = remainingDaysAdapter.fromJson(reader)
                3 -> type = typeAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown key, and the value is also skipped so
                    // the reader moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionStatusModel(
            disabledFeatures,
            expired, remainingDays, type
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionStatusModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disabledFeatures")
        disabledFeaturesAdapter.toJson(writer, value.disabledFeatures)
        writer.name("expired")
        expiredAdapter.toJson(writer, value.expired)
        writer.name("remainingDays")
        remainingDaysAdapter.toJson(writer, value.remainingDays)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
