/*
 * Saves and reads the userAuth token values in AppPrefs, each on the IO dispatcher so preference
 * access stays off the caller's thread. The access token can be written here but has no getter.
 */
package com.elnevik.qalam.data.datasource.login

import com.elnevik.qalam.app.AppPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginLocaleDataSource @Inject constructor(val prefs: AppPrefs) {

    suspend fun saveToken(token: String) {
        withContext(Dispatchers.IO) {
            prefs.userAuth.token.set(token)
        }
    }

    suspend fun saveRefreshToken(token: String) {
        withContext(Dispatchers.IO) {
            prefs.userAuth.refreshToken.set(token)
        }
    }
    /**
     * Writes a separate accessToken entry from saveToken, and nothing here keeps the two in step.
     */
    suspend fun saveAccessToken(token: String) {
        withContext(Dispatchers.IO) {
            prefs.userAuth.accessToken.set(token)
        }
    }

    suspend fun getToken(): String? {
        return withContext(Dispatchers.IO) {
            prefs.userAuth.token.get()
        }
    }
    suspend fun getRefreshToken(): String?{
        return withContext(Dispatchers.IO) {
            prefs.userAuth.refreshToken.get()
        }
    }
}
