/*
 * Holds one user record read from a JSON object, with each Json annotation mapping a key such as
 * auth_time or cognito:groups onto a Kotlin property name. Every property is nullable, so a
 * missing or null key leaves null rather than failing the read.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the UserModelJsonAdapter class instead of reflection. A key
 * renamed here must also be renamed in that adapter's options list and toJson.
 */
@JsonClass(generateAdapter = true)
data class UserModel(
        @Json(name = "aud")
        val aud: String?,
        @Json(name = "auth_time")
        val authTime: Int?,
        @Json(name = "cognito:groups")
        val cognitoGroups: List<String?>?,
        @Json(name = "cognito:username")
        val cognitoUsername: String?,
        @Json(name = "email")
        val email: String?,
        @Json(name = "email_verified")
        val emailVerified: Boolean?,
        @Json(name = "event_id")
        val eventId: String?,
        @Json(name = "exp")
        val exp: Int?,
        @Json(name = "family_name")
        val familyName: String?,
        @Json(name = "given_name")
        val givenName: String?,
        @Json(name = "iat")
        val iat: Int?,
        @Json(name = "iss")
        val iss: String?,
        @Json(name = "preferred_username")
        val preferredUsername: String?,
        @Json(name = "sub")
        val sub: String?,
        @Json(name = "token_use")
        val tokenUse: String?
)
