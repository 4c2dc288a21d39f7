package com.elnevik.qalam.lib.snygg

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** A style value of a theme element. */
sealed interface SnyggValue

data class SnyggSolidColorValue(val color: Color) : SnyggValue

data class SnyggSpSizeValue(val sp: TextUnit) : SnyggValue

object SnyggImplicitInheritValue : SnyggValue

/**
 * The style of one theme element: colors, font size, shape, border and shadow.
 */
class SnyggPropertySet(
    val background: SnyggValue = SnyggImplicitInheritValue,
    val foreground: SnyggValue = SnyggImplicitInheritValue,
    val fontSize: SnyggValue = SnyggImplicitInheritValue,
    val shape: Shape = RectangleShape,
    val borderColor: SnyggValue = SnyggImplicitInheritValue,
    val borderWidth: Dp = 0.dp,
    val shadowElevation: Dp = 0.dp,
)

/** The theme's styles by element name; an unknown element gets an empty style. */
class SnyggStylesheet(private val elements: Map<String, SnyggPropertySet>) {
    fun get(element: String): SnyggPropertySet = elements[element] ?: SnyggPropertySet()
}
