package com.elnevik.qalam.ime.text.smartbar

import com.elnevik.qalam.R
import com.elnevik.qalam.ime.keyboard.KeyCode
import com.elnevik.qalam.ime.keyboard.KeyData

/**
 * An action of the Qalam smart bar.
 */
sealed class QalamAction {
    data class Key(val data: KeyData) : QalamAction()
}

/** The smart bar's actions on the selected text: tashkeel, remove tashkeel, Quran check. */
val qalamActionSet: List<QalamAction> = listOf(
    QalamAction.Key(KeyData(KeyCode.QALAM_TASHKEEL, R.string.tashkeel_text)),
    QalamAction.Key(KeyData(KeyCode.QALAM_UN_TASHKEEL, R.string.remove_tashkeel_text)),
    QalamAction.Key(KeyData(KeyCode.QALAM_TAWTHEEQ, R.string.quraan_check_label)),
)
