/*
 * Compose row content that draws the subscribe_now string in white, as the label of the subscribe
 * card's button. The string is resolved from the context on each redraw.
 */
package com.elnevik.qalam.ime.cards

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.elnevik.qalam.R

class CardsInputLayoutSubscribeCardLabel(context: Context) : Function3<RowScope, Composer?, Int, Unit> {
    val context=context
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        i: Int
    ) {
        // The label is drawn unless the incoming flags masked with 81 equal 16 and the composer
        // reports skipping. In that case the group is skipped, and the text from the previous
        // composition stays.
        if (i and 81 != 16 || !composer!!.skipping) {
            TextKt.Text_fLXpl1I(context.getString(R.string.subscribe_now),
                Modifier,
                Color.White,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                432,
                0,
                65528)
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
