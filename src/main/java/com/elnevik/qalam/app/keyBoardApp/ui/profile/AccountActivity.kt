/*
 * Shows the account screen: the user's name and email, a label for their subscription plan, and
 * buttons that open the subscription screen, the password change screen or a logout confirmation.
 * onCreate inflates the layout, observes the view model's user data, asks the view model for the
 * account and the subscription status, then wires the click handlers and the subscription
 * observer. The view model's LiveData feeds both text areas, so each new value simply rewrites the
 * labels.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.register.ChangePasswordActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.databinding.ActivityAccountBinding
import com.elnevik.qalam.keyBoardApp.ui.profile.SubscriptionActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AccountActivity : QalamBaseActivity() {
    private val profileViewModel: ProfileViewModel by viewModel()
    private lateinit var binding: ActivityAccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.profileBackIcon.setSafeOnClickListener {
            onBackPressed() }
        profileViewModel.userModel.observe(this) {
            binding.accountEmailTv.text = it.email
            // A string template prints a null given or family name as the word "null" rather than
            // leaving a gap.
            binding.accountNameTv.text = " ${it.givenName}  ${it.familyName} "
            }
        // Asked for once observed: a LiveEvent is given only to observers already there, and the
        // stored account can come back before onCreate ends.
        profileViewModel.getUserAccount()
        profileViewModel.getSubscriptionStatus()
        binding.personalInfoSubLayout.setSafeOnClickListener { startActivity(Intent(this,
            SubscriptionActivity::class.java))    }
        binding.profileInfoChangePassword.setSafeOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java).putExtra("PROFILE",
                "PROFILE")) }
        binding.profileInfoLogOut.setSafeOnClickListener {
            val builder = AlertDialog.Builder(this)

            builder.setMessage("هل أنت متأكد أنك تريد تسجيل الخروج ")
            builder.setPositiveButton("تسجيل الخروج") { _, _ ->
                profileViewModel.logOut(this)
                finish()
            }

            builder.setNegativeButton("إلغاء") { _, _ ->
                hideDialog()
            }
            // Back presses and outside taps cannot close the dialog, so only the two buttons close
            // it.
            builder.setCancelable(false)
            builder.show() }

        profileViewModel.subscriptionLiveEvent.observe(this) {
            if (it != null) {
                // Maps the plan type to an Arabic label; any other type leaves the current label
                // as it is and only logs.
                when (it.type!!) {
                    "PAID" -> {
                        // For PAID plans, "quarterly" is checked before "monthly", and anything
                        // else counts as yearly; for example, "Monthly_Plan" lowercases to
                        // "monthly_plan" and gets the monthly label.
                        if (it.packageType!!.lowercase(Locale.getDefault()).contains("quarterly"))
                            binding.personalInfoSubType.text = "اشتراك ربع سنوي" else if (it.packageType!!.lowercase(
                                Locale.getDefault()).contains("monthly"))
                            binding.personalInfoSubType.text = "اشتراك شهري"
                    else
                            binding.personalInfoSubType.text = "اشتراك سنوي"
                    }
                    "TRIAL" -> binding.personalInfoSubType.text = "تجريبي "
                    "MONTHLY" -> binding.personalInfoSubType.text = "اشتراك شهري"
                    "WORD_PACKAGE" -> binding.personalInfoSubType.text = "اشتراك الاعمال"
                    else -> Log.e("e", "")
                }
                // An expired flag replaces any label set above with the free label, whatever the
                // type.
                if (it.expired!!)
                    binding.personalInfoSubType.text = "مجاني "            }
        }
    }

        // Returns today's date moved by the given number of days, formatted as dd/M/yyyy
        fun calculateDate(numberOfDays: String): String {
            val format = SimpleDateFormat("dd/M/yyyy")
            val oneMonthAgo = format.format(Date())
            val c = Calendar.getInstance()
            // Formatting and then parsing today's date drops the time of day, so the calendar
            // starts at midnight.
            c.time = format.parse(oneMonthAgo)
            // numberOfDays must parse as an Int; a negative value moves back in time, and day 28
            // of a 30-day month plus "5" rolls over to day 03 of the next month.
            c.add(Calendar.DATE, numberOfDays.toInt())
            val resultDate = format.format(c.time)

            return  resultDate
        }
      }
