/*
 * Composable lambda for an AnimatedVisibilityScope whose only content is CandidatesRow, created
 * once as a top-level value.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.elnevik.qalam.ime.text.smartbar.CandidatesRow

public val ComposableSingletonsQalamSmartbarKt1:
    @Composable
    AnimatedVisibilityScope.() -> Unit =
    {
        CandidatesRow()
    }
