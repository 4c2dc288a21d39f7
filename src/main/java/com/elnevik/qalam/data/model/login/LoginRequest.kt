/*
 * Pairs a nullable username and password; implementing Serializable permits Java object
 * serialization.
 */
package com.elnevik.qalam.data.model.login

import java.io.Serializable

data class LoginRequest(
    val username: String?,
    val password: String?
) : Serializable
