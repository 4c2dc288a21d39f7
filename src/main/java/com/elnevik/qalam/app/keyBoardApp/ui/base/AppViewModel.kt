/*
 * View model over BaseViewModel holding a home data source; refreshUserInfo's empty body makes
 * calls do nothing.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.app.Application
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource as CommonDataSource

class AppViewModel(private val commonDataSource: CommonDataSource, ctx: Application) : BaseViewModel(ctx) {

    fun refreshUserInfo(forceUpdate: Boolean) {
    }
}
