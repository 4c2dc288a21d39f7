/*
 * Reads and writes SubscriptionStatusModel as a JSON object keyed by the ten names in options.
 * fromJson gathers each key into a nullable local and builds the model only after endObject, so
 * keys may come in any order. toJson writes all ten keys in one fixed order. Value adapters are
 * shared by type: one Boolean adapter serves expired, teasingMode and newSignUp, and one Int
 * adapter serves ocrBalance and teaserWordsLimit.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionStatusModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionStatusModel>() {
    /**
     * A name's position in this list is the index that selectName returns. Inserting a name means
     * renumbering every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "disabledFeatures",
            "expired", "teasingMode",
            "newSignUp", "remainingDays",
            "type",
            "packageType",
            "ocrBalance",
            "teaserWordsLimit",
            "ocrBalanceInfo")

    /**
     * Built from List and String, so disabledFeatures is read from a JSON array of strings or from
     * null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "disabledFeatures")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expired")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingDays")


    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Int::class.java is the primitive int class, unlike the javaObjectType used for
     * remainingDays. This is the adapter used for the two required counts.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "ocrBalance")

    private val ocrBalanceInfoAdapter: JsonAdapter<ocrBalanceInfo> =
            moshi.adapter(ocrBalanceInfo::class.java, emptySet(), "ocrBalanceInfo")

    /**
     * The capacity 45 is 21 characters of prefix, plus 23 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SubscriptionStatusModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionStatusModel {
        var disabledFeatures: List<String?>? = null
        var expired: Boolean? = null
        var teasingMode: Boolean? = null
        var newSignUp: Boolean? = null
        var remainingDays: Int? = null
        var type: String? = null
        var packageType: String? = null
        // These locals are nullable even though the properties are required, so that null can mean
        // "key not seen yet" until the final check.
        var ocrBalance: Int? = null
        var teaserWordsLimit: Int? = null
        var ocrBalanceInfo_: ocrBalanceInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> disabledFeatures = nullableListOfNullableStringAdapter.fromJson(reader)
                1 -> expired = nullableBooleanAdapter.fromJson(reader)
                2 -> teasingMode = nullableBooleanAdapter.fromJson(reader)
                3 -> newSignUp = nullableBooleanAdapter.fromJson(reader)
                4 -> remainingDays = nullableIntAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> packageType = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails here at once through
                // Util.unexpectedNull, before the rest of the object is read.
                7 -> ocrBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ocrBalance",
                    "ocrBalance", reader)
                8 -> teaserWordsLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teaserWordsLimit",
                    "teaserWordsLimit", reader)
                // The error names the property ocrBalanceInfo_, the local's name, together with
                // the JSON name ocrBalanceInfo.
                9 -> ocrBalanceInfo_ = ocrBalanceInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ocrBalanceInfo_",
                    "ocrBalanceInfo", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and fails through
        // Util.missingProperty. For example, {"ocrBalance":3,"teaserWordsLimit":10} throws for
        // ocrBalanceInfo, while leaving out any of the seven optional keys just yields null.
        return SubscriptionStatusModel(
                disabledFeatures = disabledFeatures,
                expired = expired,
                teasingMode = teasingMode,
                newSignUp = newSignUp,
                remainingDays = remainingDays,
                type = type,
                packageType = packageType,
                ocrBalance = ocrBalance ?: throw Util.missingProperty("ocrBalance",
                        "ocrBalance", reader),
                teaserWordsLimit = teaserWordsLimit ?: throw Util.missingProperty("teaserWordsLimit",
                        "teaserWordsLimit", reader),
                ocrBalanceInfo = ocrBalanceInfo_ ?: throw Util.missingProperty("ocrBalanceInfo_",
                        "ocrBalanceInfo", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionStatusModel?) {
        // Null input throws rather than writing a JSON null. Callers that need nulls wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disabledFeatures")
        nullableListOfNullableStringAdapter.toJson(writer, value_.disabledFeatures)
        writer.name("expired")
        nullableBooleanAdapter.toJson(writer, value_.expired)
        writer.name("teasingMode")
        nullableBooleanAdapter.toJson(writer, value_.teasingMode)
        writer.name("newSignUp")
        nullableBooleanAdapter.toJson(writer, value_.newSignUp)
        writer.name("remainingDays")
        nullableIntAdapter.toJson(writer, value_.remainingDays)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("packageType")
        nullableStringAdapter.toJson(writer, value_.packageType)
        writer.name("ocrBalance")
        intAdapter.toJson(writer, value_.ocrBalance)
        writer.name("teaserWordsLimit")
        intAdapter.toJson(writer, value_.teaserWordsLimit)
        writer.name("ocrBalanceInfo")
        ocrBalanceInfoAdapter.toJson(writer, value_.ocrBalanceInfo)
        writer.endObject()
    }
}
