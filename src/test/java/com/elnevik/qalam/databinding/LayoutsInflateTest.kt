/*
 * Inflates every layout file under src/main/res/layout, read relative to the working directory,
 * inside a themed AppCompatActivity. The test fails with one "name: cause" entry for each layout
 * that throws. A layout with a generated binding class is inflated through that class's static
 * inflate(LayoutInflater); a layout without one goes through setContentView with its R.layout id.
 */
package com.elnevik.qalam.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.elnevik.qalam.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every layout of src/main/res inflates, through its binding class where it has one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create() so that theme attributes in the layouts resolve.
        val activity = controller.get().apply { setTheme(R.style.Theme_Qalam) }
        controller.create()
        val inflater = LayoutInflater.from(activity)
        val failures = File("src/main/res/layout").list()!!.sorted().map { it.removeSuffix(".xml") }.mapNotNull { name ->
            val binding = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // Reflection wraps the layout's own exception, so the failure entry reports the cause
            // when there is one.
            runCatching {
                val type = runCatching { Class.forName("com.elnevik.qalam.databinding.$binding") }.getOrNull()
                if (type != null) type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                else activity.setContentView(R.layout::class.java.getField(name).getInt(null))
            }.exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
