/*
 * Drives a payment screen by calling PaymentDataSource inside viewModelScope coroutines and
 * publishing results through LiveEvent fields and the inherited loadingStatus. Most requests set
 * loadingStatus to true, await the data source, then branch on RepoSuccessResponse,
 * RepoErrorResponse or RepoEmptyResponse to clear loading and either publish a value or show a
 * toast. A payment request can be cached with savePayment, read back into savePaymentReqObj with
 * getSavePayment, and removed with deleteSavedPayment. verifyPayment reports its outcome through
 * paymentDone.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.payment

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.payment.PackagesDetailsObj
import com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentDataSource
import com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentServiceItem
import com.elnevik.qalam.app.keyBoardApp.data.payment.PromoCodeResponse
import com.elnevik.qalam.app.keyBoardApp.data.payment.VerifyPaymentReqObj
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val paymentDataSource: PaymentDataSource,
    private val ctx: Application
) :
    BaseViewModel(ctx) {

    /**
     * Filled only after a successful package request; LiveEvent delivers a value once instead of
     * replaying it to later observers.
     */
    val packagesDetails = LiveEvent<PackagesDetailsObj>()
    val savePaymentReqObj = LiveEvent<VerifyPaymentReqObj>()
    /**
     * Set to true only for a RepoSuccessResponse from verifyPayment, and to false for an error or
     * empty response.
     */
    val paymentDone = LiveEvent<Boolean>()
    val promoCodeResponse = LiveEvent<PromoCodeResponse>()


    /**
     * Runs on viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    fun getPackagesInfo() {

        viewModelScope.launch {
            loadingStatus.value = true

            val r = paymentDataSource.getPackagesDetails()
            when (r) {
                is RepoSuccessResponse -> {
                    loadingStatus.value = false
                    // The success branch asserts a non-null body, so a success with a null body
                    // throws here instead of publishing.
                    packagesDetails.value = r.body!!
                }

                is RepoErrorResponse -> {
                    loadingStatus.value = false
                }

                is RepoEmptyResponse -> {
                    loadingStatus.value = false
                }

                else -> {
                    // This must never be called
                    Log.e("e", "")
                }
            }

        }
    }

    /**
     * The data source's result is not inspected, and no loading state or event is raised.
     */
    fun savePayment(paymentReqObj: VerifyPaymentReqObj) {
        viewModelScope.launch {
            paymentDataSource.savePayment(paymentReqObj)
        }
    }

    /**
     * Unlike the other requests, this one leaves loadingStatus alone; a success publishes the
     * cached request and an error shows a toast.
     */
    fun getSavePayment() {

        viewModelScope.launch {
            val r = paymentDataSource.getSavedPayment()
            when (r) {
                is RepoSuccessResponse -> {
                    savePaymentReqObj.value = r.body!!
                }

                is RepoErrorResponse -> {
                  "لايوجد دفعات عالقة ".toast(ctx)
                }


                else -> {
                    Log.e("e", "")
                }
            }
        }
    }

    /**
     * As with savePayment, the outcome is ignored, so callers get no signal when the deletion
     * finishes.
     */
    fun deleteSavedPayment() {
        viewModelScope.launch {
            paymentDataSource.deleteCachedPayment()

        }
    }

    /**
     * Builds a new eight-item list on every call. The first entry passes rounded_check for both
     * drawables, while the other seven pass no_value_shape first and rounded_check second.
     */
    fun getListService(): ArrayList<PaymentServiceItem> {
        val result = ArrayList<PaymentServiceItem>()
        result.add(PaymentServiceItem("التدقيق الإملائي ", R.drawable.rounded_check,
            R.drawable.rounded_check))
        result.add(PaymentServiceItem("التدقيق الإملائي المتطور", R.drawable.no_value_shape,
            R.drawable.rounded_check))
        result.add(PaymentServiceItem("التدقيق النحوي ", R.drawable.no_value_shape,
            R.drawable.rounded_check))
        result.add(PaymentServiceItem("تحسينات الصياغة", R.drawable.no_value_shape,
            R.drawable.rounded_check))
        result.add(PaymentServiceItem("التشكيل التلقائي", R.drawable.no_value_shape,
            R.drawable.rounded_check))
        result.add(PaymentServiceItem("تدقيق النصوص القرآنية المتطور", R.drawable.no_value_shape,
            R.drawable.rounded_check))
        result.add(PaymentServiceItem("إدارة المصطلحات", R.drawable.no_value_shape,
            R.drawable.rounded_check))
        result.add(PaymentServiceItem("إدارة القاموس", R.drawable.no_value_shape,
            R.drawable.rounded_check))
        return result
    }

    fun verifyPayment(verifyPaymentReqObj: VerifyPaymentReqObj) {

        viewModelScope.launch {
            loadingStatus.value = true

            val r = paymentDataSource.verifyPayment(verifyPaymentReqObj)
            when (r) {
                is RepoSuccessResponse -> {
                    loadingStatus.value = false

                    paymentDone.value = true
                }

                is RepoErrorResponse -> {
                    loadingStatus.value = false

                        paymentDone.value = false


                }

                is RepoEmptyResponse -> {
                    loadingStatus.value = false
                    paymentDone.value = false

                    // An empty response still carries an error object. Codes 4004 and 4008 each
                    // get their own toast after paymentDone is set to false, and any other code
                    // shows nothing.
                    if (r.error.code == 4004) {
                        "انت مشترك فعليا".toast(ctx)
                    }
                    if (r.error.code == 4008) {
                        "توجد مشكلة في الاشتراك، يرجى التأكد من طريقة الدفع، ثم إعادة المحاولة".toast(ctx)
                    }
                }


                else -> {
                    // This must never be called
                    Log.e("e", "")
                }
            }
        }
    }

    /**
     * Follows the same flow as getPackagesInfo. Only a success publishes to promoCodeResponse;
     * error and empty responses just clear loading, so observers receive nothing.
     */
    fun getPromoCodeResponse(promoCode: String) {

        viewModelScope.launch {
            loadingStatus.value = true

            val r = paymentDataSource.getPromoCodeResponse(promoCode)
            when (r) {
                is RepoSuccessResponse -> {
                    loadingStatus.value = false
                    promoCodeResponse.value = r.body!!
                }

                is RepoErrorResponse -> {
                    loadingStatus.value = false
                }

                is RepoEmptyResponse -> {
                    loadingStatus.value = false

                }


                else -> {
                    // This must never be called
                    Log.e("e", "")
                }
            }

        }
    }

}
