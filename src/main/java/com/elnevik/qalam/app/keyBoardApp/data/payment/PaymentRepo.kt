/*
 * Moves every payment call onto the IO dispatcher and hands it to one of two sources. Package
 * details, verification and promo-code lookups go to the remote source, while saving, reading and
 * deleting the cached payment go to the local one. It implements the same PaymentDataSource
 * interface, so callers can use it in place of either source.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentRepo(
        val paymentRemoteDataSource: PaymentDataSource,
        val paymentLocalDataSource: PaymentDataSource) : PaymentDataSource {

    override suspend fun getPackagesDetails(): RepoResponse<PackagesDetailsObj> {
        return withContext(Dispatchers.IO) { paymentRemoteDataSource.getPackagesDetails() }
    }

    override suspend fun verifyPayment(obj: VerifyPaymentReqObj): RepoResponse<Any> {
        return withContext(Dispatchers.IO) { paymentRemoteDataSource.verifyPayment(obj) }
    }

    /**
     * withContext suspends until the local save ends, so any exception the save throws reaches the
     * caller.
     */
    override suspend fun savePayment(obj: VerifyPaymentReqObj) {
        withContext(Dispatchers.IO) {
            paymentLocalDataSource.savePayment(obj)
        }
    }

    override suspend fun getSavedPayment(): RepoResponse<VerifyPaymentReqObj> {
        return withContext(Dispatchers.IO) { paymentLocalDataSource.getSavedPayment() }
    }

    override suspend fun deleteCachedPayment() {
        withContext(Dispatchers.IO) {
            paymentLocalDataSource.deleteCachedPayment()
        }
    }

    override suspend fun getPromoCodeResponse(promoCode: String): RepoResponse<PromoCodeResponse> {
        return withContext(Dispatchers.IO) { paymentRemoteDataSource.getPromoCodeResponse(promoCode) }
    }

}
