/*
 * Click handler that opens PaymentActivity from the given context. FLAG_ACTIVITY_NEW_TASK lets
 * startActivity work from a context that is not an activity.
 */
package com.elnevik.qalam.ime.cards

import android.content.Context
import android.content.Intent
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity

class CardsInputLayoutShouldSubscribeAction(context: Context) : () -> Unit {
    val context=context
    override fun invoke() {
        context.startActivity(
            Intent(context,
                PaymentActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
