/*
 * Renders one page of the cards slider in Compose by reading the FlaggedToken at the page index
 * and writing its type into typeTxt. It then shows a login card, a subscribe card, or an error
 * card for that token. Each branch is wrapped in its own start and end replaceable group pair.
 */
package com.elnevik.qalam.ime.cards

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerScope
import com.elnevik.qalam.models.FlaggedToken

class CardsInputLayoutErrorsSliderPage(val typeTxt: MutableState<String>, val spellCheckerResults: List<FlaggedToken>, val context: Context, val cardsManager: CardsManager) :
    Function4<PagerScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        pagerScope: PagerScope,
        index: Int,
        composer: Composer?,
        i: Int
    ) {
        // Compose change-tracking bits for the page index
        var changed = i
        // When these bits of the incoming flags are empty, the code asks the composer whether
        // index changed and records 32 if it did, or 16 if not.
        if (i and 112 == 0) {
            changed = i or if (composer!!.changed(index)) 32 else 16
        }
        if (changed and 721 != 144 || !composer!!.skipping) {
            // A null type is stored in typeTxt as an empty string, and it falls through to the
            // error-card branch.
            when(spellCheckerResults[index].type.also { typeTxt?.value= it?:"" }) {

                "Login" -> {
                    composer!!.startReplaceableGroup(1914576060)
                    LoginCard(composer,0)
                    composer!!.endReplaceableGroup()
                }

                "Subscribe" -> {
                    composer!!.startReplaceableGroup(1914576155)
                    SubscribeCard(composer, 0)
                    composer!!.endReplaceableGroup()
                }else -> {
                composer!!.startReplaceableGroup(1914576247)
                cardsInputLayoutErrorCard(context, cardsManager,typeTxt, spellCheckerResults, index, composer, (changed shl 3 and 896) or 70 ,)
                composer!!.endReplaceableGroup()
            }
            }




        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
