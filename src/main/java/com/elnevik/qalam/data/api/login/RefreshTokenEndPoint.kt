/*
 * Declares one Retrofit suspend call that exchanges a refresh token for new tokens.
 */
package com.elnevik.qalam.data.api.login

import com.elnevik.qalam.data.model.login.RefreshTokeResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RefreshTokenEndPoint {

    /**
     * FormUrlEncoded sends the three Field values as form pairs in the request body, not as JSON.
     */
    @POST("oauth2/token")
    @FormUrlEncoded
    suspend fun getRefreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grant_type: String,
        @Field("client_id") client_id: String
    ): Response<RefreshTokeResponse>
}
