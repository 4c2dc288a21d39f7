/*
 * Fetches package details and verifies payments through ApiEndPoint. Each HTTP response, or each
 * exception thrown during the call, is wrapped in a RepoResponse, so callers get a result instead
 * of an exception.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse

class PaymentRemoteDataSource(private val endPoint: ApiEndPoint) : PaymentDataSource {

    /**
     * Get all packages details
     */
    override suspend fun getPackagesDetails(): RepoResponse<PackagesDetailsObj> {
        return try {
            endPoint.getPackagesDetails().let {
                RepoResponse.create(it)
            }
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    /**
     * Verify payment
     * @param obj (VerifyPaymentReqObj) obj object
     */
    override suspend fun verifyPayment(obj: VerifyPaymentReqObj): RepoResponse<Any> {

        return try {
            endPoint.verifyPayment(obj).let {
                RepoResponse.create(it)
            }
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun savePayment(obj: VerifyPaymentReqObj) {
        TODO("Not yet implemented")
    }

    override suspend fun getSavedPayment(): RepoResponse<VerifyPaymentReqObj> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteCachedPayment() {
        TODO("Not yet implemented")
    }


}
