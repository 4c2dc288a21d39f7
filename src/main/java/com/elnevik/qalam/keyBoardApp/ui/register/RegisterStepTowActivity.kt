/*
 * Second registration screen: it shows the email passed in by the previous screen as read-only,
 * collects a first and last name, and sends all three to RegisterViewModel for validation when the
 * register button is tapped. The view model answers through two observed values. regValiator is a
 * pair of a ValidationFields case and a message, used to set or clear the name field errors.
 * hasRegistered, when true, shows a toast and restarts the task at LoginActivity. A loading dialog
 * is shown on every validation result and hidden on either empty-name error or on any registration
 * result.
 */
package com.elnevik.qalam.keyBoardApp.ui.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.keyBoardApp.ui.register.RegisterViewModel.ValidationFields.CLEAR_ALL
import com.elnevik.qalam.keyBoardApp.ui.register.RegisterViewModel.ValidationFields.EMPTY_FIRST_NAME
import com.elnevik.qalam.keyBoardApp.ui.register.RegisterViewModel.ValidationFields.EMPTY_LAST_NAME
import com.elnevik.qalam.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_register_step_tow.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStepTowActivity : QalamBaseActivity() {

    val registerViewModel by viewModel<RegisterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_step_tow)

        // If the screen is started without extras, the !! throws; if the EMAIL key is missing, get
        // returns null and the field shows the text "null".
        val bundle = intent.extras!!
        registerEmailET.setText(bundle.get("EMAIL").toString())
        // Both flags stop the user from editing the email, so the validator always receives the
        // value passed in.
        registerEmailET.isFocusable = false
        registerEmailET.isEnabled = false


        registerBtn.setOnClickListener {
            registerViewModel.registerValidator(
                registerFNameET.text.toString(),
                registerLNameET.text.toString(),
                registerEmailET.text.toString()
            )
        }
        teemsOfUseTv.setSafeOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/terms-and-conditions")))
        }
        privacyPolicyTv.setSafeOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/privacy-policy")))
        }
        registerViewModel.regValiator.observe(this) {
            // The dialog is shown for every result, but only the two empty-name cases hide it
            // here, so after CLEAR_ALL it stays visible.
            showDialog()
            when(it.first) {
                CLEAR_ALL -> {
                    registerFNameIL.error = null
                    registerLNameIL.error = null
                }
                EMPTY_FIRST_NAME -> {
                    // The pair's second value is the message displayed under the field.
                    registerFNameIL.error = it.second
                    registerFNameIL.isErrorEnabled = true
                    hideDialog()
                }
                EMPTY_LAST_NAME -> {
                    registerLNameIL.error = it.second
                    registerLNameIL.isErrorEnabled = true
                    hideDialog()
                }
            }
        }
        registerViewModel.hasRegistered.observe(this) {
            // The loading dialog is hidden first; a false value otherwise leaves the screen as it is.
            hideDialog()
            if (it) {
                Toast.makeText(
                    this,
                    getString(R.string.successfuly_registered),
                    Toast.LENGTH_LONG
                ).show()
                // CLEAR_TASK together with NEW_TASK removes this screen and the rest of the task,
                // so Back from login cannot return to registration.
                val loginIntent = Intent(this, LoginActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(loginIntent)
            }
        }
        hideDialog()
        registerBackIcon.setOnClickListener { onBackPressed() }
    }
}
