package com.elnevik.qalam

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import qalamserver.QalamServer
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command: runs the app in its host (Robolectric) against the stand-in server. The
 * manifest's application starts, the launcher activity is launched as Android would, and each
 * screen it routes on to is printed with the texts (and images) it shows.
 *
 *   mvn -q -o test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.elnevik.qalam.AppStart
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val server = QalamServer.start(0)
        System.setProperty("qalam.server", server.baseUrl())
        println("stand-in server: ${server.baseUrl()}")
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** What a view shows: the texts of its shown views, and "[image]" for each shown image. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ImageView && view.drawable != null -> listOf("[image]")
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @RunWith(RobolectricTestRunner::class)
    class Launch {
        @Test
        fun launch() {
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className)
                .asSubclass(Activity::class.java), launcher).setup().get()
            repeat(3) {
                show(activity)
                val next = waitForNextActivity() ?: return
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className)
                    .asSubclass(Activity::class.java), next).setup().get()
            }
            show(activity)
        }

        /** Runs the main looper (its clock too) while the app's calls answer on their own threads. */
        private fun waitForNextActivity(): Intent? {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                app.nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            return null
        }

        private fun show(activity: Activity) {
            shadowOf(Looper.getMainLooper()).idle()
            println("== screen: ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
                println("   dialog:")
                texts(dialog).forEach { println("     $it") }
            }
        }
    }
}
