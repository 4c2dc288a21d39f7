/*
 * Draws the smartbar's quick-action bar as one scrollable row of buttons, one for each key entry
 * in qalamActionSet. Three action codes appear only while their matching preference is on, and
 * every other key action always appears. Each button gets its icon from the current render info's
 * evaluator. A tap sends that action's key data through the keyboard manager's input event
 * dispatcher. The "smartbar-quick-action" theme style paints the container and every button.
 */
package com.elnevik.qalam.ime.text.qalamsmartbar

import android.annotation.SuppressLint
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.elnevik.qalam.keyboardManager
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.ime.core.InputKeyEvent
import com.elnevik.qalam.ime.keyboard.computeIconResId
import com.elnevik.qalam.ime.text.smartbar.QalamAction
import com.elnevik.qalam.ime.text.smartbar.qalamActionSet
import com.elnevik.qalam.ime.theme.FlorisImeTheme
import com.elnevik.qalam.lib.observeAsNonNullState
import com.elnevik.qalam.lib.compose.QalamCustomAction
import com.elnevik.qalam.lib.compose.autoMirrorForRtl
import com.elnevik.qalam.lib.snygg.ui.snyggBackground
import com.elnevik.qalam.lib.snygg.ui.snyggBorder
import com.elnevik.qalam.lib.snygg.ui.snyggShadow

private val QalamSmartbarActionPadding = 4.dp

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun QalamActionsRow(modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val prefs by florisPreferenceModel()
    val context = LocalContext.current
    val keyboardManager by context.keyboardManager()
    // Observed as state, so the icons are computed again when the keyboard's render info changes.
    val renderInfo by keyboardManager.renderInfo.observeAsNonNullState()
    // This one style object supplies the container background and each button's shadow, border and
    // background.
    val buttonStyle = FlorisImeTheme.style.get("smartbar-quick-action")

    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .snyggBackground(buttonStyle),
    ) {
        val availableWidth = constraints.maxWidth
        val availableHeight = constraints.maxHeight
        // Pixel constraints become dp through the current density: for example, 1080 px at density
        // 2.75 is about 392.7 dp.
        val availableWidthDp = with(density) { availableWidth.toDp() }
        val availableHeightDp = with(density) { availableHeight.toDp() }
        // Number of items fitting on one page; not used for the layout below
        val actualItemsPerPage = (availableWidthDp / availableHeightDp).toInt().coerceAtLeast(0)
        // Only QalamAction.Key entries pass, in the set's own order. That order becomes the order
        // of the buttons.
        val actions = qalamActionSet.filterIsInstance<QalamAction.Key>()

        // Horizontal scrolling keeps every action reachable when the buttons together are wider
        // than the bar.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .autoMirrorForRtl()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            actions.forEach { action ->
                val newModifier = Modifier
                    .fillMaxHeight()
                    .snyggShadow(buttonStyle)
                    .snyggBorder(buttonStyle)
                    .snyggBackground(buttonStyle)

                // Key codes of the tashkeel, un-tashkeel and tawtheeq actions
                if (when (action.data.code) {
                        -133 -> prefs.qalamSmartbar.showTashkeelAction.get()
                        -134 -> prefs.qalamSmartbar.showUnTashkeelAction.get()
                        -135 -> prefs.qalamSmartbar.showTawtheeqAction.get()
                        else -> true
                    } ) {
                    // Each button fills the row's height and is centered in its box.
                    Box(
                        modifier = newModifier,
                        contentAlignment = Alignment.Center
                    ) {

                        // The icon is looked up again for each action on every recomposition, from
                        // the evaluator of the latest render info.
                        val iconId = renderInfo.evaluator.computeIconResId(action.data)
                        // The click sends one down-up event, a press and then a release of the
                        // action's key data, so it acts like a single key tap.
                        QalamCustomAction(
                            data = action.data,
                            icon = iconId,
                            style = buttonStyle,
                            onClick = {
                                keyboardManager.inputEventDispatcher.send(
                                    InputKeyEvent.downUp(
                                        action.data
                                    )
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
