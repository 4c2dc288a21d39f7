/*
 * A view model that holds a common data source and passes the application to BaseViewModel.
 */
package com.elnevik.qalam.keyBoardApp.ui.base

import android.app.Application
import javax.sql.CommonDataSource

class AppViewModel(private val commonDataSource: CommonDataSource, ctx: Application) : BaseViewModel(ctx) {
    fun refreshUserInfo(forceUpdate: Boolean) {
    }

}
