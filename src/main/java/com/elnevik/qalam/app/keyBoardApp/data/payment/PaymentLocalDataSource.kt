/*
 * Stores one payment verification request in SharedPreferences as Moshi JSON, reads it back
 * wrapped in a RepoResponse, and removes it. savePayment, getSavedPayment and deleteCachedPayment
 * all use the single PREF_PAYMENT key, so they act on the same stored value.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import android.content.SharedPreferences
import com.elnevik.qalam.app.utils.PreferenceHelper
import com.elnevik.qalam.remote.RepoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.Response

class PaymentLocalDataSource(private val moshi: Moshi, private val prefs: SharedPreferences) : PaymentDataSource {

    override suspend fun getPackagesDetails(): RepoResponse<PackagesDetailsObj> {
        TODO("Not yet implemented")
    }

    override suspend fun verifyPayment(verifyPayment: VerifyPaymentReqObj): RepoResponse<Any> {
       TODO("Not yet implemented")
    }

    override suspend fun savePayment(verifyPayment: VerifyPaymentReqObj) {
        // The adapter is built per call from the injected Moshi instance, and the same adapter
        // type is used for reading in getSavedPayment.
        val adapter: JsonAdapter<VerifyPaymentReqObj> = moshi.adapter(VerifyPaymentReqObj::class.java)
        var toJson = adapter.toJson(verifyPayment)
        PreferenceHelper.set(prefs, PREF_PAYMENT, toJson)
    }

    override suspend fun getSavedPayment(): RepoResponse<VerifyPaymentReqObj> {
        val adapter: JsonAdapter<VerifyPaymentReqObj> = moshi.adapter(VerifyPaymentReqObj::class.java)
        var paymentObjStr = prefs.getString(PREF_PAYMENT, null)
        // A missing key returns a RepoResponse built from a bare Exception, so callers see an
        // empty cache as a failure rather than as null data.
        return if (paymentObjStr == null) {
            //not cached
            RepoResponse.create(Exception())
        } else {
            var result = adapter.fromJson(paymentObjStr) as VerifyPaymentReqObj
            // Wrapping the decoded object in a successful Retrofit Response lets cached data pass
            // through the same RepoResponse.create path as network results.
            return RepoResponse.create(Response.success(result))
        }
    }

    override suspend fun deleteCachedPayment() {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().remove(PREF_PAYMENT).apply()
    }

    override suspend fun getPromoCodeResponse(promoCode: String): RepoResponse<PromoCodeResponse> {
        TODO("Not yet implemented")
    }

    companion object {
        private const val PREF_PAYMENT: String = "PREF_PAYMENT_OBJ"
    }
}
