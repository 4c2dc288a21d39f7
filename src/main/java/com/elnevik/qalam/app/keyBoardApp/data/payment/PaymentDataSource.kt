/*
 * Declares suspending payment operations: fetching package details and promo-code results,
 * verifying a payment, and saving, reading back and deleting one cached VerifyPaymentReqObj.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.elnevik.qalam.remote.RepoResponse

interface PaymentDataSource {

    suspend fun getPackagesDetails(): RepoResponse<PackagesDetailsObj>

    suspend fun verifyPayment(verifyPayment: VerifyPaymentReqObj): RepoResponse<Any>

    suspend fun getPromoCodeResponse(promoCode: String): RepoResponse<PromoCodeResponse>

    suspend fun savePayment(verifyPayment: VerifyPaymentReqObj)

    suspend fun getSavedPayment(): RepoResponse<VerifyPaymentReqObj>

    suspend fun deleteCachedPayment()
}
