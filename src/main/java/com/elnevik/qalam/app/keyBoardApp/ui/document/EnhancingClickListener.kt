/*
 * Enhance button handler. It first sets the activity's rephID from the locale rephrasing config.
 * An expired account only gets a subscribe toast. Otherwise the selection's word count decides
 * what happens: 3 to 45 words shows the dialog and sends the selected text, document id and rephID
 * to the view model's rephrasing call, while any other count shows a custom toast.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.view.View
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.RephrasingRequestObj
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.utils.toast
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

internal class EnhancingClickListener(private val activity: EditorActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val homeRepo: HomeDataSource by KoinJavaComponent.getKoin().inject()
        // runBlocking holds the clicking thread until the config arrives. The types list needs at
        // least two entries for index 1, and rephID is set even when expired.
        activity.rephID = runBlocking { homeRepo.getLocaleRephrasingConfig().types[1].id }
        if (activity.isExpired())
            activity.resources.getString(R.string.should_subscribe).toast(activity)
        else {
            val selectedText = activity.calculateWords()
            // Inclusive bounds: 3 or 45 words proceed, while 2 or 46 go to the toast.
            if (selectedText in 3..45) {
                val text = activity.selectedText()
                val arg = RephrasingRequestObj(activity.documentId, activity.rephID, text)
                activity.showDialog()
                activity.documentViewModel.rephrasing(arg)
            } else{
                val custom = activity.resources.getString(R.string.please_select_textـmore3)
                activity.showCustomToast(custom, R.layout.custom_toast_message)
            }
        }
    }
}
