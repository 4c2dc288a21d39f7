/*
 * Starts a coroutine in the given scope that loads the trial dialog flag into the fragment,
 * returning its Job.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchTrialDialog(private val fragment: HomeFragment) {
    fun launchIn(scope: CoroutineScope) =
        scope.launch {
            ShowTrialDialogLoader(fragment).load()
        }
}
