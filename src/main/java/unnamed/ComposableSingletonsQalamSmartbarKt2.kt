/*
 * Composable lambda that draws the filled warning drawable with QalamCanvasIcon at 40 dp square.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnevik.qalam.R
import com.elnevik.qalam.lib.compose.QalamCanvasIcon

/**
 * The third argument is passed as null by position.
 */
public val ComposableSingletonsQalamSmartbarKt2:
    @Composable
    () -> Unit =
    {
        QalamCanvasIcon(
            R.drawable.ic_warning_filled,
            Modifier.size(40.dp),
            null
        )
    }
