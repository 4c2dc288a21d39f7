/*
 * Reads the stored trial dialog flag and copies it onto the fragment's field.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

class ShowTrialDialogLoader(private val fragment: HomeFragment) {
    suspend fun load() {

        val show = fragment.homeDataSource.showTrialDialog()
        fragment.showTrialDialog = show
    }
}
