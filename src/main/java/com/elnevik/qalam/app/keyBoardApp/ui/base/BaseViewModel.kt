/*
 * Base ViewModel that gives screens one-shot LiveEvent channels for toasts, progress, screen
 * state, user data and logout, plus shared account, token and logout operations. Each operation
 * gets its data sources from Koin inside the method and launches coroutines that post results back
 * to these events. Logout raises the flag, starts cleanup coroutines and opens the login screen on
 * a fresh task.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.UserModel
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentViewModel
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

open class BaseViewModel(application: Application) : ViewModel() {
    val toast = LiveEvent<String>()
    val toastRid = LiveEvent<Int>()
    var userModel: LiveEvent<UserModel> = LiveEvent()
    var userToken: LiveEvent<String> = LiveEvent()
    var loadingStatus: LiveEvent<Boolean> = LiveEvent()
    val showProgress = LiveEvent<Boolean>()
    val showLoadMoreProgress = LiveEvent<Boolean>()
    val isLoggedOut = LiveEvent<Boolean>()
    val screenState = LiveEvent<QalamBaseActivity.ScreenState>()


    /**
     * Both progress indicators are hidden before the Empty state is posted, so no spinner stays
     * over the empty screen.
     */
    open fun onEmptyScreen() {
        showLoadMoreProgress.value = false
        showProgress.value = false
        screenState.value = QalamBaseActivity.ScreenState.Empty
    }

    fun getUserAccount() {
        // The inject delegate is lazy, so Koin resolves the data source on first access inside the
        // coroutine.
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        viewModelScope.launch {
            val response = loginDataSource.getAccount()
            // A failed response changes nothing, so observers keep any earlier account.
            if (response is RepoSuccessResponse) {
                userModel.value = response.body!!
            }
        }
    }

    fun fetchUserToken() {
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        viewModelScope.launch {
            val token = loginDataSource.getToken()
            // A null token posts no value, so userToken observers are not triggered.
            if (token != null) userToken.value = token
        }
    }

    fun logOut(ctx: Context) {
        //koin injection
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        val paymentViewModel: PaymentViewModel by KoinJavaComponent.getKoin().inject()
        isLoggedOut.value = true
        // Starting with NonCancellable detaches the job from viewModelScope, so the cleanup keeps
        // running when this ViewModel is cleared after the screen changes.
        viewModelScope.launch(NonCancellable) {
            loginDataSource.logOut()
        }
        viewModelScope.launch(NonCancellable) {
            paymentViewModel.deleteSavedPayment()
        }
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        viewModelScope.launch(NonCancellable) {
            homeDataSource.setUserExpired(true)
        }
        val intent = Intent(ctx, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the existing activities, so Back cannot return to
        // logged-in screens.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        ctx.startActivity(intent)
    }
}
