package com.elnevik.qalam.lib.snygg.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.elnevik.qalam.lib.snygg.SnyggPropertySet
import com.elnevik.qalam.lib.snygg.SnyggSolidColorValue
import com.elnevik.qalam.lib.snygg.SnyggSpSizeValue
import com.elnevik.qalam.lib.snygg.SnyggValue

fun SnyggValue.solidColor(default: Color = Color.Transparent): Color =
    (this as? SnyggSolidColorValue)?.color ?: default

fun SnyggValue.spSize(default: TextUnit = TextUnit.Unspecified): TextUnit =
    (this as? SnyggSpSizeValue)?.sp ?: default

fun Modifier.snyggBackground(style: SnyggPropertySet): Modifier =
    this.background(style.background.solidColor(), style.shape)

fun Modifier.snyggBorder(style: SnyggPropertySet): Modifier =
    if (style.borderWidth > 0.dp) this.border(style.borderWidth, style.borderColor.solidColor(), style.shape) else this

fun Modifier.snyggShadow(style: SnyggPropertySet): Modifier =
    if (style.shadowElevation > 0.dp) this.shadow(style.shadowElevation, style.shape) else this
