package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * Example: 30x20 content gives offset 5 and size max(35, 20) + 2 = 37, a 37x37 badge.
 */
internal val QalamSmartbarKtBadgeLayout1: MeasureScope.(Measurable, Constraints) -> MeasureResult =
    { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Square badge: at least as tall as the content and wider than it by a quarter of its height
        val offset = placeable.height / 4
        val size = max(placeable.width + offset, placeable.height) + 2
        layout(size, size, placementBlock = QalamSmartbarKtBadgeLayout11(placeable, size))
    }
