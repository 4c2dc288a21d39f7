/*
 * Login screen whose buttons start sign-ins or open other screens; the result arrives through
 * three LoginViewModel streams observed in onCreate. A social token goes to socialLogin.
 * loginLiveEvent then either opens ChangePasswordActivity with the user id or asks for the
 * subscription status. subscriptionLiveEvent opens MainTabsActivity as a fresh task, and
 * loadingStatus shows or hides the loading dialog meanwhile.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.register.ChangePasswordActivity
import com.elnevik.qalam.app.keyBoardApp.ui.register.RegisterActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.databinding.ActivityLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import socialsignin.SocialSignIn

/**
 * Login choices: Google, Facebook, email (EmailLoginActivity) or a new account (RegisterActivity).
 */
class LoginActivity : QalamBaseActivity() {
    /**
     * Koin resolves the view model lazily on first use and ties it to this activity's lifecycle.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set before any listener or observer touches it; being lateinit, earlier
        // access would throw.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A cancelled sign-in hands back no token and nothing is sent.
        binding.loginViaGoogle.setSafeOnClickListener {
            // The provider label sent with the token differs per button, "Google" here and
            // "FaceBook" below, spelled as the view model receives them.
            SocialSignIn.signInWithGoogle { token -> token?.let { loginViewModel.socialLogin(it, "Google") } }
        }
        binding.loginViaFacebook.setSafeOnClickListener {
            SocialSignIn.signInWithFacebook { token -> token?.let { loginViewModel.socialLogin(it, "FaceBook") } }
        }
        binding.loginByEmailTxt.setSafeOnClickListener {
            startActivity(Intent(this, EmailLoginActivity::class.java))
        }
        binding.loginCreateAccount.setSafeOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        binding.loginBackIcon.setSafeOnClickListener { onBackPressed() }
        binding.teemsOfUseTv.setSafeOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/terms-and-conditions")))
        }
        binding.privacyPolicyTv.setSafeOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/privacy-policy")))
        }

        // As in EmailLoginActivity: a challenge opens the new-password screen, otherwise the
        // subscription status is fetched and its arrival opens the main tabs.
        loginViewModel.loginLiveEvent.observe(this) { loginData ->
            if (loginData.challengeName == null)
                loginViewModel.getSubscriptionStatus()
            else
                startActivity(
                    Intent(this, ChangePasswordActivity::class.java).putExtra("UserID", loginData.userId)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
        }
        loginViewModel.subscriptionLiveEvent.observe(this) {
            // CLEAR_TASK with NEW_TASK ends the task holding this screen, so Back from the main
            // tabs does not return to login.
            startActivity(
                Intent(this, MainTabsActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        // true shows the loading dialog and false dismisses it.
        loginViewModel.loadingStatus.observe(this) {
            if (it) showDialog() else hideDialog()
        }
    }
}
