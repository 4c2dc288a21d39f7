/*
 * Builds a login screen that keeps an email and a password in saveable state and passes both to
 * the view model's login method when the first button is pressed. Two further buttons call the
 * view model's user-info and token-refresh methods with no arguments. The screen also watches two
 * view-model state flows. A login action that matches one of two navigation cases moves to the
 * setup or settings route and removes the login route from the back stack. A non-null message is
 * shown as a short toast.
 */
package com.elnevik.qalam.app.login

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnevik.qalam.R
import com.elnevik.qalam.app.LocalNavController
import com.elnevik.qalam.app.settings.theme.DialogProperty
import com.elnevik.qalam.lib.compose.FlorisOutlinedTextField
import com.elnevik.qalam.lib.compose.FlorisScreen
import com.elnevik.qalam.lib.compose.stringRes

/**
 * Log tag used only by the two navigation log lines below.
 */
private const val TAG = "LoginScreen"

@Composable
fun LoginScreen(
    loginViewModel: LoginViewModel = hiltViewModel(),
) = FlorisScreen {
    title = stringRes(R.string.registration_login__title)
    previewFieldVisible = true
    iconSpaceReserved = false

    // rememberSaveable keeps the typed text across configuration changes such as rotation, so the
    // fields are not cleared when the activity is recreated.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }

    content {
        DialogProperty(
            stringRes(R.string.email),
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            FlorisOutlinedTextField(
                value = email,
                onValueChange = { email = it },
                singleLine = true,
            )
        }
        DialogProperty(
            stringRes(R.string.password),
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // PasswordVisualTransformation masks only what is drawn, while the password state
            // itself holds the plain text that is sent to the view model.
            FlorisOutlinedTextField(
                value = password,
                onValueChange = { password = it },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
            )
        }

        // The lambda reads email and password at click time, so the view model receives whatever
        // the fields hold, even empty strings, because no validation happens on this screen.
        Button(
            onClick = { loginViewModel.doLogin(email, password) },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
        ) {
            ProvideTextStyle(TextStyle(color = MaterialTheme.colors.onSecondary)) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
        // Sends no field values, so this call depends only on what the view model already holds.
        Button(
            onClick = { loginViewModel.getUserInitInfo() },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
        ) {
            ProvideTextStyle(TextStyle(color = MaterialTheme.colors.onSecondary)) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
        // Like the button above, it passes nothing from the form to the view model.
        Button(
            onClick = { loginViewModel.refreshToken() },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
        ) {
            ProvideTextStyle(TextStyle(color = MaterialTheme.colors.onSecondary)) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }

    val navController = LocalNavController.current
    // Reading value here recomposes the screen on each new state, and the effect below restarts
    // only when this value changes by equality.
    val loginAction = loginViewModel.loginStateFlow.collectAsState().value
    // Any action other than the two navigation cases, including the initial state, leaves the
    // screen where it is.
    LaunchedEffect(loginAction) {
        if (loginAction is LoginViewModel.LoginAction.NavToSetUpPage) {
            Log.i(TAG, "Open SetUp Page")
            navController.navigate("setup") {
                // Popping up to "login" inclusively drops the login entry, so Back from the new
                // page cannot return to the login form.
                popUpTo("login") { inclusive = true }
            }
        } else if (loginAction is LoginViewModel.LoginAction.NavToSettingsHomePage) {
            Log.i(TAG, "Open Settings Home Page")
            navController.navigate("settings") {
                popUpTo("login") { inclusive = true }
            }
        }
    }

    val msg = loginViewModel.msgStateFlow.collectAsState()
    val context = LocalContext.current
    // The effect is keyed on the message, so a toast appears once per distinct value, and a
    // StateFlow does not re-emit an equal message.
    LaunchedEffect(msg.value) {
        msg.value.let {
            // Null means there is no message, so no toast is shown.
            if (it != null) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
