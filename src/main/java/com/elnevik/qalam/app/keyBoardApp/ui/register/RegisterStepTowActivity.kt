/*
 * Second registration step: shows the email from the launching intent as read-only, collects first
 * and last names, and passes all three to the shared view model's validator when the register
 * button is pressed. Validation results come back through RegValiator, which sets field errors and
 * toggles the progress dialog. The registration outcome comes through hasRegistered. On success, a
 * non-cancelable dialog sends analytics events and opens the login screen in a fresh task.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.AppsFlyerEnum
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.register.RegisterViewModel.ValidationFields.CLEAR_ALL
import com.elnevik.qalam.app.keyBoardApp.ui.register.RegisterViewModel.ValidationFields.EMPTY_FIRST_NAME
import com.elnevik.qalam.app.keyBoardApp.ui.register.RegisterViewModel.ValidationFields.EMPTY_LAST_NAME
import com.elnevik.qalam.app.utils.logScreenEvent
import com.elnevik.qalam.app.utils.sendEvent
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.databinding.ActivityRegisterStepTowBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStepTowActivity : QalamBaseActivity() {

    private lateinit var binding: ActivityRegisterStepTowBinding
    val registerViewModel: RegisterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterStepTowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //get email passed in the launching intent
        val extras = intent.extras!!

        // The extra is read untyped, so whatever value was stored is shown through its toString
        // form.
        val email = extras.get("EMAIL")
        binding.registerEmailET.setText(email.toString())

        // Turning off both focus and input keeps the email fixed to the value passed in, so the
        // button handler below always submits that value.
        binding.registerEmailET.isFocusable = false
        binding.registerEmailET.isEnabled = false

        // Reads the field text at click time and returns nothing here; the outcome arrives later
        // through the observers registered below.
        binding.registerBtn.setOnClickListener {
            val fName = binding.registerFNameET.text.toString()
            val lName = binding.registerLNameET.text.toString()
            val email = binding.registerEmailET.text.toString()
            registerViewModel.registerValidator(fName, lName, email)
        }


        // Both policy links open outside the app through an ACTION_VIEW intent, leaving this
        // screen on the back stack.
        binding.teemsOfUseTv.setSafeOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW,Uri.parse("https://www.company.example/terms-and-conditions"))
            startActivity(browserIntent)
        }

        binding.privacyPolicyTv.setSafeOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW,Uri.parse("https://www.company.example/privacy-policy"))
            startActivity(browserIntent)
        }


        // Every validation result first shows the progress dialog; the empty-name and other
        // field cases hide it again, so CLEAR_ALL leaves it visible while registration continues.
        registerViewModel.RegValiator.observe(this) {
            showDialog()
            when (it.first) {
                CLEAR_ALL -> {
                    binding.registerFNameIL.error = null
                    binding.registerLNameIL.error = null
                }
                EMPTY_FIRST_NAME -> {
                    binding.registerFNameIL.error = it.second
                    // Each name error is set only in its own case and cleared only by CLEAR_ALL,
                    // so an earlier error stays until a later check passes.
                    binding.registerFNameIL.isErrorEnabled = true
                    hideDialog()
                }
                EMPTY_LAST_NAME -> {
                    binding.registerLNameIL.error = it.second
                    binding.registerLNameIL.isErrorEnabled = true
                    hideDialog()
                }

                else -> {
                    Log.e("e", "")
                    hideDialog()
                }
            }

        }
        // Any result hides the progress dialog; only a successful registration shows the dialog.
        registerViewModel.hasRegistered.observe(this) {
            hideDialog()
            if (it) {
                val dialog = AlertDialog.Builder(this)
                dialog.setMessage(getString(R.string.successfuly_registered))
                // Because the dialog is not cancelable, this button is the only way to dismiss it
                // and continue.
                dialog.setPositiveButton("تم") { dialogC, i ->

                    dialogC.dismiss()
                    // screenStayPeriod comes from the base activity and is sent with the screen
                    // tag as the parameters of the screen event.
                    val params = listOf(
                        "REGISTER",
                        screenStayPeriod
                    )

                    sendEvent(AppsFlyerEnum.app_userRegister.value)
                    logScreenEvent(
                        AppsFlyerEnum.SCREEN_LOGIN.value,
                        this,
                        params
                    )

                    // NEW_TASK combined with CLEAR_TASK removes the registration screens from the
                    // back stack, so pressing back on the login screen cannot return here.
                    startActivity(
                        Intent(this, LoginActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )


                }
                dialog.setCancelable(false)
                dialog.show()
            }
        }
        // This runs after the observers are registered, but they receive values only once the
        // activity is started, so this call comes before any result handling.
        hideDialog()
        binding.registerBackIcon.setOnClickListener { onBackPressed() }
    }
}
