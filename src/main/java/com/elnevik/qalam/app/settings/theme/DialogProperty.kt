/*
 * Stacks the label, in subtitle2 style, above the caller's content inside a Column padded 8 dp at
 * top and bottom.
 */
package com.elnevik.qalam.app.settings.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A labelled field of a settings form: the label above its content. */
@Composable
fun DialogProperty(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Padding is chained after the caller's modifier, so the caller's sizing and background sit
    // outside these 8 dp.
    Column(modifier = modifier.padding(vertical = 8.dp)) {
        Text(text = text, style = MaterialTheme.typography.subtitle2)
        content()
    }
}
