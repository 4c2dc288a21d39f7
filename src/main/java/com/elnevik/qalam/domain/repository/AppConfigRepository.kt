/*
 * Suspending check for whether the IME setup is done.
 */
package com.elnevik.qalam.domain.repository

interface AppConfigRepository {
    suspend fun getIsImeSetUp(): Boolean
}
