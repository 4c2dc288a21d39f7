/*
 * A plain nullable record of user attributes; as a data class it gets value-based equals,
 * hashCode, copy and component functions.
 */
package com.elnevik.qalam.data.model.user

/**
 * Every parameter defaults to null, so UserModel() builds an instance with no values set and named
 * arguments can set any subset of fields.
 */
data class UserModel(val aud: String? = null,
                     val authTime: Int? = null,
                     val cognitoGroups: List<String>? = null,
                     val cognitoUsername: String? = null,
                     val email: String? = null,
                     val emailVerified: Boolean? = null,
                     val eventId: String? = null,
                     val exp: Int? = null,
                     val familyName: String? = null,
                     val givenName: String? = null,
                     val iat: Int? = null,
                     val iss: String? = null,
                     val preferredUsername: String? = null,
                     val sub: String? = null,
                     val tokenUse: String? = null)
