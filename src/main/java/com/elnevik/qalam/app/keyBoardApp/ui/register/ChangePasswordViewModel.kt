/*
 * Empty view model that holds a register data source and the application context.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.register

import android.app.Application
import com.elnevik.qalam.app.keyBoardApp.data.register.RegisterDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewModel

class ChangePasswordViewModel(private val registerDataSource: RegisterDataSource, private val ctx: Application) : BaseViewModel(ctx) {
}
