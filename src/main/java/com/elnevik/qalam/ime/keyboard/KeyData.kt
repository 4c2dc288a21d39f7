package com.elnevik.qalam.ime.keyboard

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elnevik.qalam.R

/**
 * A key: its code and the string resource of its label.
 */
data class KeyData(val code: Int, @StringRes val labelId: Int) {
    val label: String
        @Composable get() = stringResource(labelId)
}

/** Key codes of the smart bar's Qalam actions. */
object KeyCode {
    const val QALAM_TASHKEEL = -133
    const val QALAM_UN_TASHKEEL = -134
    const val QALAM_TAWTHEEQ = -135
}

/**
 * Computes what a key shows for the keyboard's current state.
 */
object ComputingEvaluator

/** The icon of a Qalam action key, or null for keys without one. */
fun ComputingEvaluator.computeIconResId(data: KeyData): Int? = when (data.code) {
    KeyCode.QALAM_TASHKEEL -> R.drawable.ic_tashkeel
    KeyCode.QALAM_UN_TASHKEEL -> R.drawable.ic_remove_tashkeel
    KeyCode.QALAM_TAWTHEEQ -> R.drawable.ic_quran
    else -> null
}
