/*
 * Guides the user to enable and select this keyboard as the input method, then forwards them to
 * the payment or home screen. onCreate and onResume both check the keyboard's status through
 * KeyboardChecker and set the single picker button's label and click action. If the keyboard is
 * not enabled, the button opens system input settings. If it is enabled but not selected, the
 * button shows the picker. If it is already selected, the activity redirects. A receiver,
 * registered from onStart to onStop, redirects as soon as an input-method change leaves this
 * keyboard selected.
 */
package com.elnevik.qalam.keyBoardApp.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import com.google.firebase.analytics.FirebaseAnalytics
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.keyBoardApp.ui.home.HomeActivity
import com.elnevik.qalam.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.utils.FirebaseAnalyticsLogger
import com.elnevik.qalam.utils.KeyboardChecker
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class KeyboardChooserActivity : QalamBaseActivity() {
    /**
     * Created in onCreate and registered in onStart, so it is always initialised before
     * registration.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_keyboard_chooser)
        // If this redirects, finish() inside onCreate makes Android skip onStart and onResume, so
        // the redirect does not run twice and the receiver is never registered.
        checkKeyboardEnablingStatus()

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Both checks are needed because the broadcast fires for any input-method change,
                // including a switch to another keyboard.
                if (intent.action.equals(Intent.ACTION_INPUT_METHOD_CHANGED)
                    && KeyboardChecker.isThisKeyboardSelected(this@KeyboardChooserActivity)
                ) {
                    redirectToSuccessActivity()
                }

            }
        }


    }


    private fun redirectToMainActivity() {
        redirectToSuccessActivity()
    }

    private fun redirectToManageKeyboardActivity() {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // The settings screen opens in its own task, so the user returns here through onResume.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun redirectToSuccessActivity() {

        if (isExpired()) {
            // Overwrites the activity's own intent property with the navigation target before
            // starting it.
            intent = Intent(this@KeyboardChooserActivity, PaymentActivity::class.java)
        } else {
            intent = Intent(this@KeyboardChooserActivity, HomeActivity::class.java)
        }

        startActivity(intent)
        // Finishing removes the chooser from the back stack, so Back from home or payment does not
        // return here.
        finish()

        // Still runs after finish(), which only schedules teardown.
        FirebaseAnalyticsLogger.logEvent(
            "keyboard_qalam_switch",
            FirebaseAnalytics.getInstance(this),
            FirebaseAnalyticsLogger.getKeyboardQalamSwitchEventBundle("TRUE")
        )
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        // Listens only while the activity is visible; onStop unregisters the receiver to balance
        // this call.
        registerReceiver(broadcastReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks after the user returns from system settings or the picker, so the button's
        // label and action match the new state.
        checkKeyboardEnablingStatus()
    }

    private fun checkKeyboardEnablingStatus() {
        val context: Context = this@KeyboardChooserActivity
        if (KeyboardChecker.isKeyboardEnabled(context)) {
            findViewById<Button>(R.id.btnKeyboardPicker).text =
                resources.getString(R.string.str_switch_keyboard_btn_label)
            if (KeyboardChecker.isThisKeyboardSelected(context)) {
                redirectToMainActivity()
            } else {
                // Choosing this keyboard in the picker fires ACTION_INPUT_METHOD_CHANGED, which
                // the receiver turns into a redirect.
                findViewById<Button>(R.id.btnKeyboardPicker).setOnClickListener {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showInputMethodPicker()
                }
            }
        } else {
            findViewById<Button>(R.id.btnKeyboardPicker).text =
                resources.getString(R.string.str_add_your_keyboard)
            findViewById<Button>(R.id.btnKeyboardPicker).setOnClickListener {
                redirectToManageKeyboardActivity()
            }
        }
    }
    fun write(lines: List<String>) {

        val dir: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        try {
            val outputStream: FileOutputStream = FileOutputStream(dir.absolutePath.toString()+"/str_vect.txt")
            val outputStreamWriter = OutputStreamWriter(outputStream)
            try {
                for (it in lines) {
                    val s = it.split("\t".toRegex()).toTypedArray()
                   Log.d("lino",s.getOrElse(1) { "" })
                    outputStreamWriter.write(s[0]+"\n")
                }
            } finally {
                outputStreamWriter.close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }  catch (e: IOException) {
            e.printStackTrace()
        }
    }
    /**
     * Copies the asset into the cache directory on the first call only, and returns the cached
     * file on every call; an existing cache file is returned as-is, even if the asset differs.
     */
    fun getFileFromAssets(context: Context, fileName: String): File = File(context.cacheDir, fileName)
        .also {
            if (!it.exists()) {
                it.outputStream().use { cache ->

                    context.assets.open(fileName).use {
                        // Both use blocks close their streams even when copyTo throws.
                        it.copyTo(cache)}}
            }
        }
    fun isExpired(): Boolean {
        // Resolves HomeDataSource lazily from the global Koin container on each call.
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        // runBlocking holds the calling thread, here the main thread, until isUserExpired returns.
        return runBlocking {
            homeDataSource.isUserExpired()
        }
    }
}
