/*
 * Collects an email address and routes it into either registration or password recovery, depending
 * on the intent that launched the screen. The button passes the typed address to the view model
 * with a mode flag. Four observers react to what the view model publishes: errors on the email
 * field, a recovery confirmation dialog that leads to ChangePasswordActivity, a valid-email signal
 * that leads to RegisterStepTowActivity, and a loading flag that shows or hides the base
 * activity's dialog. originalScreen is set before any listener or relabelling reads it, so it
 * fixes the mode for the whole screen.
 */
package com.elnevik.qalam.keyBoardApp.ui.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.utils.setSafeOnClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : QalamBaseActivity() {
    // A non-empty value means the screen is opened for password recovery instead of registration.
    var originalScreen = ""
    /**
     * Koin supplies this view model through the definition in registerModule, and it is tied to
     * this activity's lifecycle.
     */
    private val registerViewModel: RegisterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        if (intent.extras != null)
            // Any extras bundle switches the screen to recovery mode, even one without FORM: a
            // missing key gives null, and calling toString on null gives the four-character text
            // "null", which is not empty.
            originalScreen = intent.extras!!.get("FORM").toString()
        // The back icon and the login row both close this screen through normal back handling,
        // returning to whatever screen opened it.
        findViewById<AppCompatImageView>(R.id.registerBackIcon).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.registerLogin).setOnClickListener {
            onBackPressed()
        }

        // Each legal link opens its page with an ACTION_VIEW intent, so any app that can handle
        // web URLs may open it.
        findViewById<AppCompatTextView>(R.id.teemsOfUseTv).setSafeOnClickListener {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-maker.example/terms-and-conditions"))
            startActivity(browserIntent)
        }

        findViewById<AppCompatTextView>(R.id.privacyPolicyTv).setSafeOnClickListener {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-maker.example/privacy-policy"))
            startActivity(browserIntent)
        }

        findViewById<Button>(R.id.registerCheckEmailBtn).setOnClickListener {
            // The branches differ only in the mode flag sent with the address: SEND_CODE in
            // recovery mode, CHECK_EMAIL otherwise. The view model replies through the events
            // observed below.
            when (originalScreen.length > 0) {
                true -> {
                    registerViewModel.eMailValidator(
                        findViewById<TextInputEditText>(R.id.registerEmailET).text.toString(),
                        RegisterViewModel.ValidationFields.SEND_CODE
                    )

                }
                else -> {
                    registerViewModel.eMailValidator(
                        findViewById<TextInputEditText>(R.id.registerEmailET).text.toString(),
                        RegisterViewModel.ValidationFields.CHECK_EMAIL
                    )

                }
            }
        }

        // This fires with the recovery response, and the dialog appears only when a destination is
        // present; otherwise nothing is shown.
        registerViewModel.sendCodeLiveEvent.observe(this, Observer { sendEmailResponse ->

            if (sendEmailResponse.destination != null) {
                // The message places the returned destination between two fixed lines of text, and
                // it is shown as a centred custom title rather than as the dialog body.
                val message =
                    "\u0644\u0642\u062f \u062a\u0645 \u0627\u0631\u0633\u0627\u0644 \u0631\u0645\u0632 \u0627\u0644\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0649 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \n" +
                            sendEmailResponse.destination +
                            "\n \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u062f\u062e\u0627\u0644\u0647 \u0644\u062a\u062a\u0645\u0643\u0646 \u0645\u0646 \u062a\u063a\u064a\u064a\u0631 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 "
                val title = TextView(this)
                title.text = message
                title.gravity = Gravity.CENTER
                title.setPadding(10, 20, 10, 10)
                val builder = AlertDialog.Builder(this)
                builder.setCustomTitle(title)
                // The positive button reads the email field again at click time, so
                // ChangePasswordActivity receives whatever the field holds at that moment.
                builder.setPositiveButton(
                    "\u0645\u0648\u0627\u0641\u0642"
                ) { dialogInterface, i ->
                    startActivity(Intent(this, ChangePasswordActivity::class.java).putExtra(
                        "EMAIL",
                        findViewById<TextInputEditText>(R.id.registerEmailET).text.toString()
                    )
                    )
                }
                // Because the dialog is not cancelable, back and outside taps cannot dismiss it;
                // the positive button is the only way out.
                builder.setCancelable(false)
                builder.show()
            }
        })

        // Recovery mode relabels the header and the button and hides the hint. Clicks are only
        // handled after onCreate returns, so running this after the listener is attached changes
        // nothing.
        if (originalScreen.length > 0) {
            findViewById<AppCompatTextView>(R.id.registerHeaderTV).text =
                resources.getString(R.string.forget_password_text)
            findViewById<AppCompatTextView>(R.id.RegHint).visibility = View.GONE
            findViewById<Button>(R.id.registerCheckEmailBtn).text =
                resources.getString(R.string.send)
        }
        // Each emission is a pair of a flag and a message. WRONG_EMAIL and EMPTY_EMAIL show the
        // message on the input layout, CLEAR_ALL removes it, and any other flag, such as the
        // request modes, leaves the field as it is.
        registerViewModel.eMailValidator.observe(this, Observer { validEmailField ->
            when (validEmailField.first) {
                RegisterViewModel.ValidationFields.WRONG_EMAIL -> {
                    findViewById<TextInputLayout>(R.id.registerEmailIL).error =
                        validEmailField.second
                    findViewById<TextInputLayout>(R.id.registerEmailIL).isErrorEnabled = true
                }
                RegisterViewModel.ValidationFields.EMPTY_EMAIL -> {
                    findViewById<TextInputLayout>(R.id.registerEmailIL).error =
                        validEmailField.second
                    findViewById<TextInputLayout>(R.id.registerEmailIL).isErrorEnabled = true
                }
                RegisterViewModel.ValidationFields.CLEAR_ALL -> {
                    findViewById<TextInputLayout>(R.id.registerEmailIL).error = null
                    findViewById<TextInputLayout>(R.id.registerEmailIL).isErrorEnabled = false
                }
                else -> {
                }
            }
        })

        // Each true value opens the next registration step with the typed text as the EMAIL extra;
        // false values do nothing.
        registerViewModel.isValidEmail().observe(this, Observer { isEmailValid ->
            if (isEmailValid) {

                startActivity(
                    Intent(
                        this,
                        RegisterStepTowActivity::class.java
                    ).putExtra("EMAIL", findViewById<TextInputEditText>(R.id.registerEmailET).text)
                )
            }
        })
        // True shows the inherited progress dialog and false hides it.
        registerViewModel.loadingStatus.observe(this, Observer { status ->
            if (status) {
                this.showDialog()
            } else {
                this.hideDialog()
            }
        })
    }
}
