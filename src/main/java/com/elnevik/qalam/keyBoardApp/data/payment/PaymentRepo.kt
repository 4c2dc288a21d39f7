/*
 * Implements PaymentDataSource by delegating to two other sources, so callers see one repository.
 * Package details and payment verification go to the remote source, while saving, reading and
 * deleting a stored payment go to the local one. Each call runs under withContext(Dispatchers.IO)
 * and returns the delegate's result unchanged.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentRepo constructor(
    val paymentRemoteDataSource: PaymentDataSource,
    val paymentLocalDataSource: PaymentDataSource
) : PaymentDataSource {

    override suspend fun getPackagesDetails(): RepoResponse<PackagesDetailsObj> =
        withContext(Dispatchers.IO) {
            paymentRemoteDataSource.getPackagesDetails()
        }

    override suspend fun verifyPayment(obj: VerifyPaymentReqObj): RepoResponse<Any>  =
        withContext(Dispatchers.IO) {
            paymentRemoteDataSource.verifyPayment(obj)
        }

    /**
     * The return type is inferred from the local source's savePayment, so it follows that
     * interface declaration.
     */
    override suspend fun savePayment(obj: VerifyPaymentReqObj) =
        withContext(Dispatchers.IO) {
            paymentLocalDataSource.savePayment(obj)
        }

    override suspend fun getSavedPayment(): RepoResponse<VerifyPaymentReqObj> =
        withContext(Dispatchers.IO) {
            paymentLocalDataSource.getSavedPayment()
        }

    override suspend fun deleteCachedPayment() =
        withContext(Dispatchers.IO){
            paymentLocalDataSource.deleteCachedPayment()
        }

}
