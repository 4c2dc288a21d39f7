/*
 * Reads and writes UserModel as a JSON object without reflection. fromJson walks the object's keys
 * and matches each one by index against the options table. It decodes each value with one of four
 * shared nullable delegate adapters, then builds the model at the end. toJson writes all fifteen
 * keys in a fixed order through the same delegates. The options order and the when branches in
 * fromJson must agree, because a key's position in options is the index that selectName returns.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(

        "DEPRECATION",
        "nullability",
        "RedundantVisibilityModifier",
        "RedundantUnitReturnType",
        "SpellCheckingInspection",
        "LocalVariableName",
        "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter",
        "PropertyName",
        "RedundantSetter",
        "RedundantGetter",
        "SENSELESS_COMPARISON",
        "unused"

)
class UserModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserModel>() {

    /**
     * The index order is the contract with fromJson's when. For example, selectName returns 7 for
     * "exp", and branch 7 stores it into exp. Inserting a key here shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "aud",
            "auth_time",
            "cognito:groups",
            "cognito:username",
            "email",
            "email_verified",
            "event_id",
            "exp",
            "family_name",
            "given_name",
            "iat",
            "iss",
            "preferred_username",
            "sub",
            "token_use"
    )

    /**
     * One delegate serves all ten String properties, from aud to token_use.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "aud")

    /**
     * The boxed Integer type lets JSON null decode to null. A number with a fraction or outside
     * Int range makes the read throw. auth_time, exp and iat share this delegate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(), "authTime")

    /**
     * Each group entry decodes as a string or null, and a JSON null in place of the whole array
     * yields a null list.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter<List<String?>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "cognitoGroups")

    /**
     * Boxed for the same reason as the Int delegate, so a null email_verified decodes to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(),
            "emailVerified")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserModel").append(')')
    }

    /**
     * Each local starts null and is only overwritten when its key appears. Absent keys therefore
     * yield null properties, and a repeated key keeps its last value. A value of the wrong JSON
     * type makes its delegate throw, which aborts the whole read.
     */
    override fun fromJson(reader: JsonReader): UserModel {
        var aud: String? = null
        var authTime: Int? = null
        var cognitoGroups: List<String?>? = null
        var cognitoUsername: String? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var eventId: String? = null
        var exp: Int? = null
        var familyName: String? = null
        var givenName: String? = null
        var iat: Int? = null
        var iss: String? = null
        var preferredUsername: String? = null
        var sub: String? = null
        var tokenUse: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> aud = this.nullableStringAdapter.fromJson(reader)
                1 -> authTime = this.nullableIntAdapter.fromJson(reader)
                2 -> cognitoGroups = this.nullableListOfNullableStringAdapter.fromJson(reader)
                3 -> cognitoUsername = this.nullableStringAdapter.fromJson(reader)
                4 -> email = this.nullableStringAdapter.fromJson(reader)
                5 -> emailVerified = this.nullableBooleanAdapter.fromJson(reader)
                6 -> eventId = this.nullableStringAdapter.fromJson(reader)
                7 -> exp = this.nullableIntAdapter.fromJson(reader)
                8 -> familyName = this.nullableStringAdapter.fromJson(reader)
                9 -> givenName = this.nullableStringAdapter.fromJson(reader)
                10 -> iat = this.nullableIntAdapter.fromJson(reader)
                11 -> iss = this.nullableStringAdapter.fromJson(reader)
                12 -> preferredUsername = this.nullableStringAdapter.fromJson(reader)
                13 -> sub = this.nullableStringAdapter.fromJson(reader)
                14 -> tokenUse = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name; otherwise the next selectName
                    // would land on a value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // No field is required, so an empty JSON object produces a UserModel with every property
        // null.
        return UserModel(
                aud = aud,
                authTime = authTime,
                cognitoGroups = cognitoGroups,
                cognitoUsername = cognitoUsername,
                email = email,
                emailVerified = emailVerified,
                eventId = eventId,
                exp = exp,
                familyName = familyName,
                givenName = givenName,
                iat = iat,
                iss = iss,
                preferredUsername = preferredUsername,
                sub = sub,
                tokenUse = tokenUse
        )
    }

    /**
     * Every key is written even when its value is null. Whether that pair then appears as JSON
     * null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: UserModel?) {
        // A null model is rejected here, so callers that may pass null must use a nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aud")
        this.nullableStringAdapter.toJson(writer, value.aud)
        writer.name("auth_time")
        this.nullableIntAdapter.toJson(writer, value.authTime)
        writer.name("cognito:groups")
        this.nullableListOfNullableStringAdapter.toJson(writer, value.cognitoGroups)
        writer.name("cognito:username")
        this.nullableStringAdapter.toJson(writer, value.cognitoUsername)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value.email)
        writer.name("email_verified")
        this.nullableBooleanAdapter.toJson(writer, value.emailVerified)
        writer.name("event_id")
        this.nullableStringAdapter.toJson(writer, value.eventId)
        writer.name("exp")
        this.nullableIntAdapter.toJson(writer, value.exp)
        writer.name("family_name")
        this.nullableStringAdapter.toJson(writer, value.familyName)
        writer.name("given_name")
        this.nullableStringAdapter.toJson(writer, value.givenName)
        writer.name("iat")
        this.nullableIntAdapter.toJson(writer, value.iat)
        writer.name("iss")
        this.nullableStringAdapter.toJson(writer, value.iss)
        writer.name("preferred_username")
        this.nullableStringAdapter.toJson(writer, value.preferredUsername)
        writer.name("sub")
        this.nullableStringAdapter.toJson(writer, value.sub)
        writer.name("token_use")
        this.nullableStringAdapter.toJson(writer, value.tokenUse)
        writer.endObject()
    }
}
