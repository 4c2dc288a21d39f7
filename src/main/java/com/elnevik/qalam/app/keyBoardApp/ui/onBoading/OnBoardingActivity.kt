/*
 * Sets up the onboarding screen by inflating its layout, finding the navigation host fragment, and
 * giving its controller the inflated onboarding graph as the start of navigation.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.onBoading

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity

class OnBoardingActivity : QalamBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph)
        // Setting the graph here starts navigation at the graph's start destination.
        navHostFragment.navController.graph = graph
    }
}
