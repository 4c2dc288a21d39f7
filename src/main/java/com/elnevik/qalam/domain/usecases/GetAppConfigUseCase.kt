/*
 * Passes the IME setup check straight through to AppConfigRepository with no extra logic.
 */
package com.elnevik.qalam.domain.usecases

import com.elnevik.qalam.domain.repository.AppConfigRepository
import javax.inject.Inject

class GetAppConfigUseCase @Inject constructor(
    private val appConfigRepository: AppConfigRepository
) {
    suspend fun isImeSetUp(): Boolean {
        return appConfigRepository.getIsImeSetUp()
    }
}
