/*
 * Lays out the smartbar as a top-start column, with the secondary row stacked above the main row,
 * inside an animated-visibility scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository

@Composable
internal fun AnimatedVisibilityScope.QalamSmartbarKtQalamSmartbar11(repository: QalamSmartbarRepository): Unit =
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SmartbarSecondaryRow()
        // Only the main row receives the repository.
        SmartbarMainRow(
            repository = repository
        )
    }
