/*
 * Caches one payment-verification request in SharedPreferences as a Moshi-serialized JSON string
 * under a fixed key. savePayment writes it, getSavedPayment reads it back and parses it into a
 * RepoResponse, and deleteCachedPayment removes the key. A read returns whatever the latest save
 * stored, until a delete clears it.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import android.content.SharedPreferences
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.utils.PreferenceHelper
import com.squareup.moshi.Moshi
import retrofit2.Response

class PaymentLocalDataSource(private val moshi: Moshi, private val prefs: SharedPreferences): PaymentDataSource {

    companion object {
        private const val PREF_PAYMENT = "PREF_PAYMENT_OBJ"
    }

    override suspend fun getPackagesDetails(): RepoResponse<PackagesDetailsObj> {
        TODO("Not yet implemented")
    }

    override suspend fun verifyPayment(verifyPayment: VerifyPaymentReqObj): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun savePayment(verifyPayment: VerifyPaymentReqObj) {
        val s = moshi.adapter(VerifyPaymentReqObj::class.java).toJson(verifyPayment)
        // Each save overwrites the value under the same key, so only one payment is cached at a
        // time.
        PreferenceHelper.set(prefs, PREF_PAYMENT, s)
    }

    override suspend fun getSavedPayment(): RepoResponse<VerifyPaymentReqObj> {
        val adapter = moshi.adapter(VerifyPaymentReqObj::class.java)
        val string = prefs.getString(PREF_PAYMENT, null)
        // No cached payment yields an error response
        return string?.let {
            val resp = adapter.fromJson(it) as VerifyPaymentReqObj
            RepoResponse.create(Response.success(resp))
        } ?: run {
            RepoResponse.create(Exception())
        }
    }

    override suspend fun deleteCachedPayment() {
        prefs.edit().remove(PREF_PAYMENT).apply()
    }


}
