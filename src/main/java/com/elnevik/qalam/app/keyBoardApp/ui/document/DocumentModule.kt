/*
 * Registers DocumentViewModel with Koin as a factory, so each lookup builds a new instance from
 * the resolved DocumentDataSource and Application.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Application
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentDataSource
import org.koin.dsl.module

val documentModule = module {

    factory {
        DocumentViewModel(
            get<DocumentDataSource>(),
            get<Application>(),
        )
    }

}
