/*
 * Declares a view model that holds a RegisterDataSource and passes the Application to
 * BaseViewModel. It adds no members.
 */
package com.elnevik.qalam.keyBoardApp.ui.register

import android.app.Application
import com.elnevik.qalam.keyBoardApp.data.register.RegisterDataSource
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewModel

class ChangePasswordViewModel(
    private val registerDataSource: RegisterDataSource,
    private val ctx: Application
) : BaseViewModel(ctx)
