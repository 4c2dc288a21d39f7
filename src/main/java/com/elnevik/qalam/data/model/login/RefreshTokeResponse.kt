/*
 * Carries nullable token strings and an integer expires_in; field names keep snake_case spelling.
 */
package com.elnevik.qalam.data.model.login

import java.io.Serializable

data class RefreshTokeResponse(

        val access_token: String?,
        val expires_in: Int?,
        val id_token: String?,
        val token_type: String?

) : Serializable
