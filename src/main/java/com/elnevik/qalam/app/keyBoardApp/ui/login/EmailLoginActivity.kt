/*
 * Drives the email sign-in screen by passing the typed email and password to LoginViewModel and
 * reacting to what its observed streams publish. A login with no pending challenge requests the
 * subscription status, and only that result opens MainTabsActivity. A challenge opens
 * ChangePasswordActivity with the user id instead. Validation results set or clear the field
 * errors, and the loading flag shows or hides the base activity's dialog.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.register.ChangePasswordActivity
import com.elnevik.qalam.app.keyBoardApp.ui.register.RegisterActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.databinding.ActivityEmailLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailLoginActivity : QalamBaseActivity() {
    /**
     * Koin resolves this lazily on first access and scopes the instance to this activity.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Assigned in onCreate before any listener or observer can read it; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEmailLoginBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loginByEmailBtn.setSafeOnClickListener {
            // The text is read at click time and passed as plain strings; this screen does no
            // checking of its own.
            loginViewModel.loginValidator(
                binding.loginEmailET.text.toString(),
                binding.loginPasswordET.text.toString()
            )
        }
        binding.loginCreateAccount.setSafeOnClickListener {
            startActivity(
                Intent(
                    this,
                    RegisterActivity::class.java
                )
            )

        }
        binding.loginBackIcon.setSafeOnClickListener {
            onBackPressed()
        }
        binding.loginForgetPasswordTV.setSafeOnClickListener {
            // Opens the same RegisterActivity as account creation; only the "FROM" extra set to
            // "FORGET_PASSWORD" marks this path.
            startActivity(
                Intent(
                    this,
                    RegisterActivity::class.java
                ).putExtra("FROM", "FORGET_PASSWORD")
            )
        }

        loginViewModel.loginLiveEvent.observe(this, {
            // A null payload is skipped by let, so nothing happens for it.
            it?.let { loginData ->
                // A pending challenge means the user has to set a new password first
                if (loginData.challengeName == null)
                    loginViewModel.getSubscriptionStatus()
                else
                    startActivity(
                        Intent(
                            this,
                            ChangePasswordActivity::class.java
                        ).putExtra(
                            "UserID", loginData.userId
                        ).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
            }
        })
        loginViewModel.subscriptionLiveEvent.observe(this, {
            // Clear-task plus new-task drops this screen from the back stack, so back from the
            // main tabs does not return here.
            startActivity(
                Intent(
                    this,
                    MainTabsActivity::class.java
                ).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        })

        loginViewModel.validator.observe(this) {
            when (it.first) {
                LoginViewModel.ValidationFields.FIELD_EMAIL -> {
                    binding.loginEmailIL.error = it.second
                    // Only the email layout re-enables its error state here; the password branch
                    // just sets the message.
                    binding.loginEmailIL.isErrorEnabled = true
                }
                LoginViewModel.ValidationFields.FIELD_PASSWORD -> {
                    binding.loginPasswordIL.error = it.second
                }
                LoginViewModel.ValidationFields.CLEAR_ALL -> {
                    binding.loginEmailIL.error = null
                    binding.loginPasswordIL.error = null
                    binding.loginEmailIL.isErrorEnabled = false
                    binding.loginPasswordIL.isErrorEnabled = false
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
        loginViewModel.loadingStatus.observe(this) {
            // On false, the password field is made focusable again, focus moves to the
            // forgot-password link, and then the dialog hides.
            if (it) showDialog() else {
                binding.loginPasswordET.isFocusable = true
                binding.loginForgetPasswordTV.requestFocus()
                hideDialog()
            }
        }
    }
}
