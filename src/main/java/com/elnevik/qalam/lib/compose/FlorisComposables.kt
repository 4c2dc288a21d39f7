package com.elnevik.qalam.lib.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified

@Composable
fun FlorisIconButtonWithInnerPadding(
    onClick: () -> Unit,
    icon: Painter,
    modifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = icon, contentDescription = null, modifier = Modifier.padding(8.dp), tint = iconColor)
    }
}

@Composable
fun FlorisCanvasIcon(
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tintColor: Color? = null,
) {
    Image(
        painter = painterResource(iconId),
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = tintColor?.let { ColorFilter.tint(it) },
    )
}

@Composable
fun FlorisOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = singleLine,
        visualTransformation = visualTransformation,
    )
}

/** The string with each `{name}` placeholder replaced by its argument. */
@Composable
fun stringRes(@StringRes id: Int, vararg args: Pair<String, Any?>): String {
    var text = stringResource(id)
    for ((name, value) in args) {
        text = text.replace("{$name}", value.toString())
    }
    return text
}

fun TextUnit.safeTimes(factor: Float): TextUnit = if (isSpecified) this * factor else this

/** Flips the content horizontally in a right-to-left layout. */
fun Modifier.autoMirrorForRtl(): Modifier = composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) this.scale(-1f, 1f) else this
}
