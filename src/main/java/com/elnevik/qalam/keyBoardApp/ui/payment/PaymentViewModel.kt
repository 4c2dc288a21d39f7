/*
 * Loads package details, verifies payments and caches or restores a pending payment request
 * through PaymentDataSource, publishing results to the UI as one-shot LiveEvent values. Each
 * network call runs in viewModelScope, sets the inherited loadingStatus to true first and back to
 * false on a success, empty or error result, then publishes what it got. savePayment,
 * getSavePayment and deleteSavedPayment share the data source's cached payment, and no call order
 * between them is enforced here. getListService builds a fixed in-memory list for display.
 */
package com.elnevik.qalam.keyBoardApp.ui.payment

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.payment.PackagesDetailsObj
import com.elnevik.qalam.keyBoardApp.data.payment.PaymentDataSource
import com.elnevik.qalam.keyBoardApp.data.payment.PaymentServiceItem
import com.elnevik.qalam.keyBoardApp.data.payment.VerifyPaymentReqObj
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.elnevik.qalam.utils.toast
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val paymentDataSource: PaymentDataSource,
    private val ctx: Application
):BaseViewModel(ctx) {
    /**
     * LiveEvent hands each value to observers once rather than replaying it as plain LiveData
     * would.
     */
    val packagesDetails= LiveEvent<PackagesDetailsObj>()
    val savePaymentReqObj=LiveEvent<VerifyPaymentReqObj>()
    val paymentDone= LiveEvent<Boolean>()

    fun getPackagesInfo(){
        viewModelScope.launch {
            loadingStatus.value=true
            val res=paymentDataSource.getPackagesDetails()
            // A response outside the three handled types only reaches the log line, so
            // loadingStatus stays true.
            when(res){
                is RepoSuccessResponse->{
                    loadingStatus.value=false
                    packagesDetails.value=res.body
                }
                is RepoEmptyResponse->{
                    loadingStatus.value=false
                }
                is RepoErrorResponse->{
                    loadingStatus.value=false
                }
                else->Log.e("e","")

            }
        }
    }



    /**
     * No loading state or result is published, so callers cannot tell whether caching succeeded.
     */
    fun savePayment(paymentReqObj: VerifyPaymentReqObj){
        viewModelScope.launch {
            paymentDataSource.savePayment(paymentReqObj)
        }
    }
    fun getSavePayment(){
        viewModelScope.launch {
            // An empty response falls to the else branch and publishes nothing; only an error
            // response shows a toast.
            when(val res=paymentDataSource.getSavedPayment()){
                is RepoSuccessResponse ->{savePaymentReqObj.value=res.body}
                is RepoErrorResponse->"لايوجد دفعات عالقة ".toast(ctx)
                else->Log.e("e","")
            }
        }
    }
    fun deleteSavedPayment(){
        viewModelScope.launch {
            paymentDataSource.deleteCachedPayment()
        }
    }
    /**
     * Each item pairs a label with two drawables; only the first item uses rounded_check for its
     * first drawable, all later ones use no_value_shape.
     */
    fun getListService():ArrayList<PaymentServiceItem>{
        val listService= arrayListOf<PaymentServiceItem>()
        listService.add(PaymentServiceItem("التدقيق الإملائي ", R.drawable.rounded_check,R.drawable.rounded_check))
        listService.add(PaymentServiceItem("التدقيق الإملائي المتطور",R.drawable.no_value_shape,R.drawable.rounded_check))
        listService.add(PaymentServiceItem("التدقيق النحوي ",R.drawable.no_value_shape,R.drawable.rounded_check))
        listService.add(PaymentServiceItem("تحسينات الصياغة",R.drawable.no_value_shape,R.drawable.rounded_check))
        listService.add(PaymentServiceItem("التشكيل التلقائي",R.drawable.no_value_shape,R.drawable.rounded_check))
        listService.add(PaymentServiceItem("تدقيق النصوص القرآنية المتطور",R.drawable.no_value_shape,R.drawable.rounded_check))
        listService.add(PaymentServiceItem("إدارة المصطلحات",R.drawable.no_value_shape,R.drawable.rounded_check))
        listService.add(PaymentServiceItem("إدارة القاموس",R.drawable.no_value_shape,R.drawable.rounded_check))
        return listService

    }

    fun verifyPayment(verifyPaymentReqObj: VerifyPaymentReqObj){
        viewModelScope.launch {
            loadingStatus.value=true
            val res=paymentDataSource.verifyPayment(verifyPaymentReqObj)
            when(res){
                is RepoSuccessResponse->{
                    loadingStatus.value=false
                    // paymentDone becomes true only on a success response.
                    paymentDone.value=true
                }
                is RepoEmptyResponse->{
                    loadingStatus.value=false
                    paymentDone.value=false
                    // An empty result always sets paymentDone to false; the toast appears only
                    // when the error code is 4004.
                    if(res.error.code==4004) "انت مشترك فعليا".toast(ctx)
                }
                is RepoErrorResponse->{
                    loadingStatus.value=false
                    paymentDone.value=false
                }
                else->Log.e("e","")
            }
        }

    }
}
