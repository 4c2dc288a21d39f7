/*
 * Draws the Qalam smart bar, a row of two buttons. One toggles the Qalam actions row above the
 * bar, and the other switches the keyboard to the cards panel. The whole bar appears and
 * disappears with the qalamSmartbar enabled preference. The actions row's visibility is local
 * state that survives recomposition but starts hidden whenever the composable enters composition.
 */
package com.elnevik.qalam.ime.text.qalamsmartbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.elnevik.qalam.R
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.ime.ImeUiMode
import com.elnevik.qalam.ime.cards.CardsManager
import com.elnevik.qalam.ime.keyboard.FlorisImeSizing
import com.elnevik.qalam.ime.theme.FlorisImeTheme
import com.elnevik.qalam.keyboardManager
import com.elnevik.qalam.lib.compose.FlorisIconButtonWithInnerPadding
import com.elnevik.qalam.lib.snygg.ui.snyggBackground
import com.elnevik.qalam.lib.snygg.ui.solidColor

/**
 * The Qalam smart bar, shown unless the app's editor turned it off. Its main row opens the Qalam
 * actions row (for a logged-in, unexpired user) and the spell-check cards panel.
 */
@Composable
fun QalamSmartbar(cardsManager: CardsManager) {
    val prefs by florisPreferenceModel()
    val context = LocalContext.current
    val keyboardManager by context.keyboardManager()
    // The bar uses the clipboard-header style's background and foreground instead of a style of
    // its own.
    val style = FlorisImeTheme.style.get("clipboard-header")
    // remember keeps the toggle only across recompositions. It is not saved, so it goes back to
    // false once the bar leaves composition.
    var showActions by remember { mutableStateOf(false) }

    AnimatedVisibility(visible = prefs.qalamSmartbar.enabled.get()) {
        Column {
            AnimatedVisibility(visible = showActions) {
                QalamActionsRow(Modifier.fillMaxWidth().height(FlorisImeSizing.smartbarHeight))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FlorisImeSizing.smartbarHeight)
                    .snyggBackground(style),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FlorisIconButtonWithInnerPadding(
                    onClick = {
                        if (cardsManager.isLogin() && !cardsManager.isExpired()) {
                            showActions = !showActions
                        } else {
                            context.getString(R.string.subscribe_to_enable_message).toast(context)
                        }
                    },
                    icon = painterResource(R.drawable.ic_tashkeell),
                    iconColor = style.foreground.solidColor(),
                )
                Spacer(Modifier.weight(1f))
                // Writes the mode directly into the current KeyboardState. imeUiMode is backed by
                // mutableStateOf, so composables that read it recompose without the state object
                // being replaced.
                FlorisIconButtonWithInnerPadding(
                    onClick = { keyboardManager.observeActiveState().value.imeUiMode = ImeUiMode.CARDS },
                    icon = painterResource(R.drawable.ic_spell),
                    iconColor = style.foreground.solidColor(),
                )
            }
        }
    }
}
