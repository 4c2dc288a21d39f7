/*
 * Converts UserModel to and from JSON for Moshi. The options table maps each of the fifteen JSON
 * keys to an index. fromJson reads keys in any order into locals and builds the model after the
 * object closes. toJson writes every key in one fixed order. Values go through four adapters taken
 * from the supplied Moshi, one per value type, each shared by all properties of that type.
 */
package com.elnevik.qalam.keyBoardApp.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserModel>() {
    /**
     * selectName returns a key's position in this list, so this order must match the indexes in
     * fromJson's when branches; -1 means the key is not listed.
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
     * Shared by all ten String properties. The last argument only names the field in Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "aud"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null. Any number that
     * is not a whole value within Int range fails the parse, for authTime, exp and iat alike.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "authTime"
    )

    /**
     * newParameterizedType builds List<String> at runtime so Moshi supplies its collection
     * adapter; a null list and null elements are both accepted.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "cognitoGroups"
        )

    /**
     * Boxed Boolean, so a JSON null reads as null rather than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "emailVerified"
    )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserModel").append(')')
    }

    /**
     * Each local starts null, so missing keys stay null. If a key appears twice, the later value
     * overwrites the earlier one.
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
            when (reader.selectName(options)) {
                0 -> aud = nullableStringAdapter.fromJson(reader)
                1 -> authTime = nullableIntAdapter.fromJson(reader)
                2 -> cognitoGroups = nullableListOfNullableStringAdapter.fromJson(reader)
                3 -> cognitoUsername = nullableStringAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> emailVerified = nullableBooleanAdapter.fromJson(reader)
                6 -> eventId = nullableStringAdapter.fromJson(reader)
                7 -> exp = nullableIntAdapter.fromJson(reader)
                8 -> familyName = nullableStringAdapter.fromJson(reader)
                9 -> givenName = nullableStringAdapter.fromJson(reader)
                10 -> iat = nullableIntAdapter.fromJson(reader)
                11 -> iss = nullableStringAdapter.fromJson(reader)
                12 -> preferredUsername = nullableStringAdapter.fromJson(reader)
                13 -> sub = nullableStringAdapter.fromJson(reader)
                14 -> tokenUse = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed so the reader lands on the next
                    // key. For example, an extra "foo": {...} is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader continues after this object.
        reader.endObject()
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
     * A null model is rejected here. Null properties still pass to their adapters, and the writer
     * emits the key with JSON null only when it serializes nulls; otherwise the key is left out.
     */
    override fun toJson(writer: JsonWriter, value: UserModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they were read in, so a round trip
        // can reorder them and drops keys the options table does not list.
        writer.beginObject()
        writer.name("aud")
        nullableStringAdapter.toJson(writer, value.aud)
        writer.name("auth_time")
        nullableIntAdapter.toJson(writer, value.authTime)
        writer.name("cognito:groups")
        nullableListOfNullableStringAdapter.toJson(writer, value.cognitoGroups)
        writer.name("cognito:username")
        nullableStringAdapter.toJson(writer, value.cognitoUsername)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("email_verified")
        nullableBooleanAdapter.toJson(writer, value.emailVerified)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value.eventId)
        writer.name("exp")
        nullableIntAdapter.toJson(writer, value.exp)
        writer.name("family_name")
        nullableStringAdapter.toJson(writer, value.familyName)
        writer.name("given_name")
        nullableStringAdapter.toJson(writer, value.givenName)
        writer.name("iat")
        nullableIntAdapter.toJson(writer, value.iat)
        writer.name("iss")
        nullableStringAdapter.toJson(writer, value.iss)
        writer.name("preferred_username")
        nullableStringAdapter.toJson(writer, value.preferredUsername)
        writer.name("sub")
        nullableStringAdapter.toJson(writer, value.sub)
        writer.name("token_use")
        nullableStringAdapter.toJson(writer, value.tokenUse)
        writer.endObject()
    }
}
