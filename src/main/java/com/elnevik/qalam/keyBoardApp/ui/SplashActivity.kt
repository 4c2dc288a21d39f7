package com.elnevik.qalam.keyBoardApp.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.keyBoardApp.ui.home.HomeActivity
import com.elnevik.qalam.keyBoardApp.ui.payment.PaymentActivity
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

/**
 * Splash screen shown before redirecting to the home or payment screen
 */
class SplashActivity : QalamBaseActivity() {
    private var splashTimer: CountDownTimer? = null

    /**
     * Shows the splash layout and redirects after a two second count down
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Once the 2000 ms timer ends, onFinish redirects. Ticks every 100 ms do nothing.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spalsh)
        splashTimer = object : CountDownTimer(2000L, 100L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                redirectScreen()
            }
        }.start()
    }

    override fun onDestroy() {
        splashTimer?.cancel()
        splashTimer = null
        super.onDestroy()
    }

    /**
     * Replaces this activity's intent with the target screen's, then finishes so back does not
     * return to the splash.
     */
    fun redirectScreen() {
        if (isExpired())
            intent = Intent(this, PaymentActivity::class.java)
        else
            intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Asks [HomeDataSource] whether the user is expired, blocking until it answers
     */
    fun isExpired(): Boolean {

        // Resolved lazily from Koin the first time it is read, inside the block below.
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        var isExpired = false
        // Waits for the suspend call so the answer can be returned as a plain Boolean.
        runBlocking {
            isExpired = homeDataSource.isUserExpired()
        }

        return isExpired
    }
}
