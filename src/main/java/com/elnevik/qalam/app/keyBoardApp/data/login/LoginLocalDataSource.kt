/*
 * Keeps the signed-in account and its tokens in SharedPreferences. addAccount decodes the JWT
 * payload and stores it as the account JSON, which getAccount later parses into a UserModel with
 * Moshi. logOut blanks every key rather than removing it, so the getters and getAccount treat a
 * logged-out state the same as an empty one. logOut also marks the user expired through a
 * HomeDataSource resolved from Koin.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.app.utils.PreferenceHelper
import com.elnevik.qalam.remote.RepoResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.getKoin
import retrofit2.Response
import java.util.Base64

class LoginLocalDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences
) : LoginDataSource {
    override suspend fun eMailLogin(loginReqest: LoginRequest): RepoResponse<LoginResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun addAccount(logineResponse: LoginResponse) {

        // token must be non-null here, or the !! throws before anything is written.
        val jwt = extractJwt(logineResponse.token!!)

        PreferenceHelper.set(prefs, PREF_ACCOUNT, jwt)
        PreferenceHelper.set(prefs, PREF_TOKEN, logineResponse.token)
        // Refresh and access tokens are written only when present, so a response without them
        // leaves earlier stored values in place.
        logineResponse.refreshToken?.let {
            PreferenceHelper.set(prefs, PREF_REFRESH_TOKEN, logineResponse.refreshToken)
        }
        logineResponse.accessToken?.let {
            PreferenceHelper.set(prefs, PREF_ACCESS_TOKEN, logineResponse.accessToken)
        }
    }

    override suspend fun saveToken(token: String) {
        PreferenceHelper.set(prefs, PREF_TOKEN, token)
    }

    override suspend fun getAccount(): RepoResponse<UserModel> {
        val jsonAdapter = moshi.adapter(UserModel::class.java)
        // The !! throws if the account key was never written; once addAccount or logOut has run,
        // the key holds a string.
        val JsonValue =  prefs.getString(PREF_ACCOUNT, null)!!
        // An empty string, as left by logOut or by a failed decode in extractJwt, yields an error
        // response instead of a parse attempt.
        return if (JsonValue.isNotEmpty()) RepoResponse.create(Response.success(jsonAdapter.fromJson(JsonValue)))
            ?: RepoResponse.create(Exception())
        else RepoResponse.create(Exception())
    }

    override suspend fun getToken(): String {
        return prefs.getString(PREF_TOKEN, null) ?: ""
    }

    override suspend fun getRefreshToken(): String {
        return prefs.getString(PREF_REFRESH_TOKEN, null) ?: ""
    }
    override suspend fun getAccessToken(): String {
        return prefs.getString(PREF_ACCESS_TOKEN, null) ?: ""
    }
    override suspend fun logOut() {
        // Keys are overwritten with empty strings, which getToken and the other getters return
        // unchanged, the same as their fallback for a missing key.
        PreferenceHelper.set(prefs, PREF_ACCOUNT, "")
        PreferenceHelper.set(prefs, PREF_TOKEN, "")
        PreferenceHelper.set(prefs, PREF_REFRESH_TOKEN, "")
        PreferenceHelper.set(prefs, PREF_ACCESS_TOKEN, "")
        PreferenceHelper.set(prefs, PREF_ACCESS_TOKEN, "")
        // Re-enables the trial dialog for the next session.
        PreferenceHelper.set(prefs, SHOW_TRIAL_DIALOG, true)
        // The dependency is resolved lazily from Koin on first use inside runBlocking, and logOut
        // waits there until setUserExpired finishes.
        val homeDataSource: HomeDataSource by getKoin().inject()
        runBlocking {
            homeDataSource.setUserExpired(true)
        }
    }

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        TODO("Not yet implemented")
    }

    override suspend fun getNewToken(refreshToken: String): RepoResponse<LoginResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun socialLogin(socialLoginRequest: SocialLoginRequest, channel: String): RepoResponse<LoginResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun saveTempEmail(email: String) {
       PreferenceHelper.set(prefs,TEMP_EMAIL,email)
    }

    override suspend fun getTempEmail(): String {
        return prefs.getString(TEMP_EMAIL,null)?:""
    }

    /**
     * Returns an empty string on a decode failure, so getAccount reports an error rather than
     * parsing it as account JSON. java.util.Base64 exists only from API 26.
     */
    private fun extractJwt(jwt: String): String {
        // For a token "a.b.c" the second segment "b" is decoded; a token with no dot makes
        // parts[1] throw, which the catch below also turns into an empty string.
        val parts = jwt.split(".")
        return try {
            val charset = charset("UTF-8")
            // URL_SAFE is used on both paths because JWT segments use the URL-safe alphabet.
            val header = String(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE)
                else Base64.getUrlDecoder().decode(parts[1].toByteArray(charset)), charset)

            header
        } catch (e: Exception) {
            Log.e("e","")
            ""
        }
    }

    /**
     * Each key names one stored value, and logOut writes to all of them except TEMP_EMAIL.
     */
    companion object {
        private const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
        private const val PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN"
        private const val PREF_ACCOUNT = "PREF_ACCOUNT"
        private const val PREF_TOKEN = "PREF_TOKEN"
        private const val TEMP_EMAIL = "TEMP_EMAIL"
        private const val SHOW_TRIAL_DIALOG = "SHOW_TRIAL_DIALOG"

    }
}
