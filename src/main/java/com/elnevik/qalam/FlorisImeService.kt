/*
 * Runs the input method service and shares its editor and cards manager with other code through a
 * process-wide weak reference. onCreate publishes the reference, builds both objects and hands the
 * injected repository to the keyboard manager. The input view is Compose content that picks the
 * cards panel or the smart bar from the keyboard manager's active UI mode.
 */
package com.elnevik.qalam

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository
import com.elnevik.qalam.ime.ImeUiMode
import com.elnevik.qalam.ime.cards.CardsInputLayout
import com.elnevik.qalam.ime.cards.CardsManager
import com.elnevik.qalam.ime.core.EditorInstance
import com.elnevik.qalam.ime.keyboard.KeyboardManager
import com.elnevik.qalam.ime.text.qalamsmartbar.QalamSmartbar
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The reference is weak so this holder does not keep a destroyed service alive; the companion
 * lookups return null when it is empty.
 */
internal var FlorisImeServiceReference: WeakReference<FlorisImeService?> = WeakReference(null)

const val ARABIC_SUBTYPE_ID = 1650783336946L

private var keyboardManagerInstance: KeyboardManager? = null

/** The application's keyboard manager. */
fun Context.keyboardManager(): Lazy<KeyboardManager> = lazy {
    // The cached manager is reused only if it was built for this same application context;
    // otherwise a new one is built and replaces it.
    synchronized(FlorisImeServiceReference) {
        keyboardManagerInstance?.takeIf { it.appContext === applicationContext }
            ?: KeyboardManager(this).also { keyboardManagerInstance = it }
    }
}

/**
 * The app's input method. Its input view is the Qalam smart bar, or the spell-check cards panel,
 * which checks the editor's text when it opens.
 */
@AndroidEntryPoint
class FlorisImeService : Hilt_FlorisImeService() {
    companion object {
        fun activeEditorInstance(): EditorInstance? = FlorisImeServiceReference.get()?.activeEditorInstance

        fun activeCardsManager(): CardsManager? = FlorisImeServiceReference.get()?.cardsManager
    }

    @Inject
    lateinit var myRepository: QalamSmartbarRepository

    private val keyboardManager by keyboardManager()
    private var activeEditorInstance: EditorInstance? = null
    private var cardsManager: CardsManager? = null

    override fun onCreate() {
        super.onCreate()
        FlorisImeServiceReference = WeakReference(this)
        activeEditorInstance = EditorInstance(this)
        keyboardManager.myRepository = myRepository
        cardsManager = CardsManager(this, myRepository).also { it.setService(this) }
    }

    override fun onCreateInputView(): View = ComposeView(this).apply {
        setContent { ImeUi() }
    }

    @Composable
    private fun ImeUi() {
        val state by keyboardManager.observeActiveState()
        // Nothing is drawn until onCreate has built the cards manager.
        val cardsManager = cardsManager ?: return
        if (state.imeUiMode == ImeUiMode.CARDS) {
            // Keyed on Unit, the check runs once each time the cards panel enters composition. An
            // empty string is used when no editor text is known.
            LaunchedEffect(Unit) {
                cardsManager.getErrors(activeEditorInstance?.text ?: "", this@FlorisImeService)
            }
            CardsInputLayout(cardsManager = cardsManager)
        } else {
            QalamSmartbar(cardsManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A newer service may already have replaced the reference, so it is cleared only while it
        // still points to this instance.
        if (FlorisImeServiceReference.get() === this) {
            FlorisImeServiceReference = WeakReference(null)
        }
    }
}
