/*
 * Shows a screen telling the user that no extension matches a given id: a titled screen whose body
 * is one left-aligned, top-arranged column with 16 dp side padding, holding a single line of text.
 */
package com.elnevik.qalam.app.ext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elnevik.qalam.R
import com.elnevik.qalam.lib.compose.FlorisScreen
import com.elnevik.qalam.lib.compose.stringRes

@Composable
fun ExtensionNotFoundScreen(id: String) = FlorisScreen {
    title = stringRes(R.string.ext__error__not_found_title)

    content {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The id is paired with the key "id" so the description string can fill it in.
            Text(text = stringRes(
                R.string.ext__error__not_found_description,
                "id" to id
            ))
        }
    }
}
