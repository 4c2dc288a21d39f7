/*
 * Builds the keyboard's stylesheet from the theme mode preference each time it is read in
 * composition. The two styles, clipboard-header and smartbar-quick-action, share the same
 * background, foreground and 16sp font. Only the quick action adds an 8dp rounded shape.
 */
package com.elnevik.qalam.ime.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.lib.snygg.SnyggPropertySet
import com.elnevik.qalam.lib.snygg.SnyggSolidColorValue
import com.elnevik.qalam.lib.snygg.SnyggSpSizeValue
import com.elnevik.qalam.lib.snygg.SnyggStylesheet

/**
 * The keyboard's theme: day or night, as picked in the app's keyboard settings.
 */
object FlorisImeTheme {
    val style: SnyggStylesheet
        @Composable get() {
            val prefs by florisPreferenceModel()
            // Only ALWAYS_NIGHT selects the dark colours. Every other mode gets the light
            // background and dark foreground.
            val night = prefs.theme.mode.get() == ThemeMode.ALWAYS_NIGHT
            val background = SnyggSolidColorValue(if (night) Color(0xFF212121) else Color(0xFFECEFF1))
            val foreground = SnyggSolidColorValue(if (night) Color.White else Color(0xFF212121))
            val fontSize = SnyggSpSizeValue(16.sp)
            return SnyggStylesheet(
                mapOf(
                    "clipboard-header" to SnyggPropertySet(background, foreground, fontSize),
                    "smartbar-quick-action" to SnyggPropertySet(
                        background, foreground, fontSize, shape = RoundedCornerShape(8.dp),
                    ),
                )
            )
        }
}
