/*
 * Centres the placeable horizontally in width at the top edge: width 30 and placeable width 20
 * give x 5.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

internal fun QalamSmartbarKtBadgeLayout11(placeable: Placeable, width: Int):
    Placeable.PlacementScope.() -> Unit = {
    placeable.place((width - placeable.width) / 2, 0)
}
