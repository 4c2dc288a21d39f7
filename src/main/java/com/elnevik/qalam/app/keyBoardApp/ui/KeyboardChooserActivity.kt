/*
 * Guides the user through enabling and then selecting this input method, and moves on once it is
 * the active keyboard. checkKeyboardEnablingStatus runs on create and on every resume, so coming
 * back from the system settings or the picker re-checks the state and relabels the single button.
 * A broadcast receiver, live only between onStart and onStop, catches input-method changes made
 * while the screen is visible. Either path ends in redirectToSuccessActivity, which records set-up
 * as done, sends the user to payment or to the main tabs depending on isExpired, and finishes this
 * screen.
 */
package com.elnevik.qalam.app.keyBoardApp.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.inputmethod.InputMethodManager
import com.elnevik.qalam.R
import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.app.utils.KeyboardChecker
import com.elnevik.qalam.databinding.ActivityKeyboardChooserBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

class KeyboardChooserActivity : QalamBaseActivity() {
    private lateinit var binding: ActivityKeyboardChooserBinding
    /**
     * Created in onCreate, which runs before onStart, so it is non-null when onStart registers it.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    private val prefs: AppPrefs by florisPreferenceModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityKeyboardChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkKeyboardEnablingStatus()

        // Leave this screen as soon as the user switches to this keyboard
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The nullable String equals extension returns false for a null action rather than
                // throwing.
                if (intent.action.equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
                    // The broadcast fires on any input-method change, including switching away, so
                    // the current selection is checked again.
                    if (KeyboardChecker.isThisKeyboardSelected(this@KeyboardChooserActivity)) {
                        redirectToSuccessActivity()
                    }
                }
            }
        }

    }


    /**
     * Routes through the same path as the broadcast, so both ways of detecting selection mark
     * set-up done and pick the same destination.
     */
    private fun redirectToMainActivity() {
        redirectToSuccessActivity()
    }

    private fun redirectToManageKeyboardActivity() {
        // Opens the system list of input methods where the user turns the keyboard on; when they
        // come back, onResume re-runs the check.
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun redirectToSuccessActivity(){
        // The keyboard is selected: the set-up is done, and the settings host's login goes on to the settings
        prefs.internal.isImeSetUp.set(true)
        // An expired user goes to payment first; otherwise straight to the main tabs.
        if (isExpired()) {
            intent = Intent(this, PaymentActivity::class.java)
        } else {
            intent = Intent(this, MainTabsActivity::class.java)
        }
        startActivity(intent)
        // Finishing keeps Back from returning to the chooser once set-up is complete.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while visible and paired with the unregister in onStop.
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        registerReceiver(broadcastReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        checkKeyboardEnablingStatus()
    }

    /**
     * Three outcomes: not enabled shows the add label and opens settings; enabled but not selected
     * shows the switch label and opens the picker; enabled and selected redirects at once.
     */
    private fun checkKeyboardEnablingStatus() {
        if (KeyboardChecker.isKeyboardEnabled(this)) {
            binding.btnKeyboardPicker.text = getString(R.string.str_switch_keyboard_btn_label)
            if (KeyboardChecker.isThisKeyboardSelected(this)) {
                redirectToMainActivity()
            } else {
                // The picker returns without a callback, so a choice made there is caught by the
                // receiver.
                binding.btnKeyboardPicker.setOnClickListener {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                }
            }
        } else {
            binding.btnKeyboardPicker.text = getString(R.string.str_add_your_keyboard)
            binding.btnKeyboardPicker.setOnClickListener {
                redirectToManageKeyboardActivity()
            }
        }
    }

    /**
     * Writes the text before the first tab of each line to str_vect.txt in the public Downloads
     * folder and logs the second field. For example, "abc\tdef" writes "abc" and logs "def", and a
     * line with no tab is written whole while an empty string is logged.
     */
    fun write(lines: List<String>) {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        if (!directory.exists()) {
            directory.mkdirs()
        }

        try {
            // FileOutputStream without append replaces any existing file, and use closes the
            // writer even when writing throws.
            OutputStreamWriter(FileOutputStream(directory.absolutePath + "/str_vect.txt")).use { outputStreamWriter ->

            lines.forEach { item ->
                run {
                    val parts = item.split("\t".toRegex()).toTypedArray()

                    Log.d("lino", parts.getOrElse(1) { "" })

                    outputStreamWriter.write("${parts[0]}\n")
                }
            }
            }
        }
        catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the asset into the cache directory once; later calls return the cached file without
     * checking it against the asset.
     */
    fun getFileFromAssets(context: Context, fileName: String): File {
        val file = File(context.cacheDir, fileName)
        if (!file.exists()) {
            file.outputStream().use { cache ->
                context.assets.open(fileName).use { inputStream ->
                    inputStream.copyTo(cache)
                }
            }
        }
        return file
    }

    fun isExpired(): Boolean {
        val homeDataSource by KoinJavaComponent.getKoin().inject<HomeDataSource>()
        // runBlocking holds the calling thread until the suspend call returns, so callers get a
        // plain Boolean.
        return runBlocking {
            homeDataSource.isUserExpired()
        }
    }
}
