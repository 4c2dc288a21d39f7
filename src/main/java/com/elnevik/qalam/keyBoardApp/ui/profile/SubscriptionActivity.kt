/*
 * Shows the user's current subscription on a screen with a back icon and a payment button that
 * opens PaymentActivity. On creation it registers an observer on the view model's subscription
 * event and only then requests the status. The observer sets the labels and visibilities according
 * to the subscription type. It then applies an expired check that overrides whatever the type
 * branch set. For types with an end date, calculateDate turns the remaining-day count into a date
 * string.
 */
package com.elnevik.qalam.keyBoardApp.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ProfileViewModel
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SubscriptionActivity : QalamBaseActivity() {
    /**
     * Koin supplies this view model lazily, so it is first created when onCreate observes it.
     */
    private val profileViewModel: ProfileViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        findViewById<AppCompatImageView>(R.id.profileBackIcon)!!.setSafeOnClickListener {
            onBackPressed()
        }
        findViewById<AppCompatButton>(R.id.btnConfirmPayment)!!.setSafeOnClickListener {
            startActivity(Intent(this, PaymentActivity::class.java))
        }
        Calendar.getInstance()
        profileViewModel.subscriptionLiveEvent.observe(this, Observer {
            if (it != null) {
                // A null type throws here, while any type not listed below leaves the layout's own
                // texts untouched.
                when (it.type!!) {
                    "WORD_PACKAGE" -> {
                        findViewById<TextView>(R.id.subType)!!.text = "اشتراك الاعمال"
                        // This branch never touches subRemainingDays, so that view keeps its
                        // layout content.
                        findViewById<TextView>(R.id.textView110)!!.visibility = View.GONE
                    }
                    "PAID" -> {
                        findViewById<TextView>(R.id.subType)!!.text = "اشتراك سنوي"
                        // A remainingDays of 30 prints the date 30 days after today.
                        findViewById<TextView>(R.id.subRemainingDays)!!.text =
                            " ينتهي اشتراكك في  ${calculateDate(it.remainingDays!!.toString())} "
                    }
                    "TRIAL" -> {
                        findViewById<TextView>(R.id.subType)!!.text = "تجريبي "
                        findViewById<AppCompatButton>(R.id.btnConfirmPayment)!!.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.subRemainingDays)!!.visibility = View.GONE
                    }
                    "MONTHLY" -> {
                        findViewById<TextView>(R.id.subType)!!.text = "اشتراك شهري"
                        findViewById<TextView>(R.id.subRemainingDays)!!.text =
                            " ينتهي اشتراكك في  ${calculateDate(it.remainingDays!!.toString())} "
                    }
                }
                // This runs after the type switch, so an expired subscription of any type ends up
                // with the free label, a shown button and a hidden remaining-days view; a null
                // flag throws.
                when (it.expired!!) {
                    true -> {
                        findViewById<TextView>(R.id.subType)!!.text = "مجاني "
                        findViewById<AppCompatButton>(R.id.btnConfirmPayment)!!.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.subRemainingDays)!!.visibility = View.GONE
                    }
                    false -> {}
                }
            }
        })
        // Asked for once observed: a LiveEvent is given only to observers already there.
        profileViewModel.getSubscriptionStatus()
    }

    /**
     * Adds the given number of days to today and returns the result as day/month/year, letting
     * Calendar roll over into the next month or year; non-numeric input throws
     * NumberFormatException, and a negative count gives a past date.
     */
    fun calculateDate(numberOfDays: String): String {
        val DAY_AND_MONTH = SimpleDateFormat("dd/M/yyyy")
        val CURRENT_DATE = DAY_AND_MONTH.format(Date())
        val CALENDAR = Calendar.getInstance()
        // Formatting today and parsing it back drops the time of day, so the count starts from
        // midnight.
        CALENDAR.setTime(DAY_AND_MONTH.parse(CURRENT_DATE))
        CALENDAR.add(Calendar.DAY_OF_MONTH, numberOfDays.toInt())
        val DES_DATE: String = DAY_AND_MONTH.format(CALENDAR.getTime())
        return DES_DATE

    }

}
