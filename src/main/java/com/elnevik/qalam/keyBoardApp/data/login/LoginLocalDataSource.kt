/*
 * Keeps the signed-in session in SharedPreferences. addAccount decodes the JWT payload and stores
 * it together with the token, refresh token and access token. getAccount rebuilds a UserModel from
 * that stored payload with Moshi. logOut blanks all four keys and flags the user as expired
 * through a HomeDataSource taken from Koin.
 */
package com.elnevik.qalam.keyBoardApp.data.login

import com.elnevik.qalam.app.keyBoardApp.data.login.LoginResponse
import com.elnevik.qalam.app.keyBoardApp.data.login.SocialLoginRequest
import android.content.SharedPreferences
import android.os.Build
import android.util.Log

import com.elnevik.qalam.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.utils.PreferenceHelper
import com.squareup.moshi.Moshi

import java.nio.charset.Charset
import java.util.Base64

import kotlinx.coroutines.runBlocking

import org.koin.java.KoinJavaComponent

import retrofit2.Response

class LoginLocalDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences) : LoginDataSource {


    override suspend fun eMailLogin(loginReqest: LoginRequest): RepoResponse<LoginResponse> {
        TODO("Not yet implemented")

    }



    override suspend fun addAccount(logineResponse: LoginResponse) {
        // A null token throws here, before anything is written. Storing the decoded payload under
        // PREF_ACCOUNT lets getAccount rebuild the user without a network call.
        val tokenJson = extractJwt(logineResponse.token!!)
        PreferenceHelper.set(prefs, PREF_ACCOUNT, tokenJson)
        PreferenceHelper.set(prefs, PREF_TOKEN, logineResponse.token)
        PreferenceHelper.set(prefs, PREF_REFRESH_TOKEN, logineResponse.refreshToken)
        PreferenceHelper.set(prefs, PREF_ACCESS_TOKEN, logineResponse.accessToken)


    }

    override suspend fun saveToken(token: String) {
        PreferenceHelper.set(prefs, PREF_TOKEN, token)

    }

    override suspend fun getAccount(): RepoResponse<UserModel> {
        val result = moshi.adapter(UserModel::class.java)
        // A missing key and an empty string both end up as "", so the blanked values written by
        // logOut read as having no account.
        val input = prefs.getString(PREF_ACCOUNT, null) ?: ""
        if (input.isNotEmpty()) {
            val account = result.fromJson(input)
            // If create returns null, an exception response is returned in its place.
            return RepoResponse.create(Response.success(account)) ?: RepoResponse.create(Exception())
        }

        return RepoResponse.create(Exception())
    }

    override suspend fun getToken(): String {
        // Returns "" both when the key is absent and after logOut, so callers should check for
        // emptiness rather than null.
        return prefs.getString(PREF_TOKEN, null) ?: ""
    }

    override suspend fun getRefreshToken(): String {
        return prefs.getString(PREF_REFRESH_TOKEN, null) ?: ""
    }

    override suspend fun getAccessToken(): String {
        return prefs.getString(PREF_ACCESS_TOKEN, null) ?: ""
    }

    override suspend fun logOut() {
        // The keys are overwritten with empty strings rather than removed, and every getter here
        // maps that to "".
        PreferenceHelper.set(prefs, PREF_ACCOUNT, "")
        PreferenceHelper.set(prefs, PREF_TOKEN, "")
        PreferenceHelper.set(prefs, PREF_REFRESH_TOKEN, "")
        PreferenceHelper.set(prefs, PREF_ACCESS_TOKEN, "")
        // homeRepo is resolved from Koin at call time. runBlocking makes the caller wait until
        // setUserExpired has finished.
        val homeRepo: HomeDataSource by KoinJavaComponent.getKoin().inject()
        runBlocking {
            homeRepo.setUserExpired(true)
        }
    }


    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        TODO("Not yet implemented")

    }

    override suspend fun getNewToken(refreshToken: String): RepoResponse<RefreshTokeResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun socialLogin(
        socialLoginRequest: SocialLoginRequest,
        channel: String,
    ): RepoResponse<LoginResponse> {
        TODO("Not yet implemented")

    }

    companion object {
        /**
         * These keys are shared by the write and read methods, so renaming one leaves values
         * stored under the old name unreadable.
         */
        private const val PREF_ACCOUNT = "PREF_ACCOUNT"
        private const val PREF_TOKEN = "PREF_TOKEN"
        private const val PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN"
        private const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
    }

    private fun extractJwt(jwt: String): String {
        // java.util.Base64 only exists from API 26, so older devices use android.util.Base64 with
        // URL_SAFE. This branch sits outside the try below, so its exceptions propagate.
        if (Build.VERSION.SDK_INT < 26) {
            return String(android.util.Base64.decode(jwt.split(".")[1], android.util.Base64.URL_SAFE),
                Charset.forName("UTF-8"))
        }

        // JWTs are Base64url encoded parts separated by periods.
        // The second part is the payload, which is decoded and returned as a string.
        val splitString = jwt.split(".")

        // Given "aaa.bbb.ccc", only "bbb" is decoded. A token with no second part, or invalid
        // Base64url, lands in the catch and yields "".
        try {
            return String(Base64.getUrlDecoder().decode(splitString[1].toByteArray(Charset.forName("UTF-8"))),
                Charset.forName("UTF-8"))


        } catch (e: Exception) {
            Log.e("e", "")

            return ""
        }

    }
}
