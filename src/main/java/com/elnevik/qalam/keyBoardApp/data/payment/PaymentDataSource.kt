/*
 * Declares suspend operations to fetch package details, verify a payment, and get, save or delete
 * a stored VerifyPaymentReqObj. Only the two writes return no RepoResponse.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.elnevik.qalam.remote.RepoResponse

interface PaymentDataSource {
    suspend fun getPackagesDetails(): RepoResponse<PackagesDetailsObj>
    suspend fun verifyPayment(verifyPayment: VerifyPaymentReqObj): RepoResponse<Any>
    suspend fun getSavedPayment(): RepoResponse<VerifyPaymentReqObj>
    suspend fun savePayment(verifyPayment: VerifyPaymentReqObj)
    suspend fun deleteCachedPayment()
}
