/*
 * Runs one email screen for two flows, sign-up and forgot-password; an empty originalScreen
 * selects sign-up. The button sends the typed email to RegisterViewModel with SEND_CODE or
 * CHECK_EMAIL, and every result comes back through LiveData observers registered in onCreate.
 * Those observers show or clear field errors, open a confirm dialog that leads to
 * ChangePasswordActivity, save the email and open RegisterStepTowActivity, or toggle the progress
 * dialog. The binding is inflated before any listener or observer reads it, so it must stay first.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.register

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.base.AppsFlyerEnum
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.utils.logScreenEvent
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.ActivityRegisterBinding
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class RegisterActivity : QalamBaseActivity() {

    /**
     * Koin supplies this view model scoped to the activity, and the observers below read its
     * LiveData fields.
     */
    private val registerViewModel: RegisterViewModel by viewModel()
    val sharedPref : SharedPreferences by inject()
    lateinit var binding: ActivityRegisterBinding
    /**
     * Stays empty in sign-up mode; the branches at the button click and the header setup both test
     * it.
     */
    var originalScreen: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        if (intent.extras != null) {
            // Any non-null "FROM" extra makes originalScreen non-empty, which switches this screen
            // into the forgot-password flow for the rest of onCreate.
            originalScreen = intent.extras!!.get("FROM").toString()
        }

        // The back icon and the login link do the same thing: both just leave this screen through
        // onBackPressed.
        binding.registerBackIcon.setOnClickListener {
            this.onBackPressed()
        }

        binding.registerLogin.setOnClickListener {
            this.onBackPressed()
        }

        // Opens the terms page in whichever app handles a VIEW intent for the URL; the privacy
        // link below works the same way.
        binding.teemsOfUseTv.setSafeOnClickListener {
            val href = "https://www.app.example/terms-and-conditions"
            val i = Intent("android.intent.action.VIEW")
            i.data = Uri.parse(href)
            startActivity(i)
        }

        binding.privacyPolicyTv.setSafeOnClickListener {
            val href = "https://www.app.example/privacy-policy"
            val i = Intent("android.intent.action.VIEW")
            i.data = Uri.parse(href)
            startActivity(i)
        }

        // The mode flag only changes which validation field is passed; the screen reacts later
        // through whatever the view model posts to the observers below.
        binding.registerCheckEmailBtn.setOnClickListener {
            if (originalScreen.isNotEmpty()) {
                registerViewModel.eMailValidator(
                    binding.registerEmailET.text.toString(),
                    RegisterViewModel.ValidationFields.SEND_CODE
                )
            } else {
                registerViewModel.eMailValidator(
                    binding.registerEmailET.text.toString(),
                    RegisterViewModel.ValidationFields.CHECK_EMAIL
                )
            }
        }

        // A response with a null destination is ignored with no message, so the user sees nothing
        // happen.
        registerViewModel.sendCodeLiveEvent.observe(this) { forGotResponse ->
            if (forGotResponse.destination != null) {
                val title =
                    "لقد تم ارسال رمز التأكيد الى البريد الإلكتروني \n" + forGotResponse.destination + "\n الرجاء ادخاله لتتمكن من تغيير كلمة المرور "

                val tv = TextView(this)
                tv.text = title
                tv.gravity = Gravity.CENTER
                tv.setPadding(10, 20, 10, 10)

                // The dialog cannot be cancelled, so the positive button is its only exit; that
                // button logs the change-password screen event with REGISTER and the time spent,
                // then passes the typed email as a String EMAIL extra.
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setCustomTitle(tv)
                    .setPositiveButton("موافق") { _, _ ->
                        val params = listOf(
                            "REGISTER",
                            screenStayPeriod
                        )
                        logScreenEvent(
                            AppsFlyerEnum.SCREEN_CHANGE_PASSWORD.value, this, params
                        )
                        startActivity(
                            Intent(this, ChangePasswordActivity::class.java).putExtra(
                                "EMAIL", binding.registerEmailET.text.toString()
                            )
                        )
                    }.setCancelable(false)
                    .show()
            }

        }

        // In forgot-password mode the header text and button label change and the hint is hidden.
        if (originalScreen.isNotEmpty()) {
            binding.registerHeaderTV.text = getString(R.string.forget_password_text)
            binding.RegHint.visibility = View.GONE
            binding.registerCheckEmailBtn.text = getString(R.string.send)
        }

        // pair.first is cast straight to ValidationFields, so any other type would throw; both
        // error cases show pair.second on the input layout, CLEAR_ALL removes the error, and any
        // other value is only logged.
        registerViewModel.EMailValidator.observe(this, Observer<Pair<Any, String?>> { pair ->
            when (pair.first as RegisterViewModel.ValidationFields) {
                RegisterViewModel.ValidationFields.EMPTY_EMAIL -> {
                    binding.registerEmailIL.error = pair.second
                    binding.registerEmailIL.isErrorEnabled = true
                }
                RegisterViewModel.ValidationFields.WRONG_EMAIL -> {
                    binding.registerEmailIL.error = pair.second
                    binding.registerEmailIL.isErrorEnabled = true
                }
                RegisterViewModel.ValidationFields.CLEAR_ALL -> {
                    binding.registerEmailIL.error = null
                    binding.registerEmailIL.isErrorEnabled = false
                }
                else -> {
                    Log.e("e", "")
                }
            }
        })

        registerViewModel.isValidEmail.observe(this) {
            if (it) {
                // The data source is fetched lazily from the global Koin container each time a
                // true result arrives.
                val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()

                // runBlocking holds the main thread until the temporary email is saved, so it is
                // stored before the next screen starts.
                runBlocking {
                    loginDataSource.saveTempEmail(binding.registerEmailET.text.toString())
                }
                // The EMAIL extra here is the Editable itself, a CharSequence rather than a String
                // as in the change-password path.
                startActivity(
                    Intent(
                        this,
                        RegisterStepTowActivity::class.java
                    ).putExtra("EMAIL", binding.registerEmailET.text)
                )
            } else {
                // A false result keeps the user on this screen with the registered_email message.
                toast(getString(R.string.registered_email), this)
            }
        }

        // True shows the progress dialog and false hides it; both come from QalamBaseActivity.
        registerViewModel.loadingStatus.observe(this) {
            if (it)
                showDialog()
            else
                hideDialog()
        }
    }

}
