/*
 * Serves three password flows on one screen, chosen by intent extras: setting a first password for
 * a user ID, resetting a forgotten password with a code sent by email, and changing a password
 * from the profile with the old one. The submit button sends the typed fields to a matching
 * validator on RegisterViewModel. The activity then reacts to LiveData: RegValiator marks errors
 * per field, loadingStatus drives the progress dialog, and passwordHasChanged opens a confirmation
 * dialog. In the user ID flow, confirming logs in, then fetches subscription status, then opens
 * MainTabsActivity as a fresh task.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.register

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginResponse
import com.elnevik.qalam.app.keyBoardApp.data.register.ConfirmPasswordRequest
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.databinding.ActivityChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : QalamBaseActivity() {
    lateinit var binding: ActivityChangePasswordBinding
    private val changePasswordVM: RegisterViewModel by viewModel()
    /**
     * Holds the literal text "null" when the extra is missing, because the string template renders
     * a null value that way. Any other value selects the first-password flow and the login after
     * the change.
     */
    private var userID = ""
    private var userEMail = ""
    /**
     * Any value other than "null" shows the old-password field and makes back only close this
     * screen.
     */
    private var profile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityChangePasswordBinding.inflate(this.layoutInflater).also { this.binding = it }
            .also { setContentView(it.root) }

        binding.changePasswordBack.setOnClickListener { onBackPressed() }

        // The !! throws if the intent carries no extras at all, while a missing key only yields
        // "null".
        userID = "${this.intent.extras!!.get("UserID")}"
        userEMail = "${this.intent.extras!!.get("EMAIL")}"
        profile = "${this.intent.extras!!.get("PROFILE")}"

        // The reset flow reveals the code input and the resend link and relabels the submit
        // button.
        if (userEMail != "null") {
            this.binding.text12.visibility = View.VISIBLE
            this.binding.changePasswordConfirmCodeIL.visibility = View.VISIBLE
            this.binding.reSendCodeTV.visibility = View.VISIBLE
            binding.changePasswordBtn.text = getString(R.string.re_make_password)
        }

        if (profile != "null") {
            binding.changePasswordOld.visibility = View.VISIBLE
        }

        binding.reSendCodeTV.setOnClickListener {
            this.changePasswordVM.sendCodeToEMail(userEMail)
        }

        // Each event first shows the progress dialog. Only the four field-error branches hide it
        // again, so CLEAR_ALL and unknown values leave that to loadingStatus.
        this.changePasswordVM.RegValiator.observe(this) {
            this.showDialog()
            when (it.first) {
                RegisterViewModel.ValidationFields.CLEAR_ALL -> {
                    this.binding.changePasswordOld.error = null
                    this.binding.changePasswordIL.error = null
                    this.binding.confirmPasswordIL.error = null
                    this.binding.changePasswordConfirmCodeIL.error = null
                    this.binding.changePasswordOld.isErrorEnabled = false
                    this.binding.changePasswordIL.isErrorEnabled = false
                    this.binding.confirmPasswordIL.isErrorEnabled = false
                    this.binding.changePasswordConfirmCodeIL.isErrorEnabled = false
                }
                RegisterViewModel.ValidationFields.OLD_PASSWORD -> {
                    this.binding.changePasswordOld.isErrorEnabled = true

                    this.binding.changePasswordOld.error = (it.second as CharSequence?)
                    this.hideDialog()
                }
                RegisterViewModel.ValidationFields.FIRST_PASSWORD -> {
                    this.binding.changePasswordIL.isErrorEnabled = true
                    this.binding.changePasswordIL.error = (it.second as CharSequence?)
                    this.hideDialog()
                }
                RegisterViewModel.ValidationFields.CONFIRM_PASSWORD -> {
                    this.binding.confirmPasswordIL.isErrorEnabled = true
                    this.binding.confirmPasswordIL.error = (it.second as CharSequence?)
                    this.hideDialog()
                }
                RegisterViewModel.ValidationFields.CONFIRM_CODE -> {
                    this.binding.changePasswordConfirmCodeIL.isErrorEnabled = true

                    this.binding.changePasswordConfirmCodeIL.error = (it.second as CharSequence?)
                    this.hideDialog()
                }
                else -> Log.e("e", "")
            }
        }

        // A true value opens a dialog that cannot be cancelled, so the user must press Done to
        // pick the next step.
        this.changePasswordVM.passwordHasChanged.observe(this) {
            if (it) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog)
                val btnData: Button = dialog.findViewById<Button>(R.id.dialogDone)!!
                btnData.setOnClickListener {
                    dialog.dismiss()
                    if (userID != "null") {
                        // Logs in with the new password just typed. The result arrives through
                        // loginLiveEvent below.
                        this.changePasswordVM.doLogin("${binding.changePasswordET.text}")
                    } else {
                        onBackPressed()
                    }
                }
                dialog.show()
            }
        }
        this.changePasswordVM.loadingStatus.observe(this) {
            if (it)
                this.showDialog()
            else
                this.hideDialog()
        }
        // Routing order: a user ID means a first password is being set. Otherwise an email means a
        // reset, and a missing email means a change that needs the old password.
        binding.changePasswordBtn.setOnClickListener {
            if (userID != "null")
                this.changePasswordVM.firstPasswordValidator(
                    userID,
                    "${this.binding.changePasswordET.text}",
                    "${this.binding.confirmPasswordET.text}"
                )
            else {
                if (userEMail != "null") {
                    // The reset request is sent only while the code input is visible. If not, the
                    // tap does nothing.
                    if (this.binding.confirmCodeET.visibility == View.VISIBLE) {
                        val request = ConfirmPasswordRequest(
                            confirmNewPassword = "${binding.confirmPasswordET.text}",
                            email = "$userEMail",
                            confirmationCode = "${binding.confirmCodeET.text}",
                            newPassword = "${binding.changePasswordET.text}"
                        )
                        changePasswordVM.forgetPasswordVal(request)
                    }
                } else
                    this.changePasswordVM.changePasswordValidator(
                        "${this.binding.changePasswordETOld.text}",
                        "${this.binding.changePasswordET.text}",
                        "${this.binding.confirmPasswordET.text}"
                    )
            }
        }

        // A non-null login result starts the subscription check. The event that check fires opens
        // the main tabs.
        changePasswordVM.loginLiveEvent.observe(this) {
            if (it != null) {
                changePasswordVM.getSubscriptionStatus()
            }
        }
        changePasswordVM.subscriptionLiveEvent.observe(this) {
            // Clearing the task with a new task drops this screen and everything below it from the
            // back stack.
            this.startActivity(Intent(this, MainTabsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * The Done button of the success dialog also ends up here in the non-user-ID flows. Without a
     * profile extra, the login screen replaces the whole task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (profile != "null")
            finish()
        else {
            this.startActivity(Intent(this, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
