/*
 * Paraphrase button handler. It sets rephID from the locale rephrasing config's third type. An
 * expired account gets only a subscribe toast. Otherwise a selection of 3 to 45 words opens the
 * dialog and sends a rephrasing request with the document id, rephID and selected text to the view
 * model; any other count shows a custom toast.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.view.View
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.RephrasingRequestObj
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.utils.toast
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

internal class ParaphrasingClickListener(private val activity: EditorActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val homeRepo: HomeDataSource by KoinJavaComponent.getKoin().inject()
        // runBlocking waits on the clicking thread for the config. Index 2 requires at least three
        // types, and rephID changes even when expired.
        activity.rephID = runBlocking { homeRepo.getLocaleRephrasingConfig().types[2].id }
        if (activity.isExpired())
            activity.resources.getString(R.string.should_subscribe).toast(activity)
        else {
            val selectedText = activity.calculateWords()
            // Inclusive range: a 3-word or 45-word selection is sent, while 2 or 46 words fall
            // through to the toast.
            if (selectedText in 3..45) {
                val text = activity.selectedText()
                val arg = RephrasingRequestObj(activity.documentId, activity.rephID, text)
                activity.showDialog()
                activity.documentViewModel.rephrasing(arg)
            } else{
                val custom = activity.resources.getString(R.string.please_select_textـmore3)
                activity.showCustomToast(custom, R.layout.custom_toast_message)
            } }
    }
}
