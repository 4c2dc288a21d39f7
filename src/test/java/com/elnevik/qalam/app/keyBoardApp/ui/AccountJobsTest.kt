package com.elnevik.qalam.app.keyBoardApp.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.qalam.R
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginRequest
import com.elnevik.qalam.app.keyBoardApp.ui.login.EmailLoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.AccountActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ProfileFragment
import com.elnevik.qalam.app.keyBoardApp.ui.register.ChangePasswordActivity
import com.elnevik.qalam.app.keyBoardApp.ui.register.RegisterActivity
import com.elnevik.qalam.app.keyBoardApp.ui.register.RegisterStepTowActivity
import com.elnevik.qalam.databinding.ActivityAccountBinding
import com.elnevik.qalam.databinding.ActivityRegisterStepTowBinding
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.keyBoardApp.ui.profile.SubscriptionActivity
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import socialsignin.SocialSignIn

/** Log in, social log in, register, passwords, account and log out. */
class AccountJobsTest : AcctJobTest() {
    private val appPrefs by florisPreferenceModel()

    @Test
    fun emailLoginFromTheLoginScreen() {
        server.addUser("ali@x.com", "secret1", "Ali", "Hassan")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login.binding.loginByEmailTxt)
        val a = Robolectric.buildActivity(EmailLoginActivity::class.java, awaitStarted(EmailLoginActivity::class.java)).setup().get()

        click(a.binding.loginByEmailBtn)
        assertEquals(str(R.string.empty_email_msg), a.binding.loginEmailIL.error)
        assertEquals(str(R.string.password_empty_msg), a.binding.loginPasswordIL.error)

        a.binding.loginEmailET.setText("ali@x.com")
        a.binding.loginPasswordET.setText("wrong1")
        click(a.binding.loginByEmailBtn)
        awaitToast(str(R.string.invalid_user))
        assertEquals("", data.getString("PREF_TOKEN", ""))

