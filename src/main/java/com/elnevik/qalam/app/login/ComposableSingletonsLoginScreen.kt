/*
 * Holds three fixed composable lambdas, each drawing one Text from a localized string resource, so
 * callers can pass them unchanged as the RowScope content of buttons.
 */
package com.elnevik.qalam.app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.elnevik.qalam.R
import com.elnevik.qalam.lib.compose.stringRes

// Button contents used by the login screen
object ComposableSingletonsLoginScreen {
  internal val lambda_1: @Composable (RowScope.() -> Unit) = {
    Text(stringRes(R.string.login))
  }


  internal val lambda_2: @Composable (RowScope.() -> Unit) = {
    Text(stringRes(R.string.user_init_info))
  }


  internal val lambda_3: @Composable (RowScope.() -> Unit) = {
    Text(stringRes(R.string.user_refresh_token))
  }
}
