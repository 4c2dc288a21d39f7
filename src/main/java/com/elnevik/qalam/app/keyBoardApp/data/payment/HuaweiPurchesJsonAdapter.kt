/*
 * Converts a HuaweiPurches value to and from a JSON object through Moshi, one property at a time.
 * The constructor gets four value adapters from the given Moshi instance. Properties of the same
 * type share one adapter. fromJson matches each incoming name against a fixed options table and
 * stores the value in a nullable local. It builds the object only after the whole JSON object has
 * been read. toJson writes all twenty-one names in that same table order. On read, every property
 * is required and an explicit null is rejected, while unknown names are skipped.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter keeps no state between reads: all parsing state lives in locals of fromJson, so one
 * instance can serve repeated calls.
 */
class HuaweiPurchesJsonAdapter(moshi: Moshi) : JsonAdapter<HuaweiPurches>() {

    /**
     * selectName returns a name's position in this table, and the when branches in fromJson depend
     * on that position. For example, "price" is position 11 and lands in the price branch.
     * Reordering, inserting or removing a name here requires renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applicationId", "autoRenewing", "confirmed", "consumptionState", "country", "currency", "kind", "orderId", "packageName", "payOrderId", "payType", "price", "productId", "productName", "purchaseState", "purchaseTime", "purchaseTimeMillis", "purchaseToken", "purchaseType", "responseCode", "sdkChannel")


    /**
     * Seven properties share this adapter: applicationId, confirmed, consumptionState, kind,
     * price, purchaseState and purchaseType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "applicationId")


    /**
     * Only autoRenewing uses the boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoRenewing")


    /**
     * Eleven properties share this adapter, from country through sdkChannel, including the ids,
     * names, token and responseCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")


    /**
     * Used for the two time properties, purchaseTime and purchaseTimeMillis.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "purchaseTime")


    /**
     * Produces "GeneratedJsonAdapter(HuaweiPurches)". That is 21 + 13 + 1 = 35 characters, which
     * matches the initial buffer capacity, so the builder never has to grow.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("HuaweiPurches").append(')') }

    /**
     * Reads one JSON object into a HuaweiPurches. Keys may arrive in any order. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): HuaweiPurches {
        var applicationId: Int? = null
        var autoRenewing: Boolean? = null
        var confirmed: Int? = null
        var consumptionState: Int? = null
        var country: String? = null
        var currency: String? = null
        var kind: Int? = null
        var orderId: String? = null
        var packageName: String? = null
        var payOrderId: String? = null
        var payType: String? = null
        var price: Int? = null
        var productId: String? = null
        var productName: String? = null
        var purchaseState: Int? = null
        var purchaseTime: Long? = null
        var purchaseTimeMillis: Long? = null
        var purchaseToken: String? = null
        var purchaseType: Int? = null
        var responseCode: String? = null
        var sdkChannel: String? = null
        // Requires the reader to be positioned at the start of an object. Anything else fails
        // before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the options position of the next name, or -1 when the name is not in the
            // table. On -1 the name has not been consumed yet.
            when (reader.selectName(options)) {
                // A key present with a JSON null throws here immediately, so an explicit null
                // fails at once rather than being treated like a missing key.
                0 -> applicationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationId", "applicationId", reader)
                1 -> autoRenewing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoRenewing", "autoRenewing", reader)
                2 -> confirmed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmed", "confirmed", reader)
                3 -> consumptionState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumptionState", "consumptionState", reader)
                4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                5 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                6 -> kind = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                7 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                8 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "packageName", reader)
                9 -> payOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payOrderId", "payOrderId", reader)
                10 -> payType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType", "payType", reader)
                11 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                12 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                13 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName", "productName", reader)
                14 -> purchaseState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseState", "purchaseState", reader)
                15 -> purchaseTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseTime", "purchaseTime", reader)
                16 -> purchaseTimeMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseTimeMillis", "purchaseTimeMillis", reader)
                17 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseToken", "purchaseToken", reader)
                18 -> purchaseType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseType", "purchaseType", reader)
                19 -> responseCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseCode", "responseCode", reader)
                20 -> sdkChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkChannel", "sdkChannel", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue steps over the whole value, including nested arrays or objects.
                    // Extra keys of any shape are therefore ignored without affecting the
                    // properties that follow.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object. This matters
        // when the object sits inside a larger document.
        reader.endObject()
        // Any local still null here means its key never appeared. The checks run in argument
        // order, so if both "kind" and "sdkChannel" are absent, the error names kind. An object
        // lacking only "sdkChannel" is read to its end and then fails at this point.
        return HuaweiPurches(
            applicationId = applicationId ?: throw Util.missingProperty("applicationId", "applicationId", reader),
            autoRenewing = autoRenewing ?: throw Util.missingProperty("autoRenewing", "autoRenewing", reader),
            confirmed = confirmed ?: throw Util.missingProperty("confirmed", "confirmed", reader),
            consumptionState = consumptionState ?: throw Util.missingProperty("consumptionState", "consumptionState", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            packageName = packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
            payOrderId = payOrderId ?: throw Util.missingProperty("payOrderId", "payOrderId", reader),
            payType = payType ?: throw Util.missingProperty("payType", "payType", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            productName = productName ?: throw Util.missingProperty("productName", "productName", reader),
            purchaseState = purchaseState ?: throw Util.missingProperty("purchaseState", "purchaseState", reader),
            purchaseTime = purchaseTime ?: throw Util.missingProperty("purchaseTime", "purchaseTime", reader),
            purchaseTimeMillis = purchaseTimeMillis ?: throw Util.missingProperty("purchaseTimeMillis", "purchaseTimeMillis", reader),
            purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchaseToken", reader),
            purchaseType = purchaseType ?: throw Util.missingProperty("purchaseType", "purchaseType", reader),
            responseCode = responseCode ?: throw Util.missingProperty("responseCode", "responseCode", reader),
            sdkChannel = sdkChannel ?: throw Util.missingProperty("sdkChannel", "sdkChannel", reader)
        )
    }

    /**
     * A null value is refused with an exception instead of writing a JSON null. Wrapping the
     * adapter with nullSafe is how null values get written.
     */
    override fun toJson(writer: JsonWriter, value_: HuaweiPurches?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, none is omitted, and the order matches the options table.
        // Output from this method therefore always contains all the keys that fromJson requires.
        writer.beginObject()
        writer.name("applicationId")
        intAdapter.toJson(writer, value_.applicationId)
        writer.name("autoRenewing")
        booleanAdapter.toJson(writer, value_.autoRenewing)
        writer.name("confirmed")
        intAdapter.toJson(writer, value_.confirmed)
        writer.name("consumptionState")
        intAdapter.toJson(writer, value_.consumptionState)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("kind")
        intAdapter.toJson(writer, value_.kind)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("payOrderId")
        stringAdapter.toJson(writer, value_.payOrderId)
        writer.name("payType")
        stringAdapter.toJson(writer, value_.payType)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("purchaseState")
        intAdapter.toJson(writer, value_.purchaseState)
        writer.name("purchaseTime")
        longAdapter.toJson(writer, value_.purchaseTime)
        writer.name("purchaseTimeMillis")
        longAdapter.toJson(writer, value_.purchaseTimeMillis)
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("purchaseType")
        intAdapter.toJson(writer, value_.purchaseType)
        writer.name("responseCode")
        stringAdapter.toJson(writer, value_.responseCode)
        writer.name("sdkChannel")
        stringAdapter.toJson(writer, value_.sdkChannel)
        // Closes the object opened above, so the writer is balanced for whatever the caller writes
        // next.
        writer.endObject()
    }
}
