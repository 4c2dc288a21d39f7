/*
 * Registers the Koin bindings: a new AppViewModel for each injection, one shared
 * BindingAdaptersImpl, and one preference object.
 */
package com.elnevik.qalam

import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.keyBoardApp.ui.base.AppViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.base.BindingAdapters
import com.elnevik.qalam.app.keyBoardApp.ui.base.BindingAdaptersImpl
import org.koin.dsl.module

val appModule = module {
    factory {
        AppViewModel( get(), get() )
    }
    single <BindingAdapters> {
        BindingAdaptersImpl()
    }
    single {
        // Since single caches the block's result, the delegate is read once and every later get
        // returns that same object.
        val prefs by florisPreferenceModel()
        prefs
    }

}
