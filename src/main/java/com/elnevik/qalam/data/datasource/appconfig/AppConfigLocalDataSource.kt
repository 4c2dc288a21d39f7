/*
 * Reads the stored isImeSetUp preference on the IO dispatcher, so callers on the main thread do
 * not block on storage.
 */
package com.elnevik.qalam.data.datasource.appconfig

import com.elnevik.qalam.app.AppPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppConfigLocalDataSource @Inject constructor(val prefs: AppPrefs) {

    suspend fun isImeSetUp(): Boolean {
        return withContext(Dispatchers.IO) {
            prefs.internal.isImeSetUp.get()
        }


    }


}
