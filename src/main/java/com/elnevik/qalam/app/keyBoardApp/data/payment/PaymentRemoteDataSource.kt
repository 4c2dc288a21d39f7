/*
 * Forwards package, payment-verification and promo-code calls to ApiEndPoint and wraps each result
 * with RepoResponse.create. Any Exception thrown by the endpoint call is caught and turned into a
 * failed RepoResponse, so callers never have to catch exceptions from these calls.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse

class PaymentRemoteDataSource(private val endPoint: ApiEndPoint) : PaymentDataSource {

    override suspend fun getPackagesDetails(): RepoResponse<PackagesDetailsObj> {
        return try {
            // The raw endpoint result goes straight to RepoResponse.create, so RepoResponse
            // decides how a success or error response is represented.
            RepoResponse.create(endPoint.getPackagesDetails())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun verifyPayment(obj: VerifyPaymentReqObj): RepoResponse<Any> {
        return try {
            RepoResponse.create(endPoint.verifyPayment(obj))
        } catch (e: Exception) {
            RepoResponse.create(e)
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

    override suspend fun getPromoCodeResponse(promoCode: String): RepoResponse<PromoCodeResponse>{
        return try {
            // The promo code is sent unchanged, and a thrown network or parsing error becomes a
            // failed RepoResponse below.
            RepoResponse.create(endPoint.getPromoCodeResponse(promoCode))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }
}
