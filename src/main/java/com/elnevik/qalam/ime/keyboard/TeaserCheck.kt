/*
 * Returns the home data source's isTeasing result, resolving the Lazy on first use.
 */
package com.elnevik.qalam.ime.keyboard

import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource

class TeaserCheck(private val homeDataSource: Lazy<HomeDataSource>) {
    operator suspend fun invoke() = homeDataSource.value.isTeasing()
}
