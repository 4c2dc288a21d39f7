package com.elnevik.qalam.ime.keyboard

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elnevik.qalam.FlorisImeService
import com.elnevik.qalam.R
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.app.utils.unAccent
import com.elnevik.qalam.data.model.qalamsmartbar.tawtheeq.TawtheeqResponse
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository
import com.elnevik.qalam.ime.ImeUiMode
import com.elnevik.qalam.ime.core.EditorInstance
import com.elnevik.qalam.ime.core.InputKeyEvent
import com.elnevik.qalam.lib.util.AppUtils
import com.elnevik.qalam.models.FlaggedToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * What the keyboard shows: the text input (smart bar) or another panel such as the cards.
 */
class KeyboardState {
    var imeUiMode: ImeUiMode by mutableStateOf(ImeUiMode.TEXT)
}

object FlorisImeSizing {
    val smartbarHeight = 40.dp
}

class RenderInfo(val evaluator: ComputingEvaluator)

/** Passes the key events of the keyboard's buttons to their handler. */
class InputEventDispatcher(private val handler: (InputKeyEvent) -> Unit) {
    fun send(event: InputKeyEvent) = handler(event)
}

/**
 * The keyboard's state and key handling, one per application. The Qalam action keys work on the
 * selected text: tashkeel and the Quran check ask the server, removing tashkeel is done here.
 */
class KeyboardManager(context: Context) {
    val appContext: Context = context.applicationContext
    lateinit var myRepository: QalamSmartbarRepository
    val activeEditorInstance: EditorInstance? get() = FlorisImeService.activeEditorInstance()
    var isLoading = false

    private val scope = CoroutineScope(SupervisorJob())
    private val activeState = mutableStateOf(KeyboardState())
    val renderInfo: LiveData<RenderInfo> = MutableLiveData(RenderInfo(ComputingEvaluator))
    val inputEventDispatcher = InputEventDispatcher(::onInputKeyUp)

    /** The findings shown in the cards panel. */
    val errors: List<FlaggedToken>? get() = FlorisImeService.activeCardsManager()?.flag?.value

    fun observeActiveState(): State<KeyboardState> = activeState

    private fun onInputKeyUp(event: InputKeyEvent) {
        val editor = activeEditorInstance ?: return
        val selected = editor.selectedText
        if (selected.isEmpty()) {
            appContext.getString(R.string.please_select_text).toast(appContext)
            return
        }
        when (event.data.code) {
            KeyCode.QALAM_TASHKEEL -> scope.launch {
                TashkeelRequest(AppUtils.getUUID(), selected, this@KeyboardManager)(this)
            }
            KeyCode.QALAM_UN_TASHKEEL -> editor.commitCompletion(selected.unAccent())
            KeyCode.QALAM_TAWTHEEQ -> scope.launch {
                TawtheeqRequest(AppUtils.getUUID(), selected, this@KeyboardManager)(this)
            }
        }
    }

    /** The first verse found replaces the selection; with none, a toast says so. */
    fun handleTawtheqSuggestionResults(suggestions: List<TawtheeqResponse.Suggestion>?) {
        val verse = suggestions?.firstOrNull()?.matchedTextAyaModern
        if (verse != null) {
            activeEditorInstance?.commitCompletion(verse)
        } else {
            appContext.getString(R.string.cannot_find_ayah).toast(appContext)
        }
    }
}
