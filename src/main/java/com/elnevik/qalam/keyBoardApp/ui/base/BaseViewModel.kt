/*
 * Shared view-model base that exposes one-shot LiveEvent streams for toasts, progress, screen
 * state, session and user data, which screens observe. Account and token loads launch in
 * viewModelScope and publish only a successful or String result; other outcomes are dropped
 * without notice. Logging out sets isLoggedOut first, then clears the login and marks the home
 * user expired in non-cancellable coroutines, so clearing the view model does not stop them. Token
 * refresh reads the stored refresh token, sends it over Retrofit, saves the new id token and asks
 * HomeViewModel to reload subscription status, or on rejection shows an expired notice and logs
 * out.
 */
package com.elnevik.qalam.keyBoardApp.ui.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.keyBoardApp.data.login.RefreshTokeResponse
import com.elnevik.qalam.keyBoardApp.data.login.UserModel
import com.elnevik.qalam.keyBoardApp.ui.home.HomeViewModel
import com.elnevik.qalam.remote.RefreshToken
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class BaseViewModel(application: Application) : ViewModel() {

    /**
     * toast carries literal text, while toastRid carries a string resource id for the screen to
     * resolve.
     */
    val toast = LiveEvent<String>()
    val toastRid = LiveEvent<Int>()

    var userModel = LiveEvent<UserModel>()
    var userToken = LiveEvent<String>()
    var loadingStatus = LiveEvent<Boolean>()

    val showProgress = LiveEvent<Boolean>()
    val showLoadMoreProgress = LiveEvent<Boolean>()
    val isLoggedOut = LiveEvent<Boolean>()

    val screenState = LiveEvent<QalamBaseActivity.ScreenState>()

    fun getUserAccount() {
        // Data sources are resolved from Koin lazily inside each method rather than held as
        // fields.
        val remote: LoginDataSource by KoinJavaComponent.getKoin().inject()
        viewModelScope.launch {
            when (val response = remote.getAccount()) {
                is RepoSuccessResponse -> {
                    userModel.value = response.body
                }
            }
        }
    }

    fun loadUserToken() {
        val remote: LoginDataSource by KoinJavaComponent.getKoin().inject()
        viewModelScope.launch {
            // Only a String result is published, so a null token leaves userToken unchanged.
            when (val token = remote.getToken()) {
                is String -> {
                    userToken.value = token
                }
            }
        }
    }

    fun logOut() {
        val remote: LoginDataSource by KoinJavaComponent.getKoin().inject()
        // Set before the clean-up coroutines start, so observers react at once.
        isLoggedOut.value = true
        viewModelScope.launch(NonCancellable) {
            remote.logOut()
        }
        val homeRemote: HomeDataSource by KoinJavaComponent.getKoin().inject()
        viewModelScope.launch(NonCancellable) {
            homeRemote.setUserExpired(true)
        }
    }

    fun refreshToken() {
        var isRefreshed = ""
        val remote: LoginDataSource by KoinJavaComponent.getKoin().inject()
        // Blocks the calling thread until the stored refresh token is read; a null token skips the
        // request entirely.
        val token = runBlocking { remote.getRefreshToken() }
        val retrofitUserService: RefreshToken.RetrofitClientInstance = RefreshToken.RetrofitClientInstance()
        token?.let {
            retrofitUserService.getRetrofitInstance()
                .getRefreshToken(
                    it,
                    "refresh_token",
                    "YOUR_CLIENT_ID"
                ).enqueue(object : Callback<RefreshTokeResponse> {
                    override fun onResponse(
                        call: Call<RefreshTokeResponse>,
                        response: Response<RefreshTokeResponse>
                    ) {
                        if (response.isSuccessful) {
                            val refreshTokenResponse = response.body()
                            // A successful reply with an empty body changes nothing.
                            refreshTokenResponse?.let { result ->
                                runBlocking {
                                    // id_token is asserted non-null, so a body without it throws
                                    // here.
                                    remote.saveToken(result.id_token!!)
                                    val homeViewModel: HomeViewModel by KoinJavaComponent.getKoin().inject()
                                    runBlocking {
                                        homeViewModel.getSubscriptionStatus()
                                    }
                                }

                            }

                        } else {
                            // Any non-2xx reply is treated as an expired session: an
                            // expired-account notice is shown and logOut runs.
                            runBlocking {
                                toastRid.value = R.string.expired_account
                                logOut()
                            }


                        }
                    }

                    override fun onFailure(
                        call: Call<RefreshTokeResponse>,
                        t: Throwable
                    ) {
                        isRefreshed = "false"
                        // Network or parsing failures show the throwable's localized message,
                        // falling back to its toString.
                        toast.value = t.localizedMessage ?: t.toString()
                    }

                })
        }

    }

    /**
     * Hides both progress indicators before switching to the empty state, so no spinner stays over
     * the empty view.
     */
    open fun onEmptyScreen() {
        showLoadMoreProgress.value = false
        showProgress.value = false
        screenState.value = QalamBaseActivity.ScreenState.Empty
    }


}
