package com.elnevik.qalam.lib.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * What a screen sets: its title, its content and whether a field to try the keyboard in is shown
 * under the content.
 */
class FlorisScreenScope {
    var title by mutableStateOf("")
    var previewFieldVisible by mutableStateOf(false)
    var iconSpaceReserved by mutableStateOf(true)
    internal var content: @Composable ColumnScope.() -> Unit = {}

    fun content(content: @Composable ColumnScope.() -> Unit) {
        this.content = content
    }
}

/** A settings screen: a top bar with the title over the scrolling content. */
@Composable
fun FlorisScreen(builder: @Composable FlorisScreenScope.() -> Unit) {
    val scope = remember { FlorisScreenScope() }
    scope.builder()
    Scaffold(topBar = { TopAppBar(title = { Text(scope.title) }) }) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            scope.content(this)
            if (scope.previewFieldVisible) {
                var preview by rememberSaveable { mutableStateOf("") }
                FlorisOutlinedTextField(
                    value = preview,
                    onValueChange = { preview = it },
                    modifier = Modifier.padding(16.dp),
                    singleLine = true,
                )
            }
        }
    }
}
