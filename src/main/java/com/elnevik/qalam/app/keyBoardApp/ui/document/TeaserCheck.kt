/*
 * Suspending check that reports whether teasing is active; the home data source is resolved only
 * on the first call.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource

class TeaserCheck(private val homeDataSource: Lazy<HomeDataSource>) {
    suspend operator  fun invoke() :Boolean
    {
         return homeDataSource.value.isTeasing()
    }

}
