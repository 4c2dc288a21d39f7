/*
 * Persists false for the trial dialog flag through the fragment's home data source.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

class SetShowTrialDialogFalse(private val fragment: HomeFragment) {
    suspend fun run() {
        fragment.homeDataSource.setShowTrialDialog(false)
    }
}
