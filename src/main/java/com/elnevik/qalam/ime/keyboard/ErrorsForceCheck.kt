/*
 * Returns the home data source's isForceUpdate result, resolving the Lazy on first use.
 */
package com.elnevik.qalam.ime.keyboard

import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource

class ErrorsForceCheck(private val homeDataSource: Lazy<HomeDataSource>) {
    suspend operator fun invoke() = homeDataSource.value.isForceUpdate()
}
