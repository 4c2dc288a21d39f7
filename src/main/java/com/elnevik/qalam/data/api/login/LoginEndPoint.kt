/*
 * Declares Retrofit suspend calls for email sign-in and for fetching subscription status. Each
 * returns the raw Response, so callers check the HTTP status and body themselves.
 */
package com.elnevik.qalam.data.api.login

import com.elnevik.qalam.data.model.login.LoginRequest
import com.elnevik.qalam.data.model.login.LoginResponse
import com.elnevik.qalam.data.model.login.SubscriptionStatusModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginEndPoint {

    @POST("members/sessions")
    suspend fun eMailLogin(@Body loginRequest: LoginRequest): Response<LoginResponse>


    @GET("qalam/init")
    suspend fun getInit(): Response<SubscriptionStatusModel>
}
