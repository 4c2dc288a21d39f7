/*
 * Groups nullable tokens, a challenge name, a numeric code, a user id and a message; since any
 * field may be absent, readers must null-check each one.
 */
package com.elnevik.qalam.data.model.login

import java.io.Serializable

data class LoginResponse(

        val accessToken: String?,
        val refreshToken: String?,
        val challengeName: String?,
        val token: String?,
        val code: Int?,
        val userId: String?,
        val message: String?
) : Serializable
