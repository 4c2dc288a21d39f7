/*
 * Click handler that starts a rephrasing request for the editor's selected text. It first stores
 * the id of the first configured rephrasing type on the activity. Expired users then get a
 * subscribe toast. Otherwise the request reaches the view model only when the selection holds 3 to
 * 45 words.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.view.View

import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.RephrasingRequestObj
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.utils.toast

import kotlinx.coroutines.runBlocking

import org.koin.java.KoinJavaComponent

class RephrasingClickListener(private val activity:EditorActivity): Function1<View, Unit> {

    /**
     * Invokes the function.
     */
    override fun invoke(view: View) {
        val homeDataSource by KoinJavaComponent.getKoin().inject<HomeDataSource>()
        // Blocks the click thread until the locale config loads, and throws if the types list is
        // empty.
        activity.rephID =  runBlocking { homeDataSource.getLocaleRephrasingConfig().types[0].id   }

        if (activity.isExpired()) {

            val message = activity.resources.getString(R.string.should_subscribe)
            message.toast(activity)
        } else {
            val maxWordCount = activity.calculateWords()
            // The range is inclusive: 3 and 45 words pass, while 2 or 46 fall through to the hint
            // toast.
            if (maxWordCount in 3..45) {
                val message = activity.selectedText()
                val rephrasingRequestObj = RephrasingRequestObj(activity.documentId, activity.rephID, message)
                activity.showDialog()
                activity. documentViewModel.rephrasing(rephrasingRequestObj)
            }else
            {
                val message = activity.resources.getString(R.string.please_select_textـmore3)
                activity.showCustomToast(message, R.layout.custom_toast_message)

            }
        }
    }
}