        a.binding.loginPasswordET.setText("secret1")
        click(a.binding.loginByEmailBtn)
        awaitStarted(MainTabsActivity::class.java)
        assertNotEquals("", data.getString("PREF_TOKEN", ""))
        assertTrue(data.getString("PREF_ACCOUNT", "")!!.contains("\"given_name\":\"Ali\""))
        assertEquals(data.getString("PREF_REFRESH_TOKEN", null), appPrefs.userAuth.refreshToken.get())
    }

    @Test
    fun socialLoginGoesThroughTheSignInStandIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login.binding.loginViaGoogle)  // signed out: no token, nothing sent
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("", data.getString("PREF_TOKEN", ""))

        server.registerSocialToken("fb", "fb-no-mail", null, "No", "Mail")
        SocialSignIn.facebookToken = "fb-no-mail"
        click(login.binding.loginViaFacebook)
        awaitToast(str(R.string.facebook_no_email))

        server.registerSocialToken("google", "g-1", "sara@x.com", "Sara", "Ali")
        SocialSignIn.googleToken = "g-1"
        click(login.binding.loginViaGoogle)
        awaitStarted(MainTabsActivity::class.java)
        assertTrue(data.getString("PREF_ACCOUNT", "")!!.contains("sara@x.com"))
    }

    @Test
    fun registerThenFinishFromTheEmailLink() {
        server.addUser("taken@x.com", "secret1", "T", "K")
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.binding.registerEmailET.setText("taken@x.com")
        click(reg.binding.registerCheckEmailBtn)
        awaitToast(str(R.string.registered_email))

        reg.binding.registerEmailET.setText("new@x.com")
        click(reg.binding.registerCheckEmailBtn)
        val step2 = ActivityRegisterStepTowBinding.bind(content(
            Robolectric.buildActivity(RegisterStepTowActivity::class.java, awaitStarted(RegisterStepTowActivity::class.java)).setup().get()))
        assertEquals("new@x.com", step2.registerEmailET.text.toString())
        step2.registerFNameET.setText("Nour")
        step2.registerLNameET.setText("Salem")
        click(step2.registerBtn)
        waitUntil("success dialog") { alert()?.isShowing == true }
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitStarted(LoginActivity::class.java)
        val mail = server.outbox().last { it.to == "new@x.com" }

        // The temporary password asks for a new one (the login challenge).
        val email = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        email.binding.loginEmailET.setText("new@x.com")
        email.binding.loginPasswordET.setText(mail.code)
        click(email.binding.loginByEmailBtn)
        assertNotEquals("null", "" + awaitStarted(ChangePasswordActivity::class.java).extras!!.get("UserID"))

        // The mailed link opens the splash, which logs in with a temporary password.
        val link = mail.body.substringAfter("Finish signing up: ").trim()
        data.edit().putBoolean("FIRST_USE", false).commit()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val first = Robolectric.buildActivity(ChangePasswordActivity::class.java, awaitStarted(ChangePasswordActivity::class.java, tickMs = 400)).setup().get()

        first.binding.changePasswordET.setText("abc")
        click(first.binding.changePasswordBtn)
        assertEquals(str(R.string.password_short), first.binding.changePasswordIL.error)
        first.binding.changePasswordET.setText("newpass1")
        first.binding.confirmPasswordET.setText("newpass1")
        click(first.binding.changePasswordBtn)
        waitUntil("done dialog") { doneButton() != null }
        doneButton()!!.performClick()
        awaitStarted(MainTabsActivity::class.java)
        assertEquals("", data.getString("TEMP_EMAIL", null))
        assertTrue(data.getString("PREF_ACCOUNT", "")!!.contains("\"given_name\":\"Nour\""))
    }

    @Test
    fun forgotPasswordWithTheMailedCode() {
        server.addUser("forgot@x.com", "oldpass1", "F", "P")
        val email = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        click(email.binding.loginForgetPasswordTV)
        val reg = Robolectric.buildActivity(RegisterActivity::class.java, awaitStarted(RegisterActivity::class.java)).setup().get()
        assertEquals(str(R.string.forget_password_text), reg.binding.registerHeaderTV.text.toString())

        reg.binding.registerEmailET.setText("nobody@x.com")
        click(reg.binding.registerCheckEmailBtn)
        awaitToast(str(R.string.user_not_found))
        reg.binding.registerEmailET.setText("forgot@x.com")
        click(reg.binding.registerCheckEmailBtn)
        waitUntil("code-sent dialog") { alert()?.isShowing == true }
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val cp = Robolectric.buildActivity(ChangePasswordActivity::class.java, awaitStarted(ChangePasswordActivity::class.java)).setup().get()
        assertEquals(View.VISIBLE, cp.binding.changePasswordConfirmCodeIL.visibility)

        cp.binding.changePasswordET.setText("newpass1")
        cp.binding.confirmPasswordET.setText("newpass1")
        val code = server.outbox().last { it.to == "forgot@x.com" }.code
        cp.binding.confirmCodeET.setText(if (code == "000000") "111111" else "000000")
        click(cp.binding.changePasswordBtn)
        awaitToast(str(R.string.invalid_confirm_code))

        cp.binding.confirmCodeET.setText(code)
        click(cp.binding.changePasswordBtn)
        awaitToast(str(R.string.cahnge_password_success_msg))
        val login = runBlocking { getKoin().get<LoginDataSource>().eMailLogin(LoginRequest("forgot@x.com", "newpass1")) }
        assertTrue(login is RepoSuccessResponse)

        click(cp.binding.reSendCodeTV)  // a new code, then too late for it
        waitUntil("second mail") { server.outbox().count { it.to == "forgot@x.com" } == 2 }
        server.advanceTime(3_700_000)
        cp.binding.confirmCodeET.setText(server.outbox().last().code)
        click(cp.binding.changePasswordBtn)
        awaitToast(str(R.string.expired_confirm_code))
    }

    @Test
    fun freeUserSubscribesFromTheSubscriptionScreen() {
        server.addUser("free@x.com", "secret1", "Omar", "Zaid")
        logIn("free@x.com", "secret1")
        val sub = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        waitUntil("free") { sub.findViewById<TextView>(R.id.subType)!!.text.toString() == "مجاني " }
        click(sub.findViewById(R.id.btnConfirmPayment)!!)
        awaitStarted(PaymentActivity::class.java)
    }

    @Test
    fun accountScreenChangePasswordAndLogOut() {
        server.addUser("acc@x.com", "secret1", "Omar", "Zaid")
        server.setSubscription("acc@x.com", "PAID", 30, "qalam_full_monthly_subscription_1")
        logIn("acc@x.com", "secret1")

        // The profile tab's first row is the user's name; it opens the account screen.
        val tabs = Robolectric.buildActivity(MainTabsActivity::class.java).setup().get()
        tabs.binding.bottomNavigationView.selectedItemId = R.id.navigation_account
        waitUntil("profile tab") { tabs.supportFragmentManager.findFragmentById(R.id.flFragment) is ProfileFragment }
        val rows = tabs.findViewById<RecyclerView>(R.id.profileServicesRV)!!
        waitUntil("name row") { rows.adapter?.itemCount == 7 && rows.findViewHolderForAdapterPosition(0) != null }
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.profileServiceRoot)!!)
        val acc = ActivityAccountBinding.bind(content(
            Robolectric.buildActivity(AccountActivity::class.java, awaitStarted(AccountActivity::class.java)).setup().get()))

        waitUntil("account") { acc.accountEmailTv.text.toString() == "acc@x.com" }
        assertTrue(acc.accountNameTv.text.contains("Omar"))
        waitUntil("label") { acc.personalInfoSubType.text.toString() == "اشتراك شهري" }
        click(acc.personalInfoSubLayout)
        val sub = Robolectric.buildActivity(SubscriptionActivity::class.java, awaitStarted(SubscriptionActivity::class.java)).setup().get()
        waitUntil("subscription") { sub.findViewById<TextView>(R.id.subType)!!.text.toString() == "اشتراك سنوي" }

        click(acc.profileInfoChangePassword)
        val cp = Robolectric.buildActivity(ChangePasswordActivity::class.java, awaitStarted(ChangePasswordActivity::class.java)).setup().get()
        assertEquals(View.VISIBLE, cp.binding.changePasswordOld.visibility)
        cp.binding.changePasswordETOld.setText("badold1")
        cp.binding.changePasswordET.setText("secret2")
        cp.binding.confirmPasswordET.setText("secret2")
        click(cp.binding.changePasswordBtn)
        awaitToast(str(R.string.confirm_code_ensure))
        cp.binding.changePasswordETOld.setText("secret1")
        click(cp.binding.changePasswordBtn)
        awaitToast(str(R.string.cahnge_password_success_msg))

        click(acc.profileInfoLogOut)
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitStarted(LoginActivity::class.java)
        // The keyboard's copy of the refresh token goes too.
        waitUntil("logged out") { appPrefs.userAuth.refreshToken.get() == "" && data.getBoolean("PREF_STATUS", false) }
        assertEquals("", data.getString("PREF_TOKEN", null))
        assertEquals("", data.getString("PREF_ACCOUNT", null))
    }

    /** The Done button of the password-changed dialog (R.layout.dialog). */
    private fun doneButton(): Button? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<View?>(R.id.dialogDone) != null }?.findViewById(R.id.dialogDone)
}
