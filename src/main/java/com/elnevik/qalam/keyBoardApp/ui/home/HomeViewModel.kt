/*
 * Loads the user's subscription status and publishes it as a one-shot event. When the status
 * request returns an error response, it swaps the stored refresh token for a new id token and asks
 * again. getSubscriptionStatus calls refreshToken1 on an error response. After a successful
 * refresh the callback saves the token and calls getSubscriptionStatus again; a refused refresh
 * sets toastRid and logs out. getListService stands apart and builds a fixed list of payment
 * service rows for display.
 */
package com.elnevik.qalam.keyBoardApp.ui.home

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.keyBoardApp.data.login.RefreshTokeResponse
import com.elnevik.qalam.keyBoardApp.data.payment.PaymentServiceItem
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.remote.RefreshToken
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.elnevik.qalam.utils.toast
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel(
    private val homeDataSource: HomeDataSource,
    private val ctx: Application
) : BaseViewModel(ctx) {

    /**
     * Set only when getInit succeeds; LiveEvent hands each value to observers once, so an old
     * status is not delivered again to a new observer.
     */
    var subscriptionLiveEvent = LiveEvent<SubscriptionStatusModel>()

    fun getSubscriptionStatus() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared. An
            // error response starts a token refresh instead of showing a message, while an empty
            // response is sorted by its error code.
            when (val response = homeDataSource.getInit()) {
                   is RepoSuccessResponse -> subscriptionLiveEvent.value =
                       response.body

                   is RepoErrorResponse -> {
                                refreshToken1()

                   }
                   is RepoEmptyResponse -> {
                    // Error code 7000 ends the session
                    when (response.error.code) {
                        7000 -> logOut()
                        else ->   toast("حدث خطأ ما",ctx)
                    }
                   }
                   else -> toast("حدث خطأ ما حاول مرة اخرى",ctx)
            }
        }
    }

    /**
     * Builds a new list on every call with seven rows in a fixed order. Each row pairs a title
     * with two drawable ids, and only the first row uses the check drawable in both places.
     */
    fun getListService(): ArrayList<PaymentServiceItem> {
        val serviceList = ArrayList<PaymentServiceItem>()
        serviceList.add(
            PaymentServiceItem(
                "التدقيق الإملائي البسيط",
                R.drawable.rounded_check_white,
                R.drawable.rounded_check_white
            )
        )

        serviceList.add(
            PaymentServiceItem(
                "التدقيق الإملائي المتطور",
                R.drawable.no_value_shape,
                R.drawable.rounded_check_white
            )
        )

        serviceList.add(
            PaymentServiceItem(
                "التدقيق النحوي (قواعد) ",
                R.drawable.no_value_shape,
                R.drawable.rounded_check_white
            )
        )

        serviceList.add(
            PaymentServiceItem(
                "تحسينات الصياغة",
                R.drawable.no_value_shape,
                R.drawable.rounded_check_white
            )
        )

        serviceList.add(
            PaymentServiceItem(
                "التشكيل التلقائي",
                R.drawable.no_value_shape,
                R.drawable.rounded_check_white
            )
        )

        serviceList.add(
            PaymentServiceItem(
                "تدقيق الآيات القرآنية ",
                R.drawable.no_value_shape,
                R.drawable.rounded_check_white
            )
        )

        serviceList.add(
            PaymentServiceItem(
                "إدارة المعجم",
                R.drawable.no_value_shape,
                R.drawable.rounded_check_white
            )
        )

        return serviceList
    }

    fun refreshToken1() {

        var isRefreshed = ""
        val koin = KoinJavaComponent.getKoin()
        // LoginDataSource is not passed to the constructor, so it comes from the global Koin
        // container; by inject resolves it on first use.
        val loginDataSource  by koin.inject<LoginDataSource>()
       var refreshToken : String? = null
        // Blocks the calling thread until the stored refresh token is read, so the null check
        // below sees it; with no stored token no request is sent and the method ends.
        runBlocking {
            refreshToken = loginDataSource.getRefreshToken()
        }


        val service = RefreshToken.RetrofitClientInstance()
        if (refreshToken != null) {
            // The call is enqueued, so this method returns before any result arrives and all
            // handling happens in the callback.
            service.retrofitInstance.getRefreshToken(
                refreshToken!!,
                "refresh_token",
                "YOUR_CLIENT_ID"
            ).enqueue(object : Callback<RefreshTokeResponse> {

                override fun onFailure(call: Call<RefreshTokeResponse>, t: Throwable) {

                    isRefreshed = "false"
                }

                override fun onResponse(
                    call: Call<RefreshTokeResponse>,
                    response: Response<RefreshTokeResponse>
                ) {
                    if (response.isSuccessful) {
                        val idToken = response.body()
                        // A successful response with an empty body is ignored: nothing is saved
                        // and the status is not requested again.
                        if (idToken != null) {
                            runBlocking {
                                // The new id token is stored first, then the status request is
                                // repeated.
                                loginDataSource.saveToken(idToken.id_token!!)
                                getSubscriptionStatus()
                            }

                        }
                    } else {

                        runBlocking {
                            // Any non-success response from the token endpoint is handled as an
                            // expired account: the message id is posted for the view and the user
                            // is logged out.
                            toastRid.value = R.string.expired_account
                            logOut()
                        }
                    }

                }

            });
        }


    }
}
