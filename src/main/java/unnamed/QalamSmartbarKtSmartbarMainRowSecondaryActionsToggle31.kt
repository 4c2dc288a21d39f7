/*
 * Builds a no-argument callback that looks up the subscribe-to-enable string and passes it to the
 * toast extension.
 */
package unnamed

import android.content.Context
import com.elnevik.qalam.R
import com.elnevik.qalam.app.utils.toast

/**
 * The string is resolved from the captured context each time the callback runs.
 */
internal fun QalamSmartbarKtSmartbarMainRowSecondaryActionsToggle31(context: Context): () -> Unit =
    {
        val message = context.getResources().getString(R.string.subscribe_to_enable_message)
        message.toast(context)
    }
