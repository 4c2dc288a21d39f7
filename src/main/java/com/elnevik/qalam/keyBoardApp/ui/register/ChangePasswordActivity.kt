/*
 * Lets the user set a first password, reset a forgotten one with an emailed code, or change the
 * current one. The flow is chosen from the intent extras read in onCreate, which also decide which
 * inputs are shown and which RegisterViewModel call the button makes. Results come back through
 * three observed streams: field errors, a loading flag and a password-changed flag.
 */
package com.elnevik.qalam.keyBoardApp.ui.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.register.ConfirmPasswordRequest
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.keyBoardApp.ui.login.LoginActivity
import kotlinx.android.synthetic.main.activity_change_password.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : QalamBaseActivity() {

    /**
     * This single Koin-provided instance backs every observer and button action below.
     */
    private val changePasswordVM: RegisterViewModel by viewModel()
    /**
     * These three fields hold the literal text "null" when the matching extra is absent, so every
     * check compares against that string.
     */
    internal var userID = ""
    internal var userEMail = ""

    private var profile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        changePasswordBack.setOnClickListener {
            onBackPressed()
        }

        // A missing key yields a null value, and Kotlin's toString on null gives "null". The !!
        // throws if the intent has no extras at all.
        userID = intent.extras!!["UserID"].toString()
        userEMail = intent.extras!!["EMAIL"].toString()
        profile = intent.extras!!["PROFILE"].toString()

        // An email means the forgotten-password flow, so the code field, the resend link and the
        // reset label appear.
        if (userEMail != "null") {
            text12.visibility = View.VISIBLE
            changePasswordConfirmCodeIL.visibility = View.VISIBLE
            reSendCodeTV.visibility = View.VISIBLE
            changePasswordBtn.text = getString(R.string.re_make_password)
        }

        // Only the profile flow asks for the old password.
        if (profile != "null") {
            changePasswordOld.visibility = View.VISIBLE
        }
        reSendCodeTV.setOnClickListener {
            changePasswordVM.sendCodeToEMail(userEMail)
        }
        // Each pair names a field and its message. Every field branch hides the dialog shown just
        // above. CLEAR_ALL resets both the error text and the enabled flag on all four inputs.
        changePasswordVM.regValiator.observe(this, Observer {
            showDialog()
            when (it.first) {
                RegisterViewModel.ValidationFields.OLD_PASSWORD -> {
                    changePasswordOld.isErrorEnabled = true
                    changePasswordOld.error = it.second
                    hideDialog()
                }
                RegisterViewModel.ValidationFields.FIRST_PASSWORD -> {
                    changePasswordIL.isErrorEnabled = true
                    changePasswordIL.error = it.second
                    hideDialog()
                }

                RegisterViewModel.ValidationFields.CONFIRM_PASSWORD -> {
                    confirmPasswordIL.isErrorEnabled = true
                    confirmPasswordIL.error = it.second
                    hideDialog()
                }
                RegisterViewModel.ValidationFields.CONFIRM_CODE -> {
                    changePasswordConfirmCodeIL.isErrorEnabled = true
                    changePasswordConfirmCodeIL.error = it.second
                    hideDialog()
                }
                RegisterViewModel.ValidationFields.CLEAR_ALL -> {
                    changePasswordOld.error = null
                    changePasswordIL.error = null
                    confirmPasswordIL.error = null
                    changePasswordConfirmCodeIL.error = null

                    changePasswordOld.isErrorEnabled = false
                    changePasswordIL.isErrorEnabled = false
                    confirmPasswordIL.isErrorEnabled = false
                    changePasswordConfirmCodeIL.isErrorEnabled = false
                }
            }
        })
        // The flow priority is fixed: a user ID wins over an email. With neither, the old-password
        // change runs. An intent carrying both an ID and an email therefore takes the
        // first-password path.
        changePasswordBtn.setOnClickListener {
            if (userID != "null") {
                changePasswordVM.firstPasswordValidator(
                    userID, changePasswordET.text.toString(),
                    confirmPasswordET.text.toString()
                )
            } else if (userEMail != "null") {
                // The reset request is sent only while the code input is visible. Otherwise the
                // tap does nothing.
                if (confirmCodeET.visibility == View.VISIBLE) {
                    val confirmPassword = ConfirmPasswordRequest(
                        confirm_password = confirmPasswordET.text.toString(),
                        email_code = confirmCodeET.text.toString(),
                        email = userEMail,
                        new_password = changePasswordET.text.toString()
                    )
                    changePasswordVM.forgetPasswordVal(confirmPassword)
                }
            } else {
                changePasswordVM.changePasswordValidator(
                    changePasswordETOld.text.toString(),
                    changePasswordET.text.toString(),
                    confirmPasswordET.text.toString()
                )
            }
        }

        // Only true navigates away. Any false value is ignored.
        changePasswordVM.passwordHasChanged.observe(this, Observer {
            if (it) onBackPressed()
        })
        changePasswordVM.loadingStatus.observe(this, Observer {
            if (it) showDialog() else hideDialog()
        })
    }

    /**
     * The profile flow just finishes. Other flows start LoginActivity with CLEAR_TASK and
     * NEW_TASK, which makes it the only activity in a fresh task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (profile != "null") {
            this.finish()
        } else {
            startActivity(
                Intent(this, LoginActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
