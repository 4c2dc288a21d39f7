/*
 * Reports whether the input method has been set up by asking the local app config data source,
 * adding no logic of its own.
 */
package com.elnevik.qalam.data.repository

import com.elnevik.qalam.data.datasource.appconfig.AppConfigLocalDataSource
import com.elnevik.qalam.domain.repository.AppConfigRepository
import javax.inject.Inject

internal class AppConfigRepositoryImpl @Inject constructor(
    private val appConfigDataSource: AppConfigLocalDataSource
) : AppConfigRepository {

    override suspend fun getIsImeSetUp(): Boolean = appConfigDataSource.isImeSetUp()
}
