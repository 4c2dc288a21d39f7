/*
 * Stores three boolean flags in SharedPreferences. Each setter writes through
 * PreferenceHelper.set, and the matching getter reads the same key back with getBoolean.
 */
package com.elnevik.qalam.keyBoardApp.data.home

import android.content.SharedPreferences
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.utils.PreferenceHelper
import com.squareup.moshi.Moshi

class HomeLocalDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences
) : HomeDataSource {
    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        TODO("Not yet implemented")
    }

    /**
     * Returns false when the key has never been written, so a flag that was never stored reads as
     * not expired.
     */
    override suspend fun isUserExpired(): Boolean {
        return prefs.getBoolean(PREF_STATUS, false)

    }

    override suspend fun setUserExpired(isExpired: Boolean) {
        PreferenceHelper.set(prefs, PREF_STATUS, isExpired)
    }

    override suspend fun setIsTawtheeq(isTawthheq: Boolean) {
        PreferenceHelper.set(prefs, PREF_ISTAWTHEEQ, isTawthheq)
    }

    override suspend fun isTawtheeq(): Boolean {
        return prefs.getBoolean(PREF_ISTAWTHEEQ, false)
    }

    override suspend fun setIsTashkeel(isTashkeel: Boolean) {
        PreferenceHelper.set(prefs, PREF_ISTASHKEEL, isTashkeel)
    }

    override suspend fun isTashKeel(): Boolean {
        return prefs.getBoolean(PREF_ISTASHKEEL, false)
    }

    /**
     * Each key is shared by one setter and its getter; renaming a value orphans flags already
     * saved under the old name.
     */
    companion object {
        private const val PREF_STATUS = "PREF_STATUS"
        private const val PREF_ISTAWTHEEQ = "PREF_ISTAWTHEEQ"
        private const val PREF_ISTASHKEEL = "PREF_ISTASHKEEL"
    }
}
