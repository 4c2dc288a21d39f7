/*
 * Compose host for the settings flow: one NavHost, starting at the login route, whose controller
 * is shared with every screen through LocalNavController. Login is a composable screen. The setup
 * and settings routes are activity destinations, so navigating to them starts
 * KeyboardChooserActivity or MainTabsActivity.
 */
package com.elnevik.qalam.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.elnevik.qalam.app.keyBoardApp.ui.KeyboardChooserActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.login.LoginScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Static local with a throwing default: any composable that reads it outside the provider below
 * fails with this message instead of getting a null controller.
 */
val LocalNavController = staticCompositionLocalOf<NavHostController> {
    error("LocalNavController not initialized")
}

/**
 * The keyboard's settings host: its login screen, and after login the app's keyboard set-up
 * screen or its main screen with the settings.
 */
@AndroidEntryPoint
class FlorisAppActivity : Hilt_FlorisAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // rememberNavController keeps the same controller across recompositions of this
            // content.
            val navController = rememberNavController()
            MaterialTheme {
                CompositionLocalProvider(LocalNavController provides navController) {
                    NavHost(navController = navController, startDestination = "login") {
                        // The view model comes from this activity's Hilt factory.
                        composable("login") { LoginScreen(viewModel(this@FlorisAppActivity)) }
                        activity("setup") { activityClass = KeyboardChooserActivity::class }
                        activity("settings") { activityClass = MainTabsActivity::class }
                    }
                }
            }
        }
    }
}
