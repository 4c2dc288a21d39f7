/*
 * Runs one checking pass over the typed text and merges every kind of finding into the caller's
 * token list before publishing it. The full checker is used when isLogin() is true and isExpired()
 * is false, and the free one otherwise; RepoResponse.create then chooses one of three branches. On
 * success, term suggestions come first, then spell, grammar, phrasing and other tokens; the list
 * is sorted and pushed to _flag, _results and mutableState. Empty and error responses only change
 * the state and the login or subscription flags.
 */
package com.elnevik.qalam.ime.keyboard

import android.os.Looper
import android.util.Log
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.LimitCodeObj
import com.elnevik.qalam.data.model.qalamsmartbar.TokenFlagType
import com.elnevik.qalam.ime.cards.CardsManager
import com.elnevik.qalam.lib.android.showLongToast
import com.elnevik.qalam.lib.util.AppUtils
import com.elnevik.qalam.models.FlaggedToken
import com.elnevik.qalam.models.Results
import com.elnevik.qalam.models.Suggestion
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.squareup.moshi.Moshi
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun KeyboardManager.fetchErrors(
  typedText: String,
  _listFlaged: MutableList<FlaggedToken>,
) {
  try {
    val request = UserCheckerRequest(AppUtils.getUUID(), typedText)
    val repoResponse = if(isLogin() && !isExpired()) {
      myRepository.getSpellCheckerResults(request)
    }else {
      myRepository.getFreeSpellCheckerResults(request)
    }
    when (val checkerResponse = RepoResponse.create(repoResponse)) {
      is RepoSuccessResponse -> {
        val body = checkerResponse.body

        // Term suggestions skip the start_index check, so they can share a start with a token
        // already in the list; null entries are skipped.
        for (syntax in body.termSuggestions.orEmpty()) {
            if (syntax != null) {
              val suggestion = Suggestion(
                0,
                listOf(syntax.original), syntax.replacement
              )
              _listFlaged.add(
                FlaggedToken(
                  syntax.to,
                  syntax.original,
                  syntax.from,
                  listOf(suggestion),
                  "Term"
                )
              )
            }
        }

        // A token is kept only if no token already in the list, the caller's own included, has the
        // same start_index: with a term token at 5, a spell token at 5 is dropped and one at 9 is
        // added. A null entry makes !! throw into the outer catch.
        body.spellCheckResponse?.results?.flagged_tokens?.forEach {
          it!!.type = "Spell"
          var accept = true
          _listFlaged.forEach { token ->
            if (it.start_index == token.start_index) {
              accept = false
            }
          }
          if (accept) _listFlaged.add(it)
        }

        // grammarResponse, phrasingResponse, otherSuggestions and their results must be non-null.
        // Otherwise the exception reaches the outer catch, which posts the error state.
        body.grammarResponse!!.results!!.let { grammarResults ->
          grammarResults.flagged_tokens?.forEach {
            // Same first-wins check, so grammar loses to any term or spell token at the same
            // start.
            it!!.type = "Grammar"
            var accept = true
            _listFlaged.forEach { token ->
              if (it!!.start_index == token.start_index) {
                accept = false
              }
            }
            if (accept) _listFlaged.add(it)
          }
        }

        body.phrasingResponse!!.results!!.let { phrss ->
          phrss.flagged_tokens?.forEach {
            it!!.type = "Phrasing"
            var accept = true
            _listFlaged.forEach { token ->
              if (it!!.start_index == token.start_index) {
                accept = false
              }
            }
            if (accept) _listFlaged.add(it)
          }
        }

        body.otherSuggestions!!.results!!.let { phrss ->
          phrss.flagged_tokens?.forEach {
            // Other suggestions come last, so any start taken by an earlier kind drops them.
            it!!.type = TokenFlagType.OTHERS.type
            var accept = true
            _listFlaged.forEach { token ->
              if (it!!.start_index == token.start_index) {
                accept = false
              }
            }
            if (accept) _listFlaged.add(it)
          }
        }

        // sortBy is stable, so tokens with equal start_index keep their insertion order.
        _listFlaged.let { list -> if (list.size > 1) list.sortBy { it.start_index } }

        this._flag.postValue(_listFlaged)
        this._results.postValue(Results(_listFlaged))
        this.mutableState.value = CardsManager.CardsState.Success(_listFlaged)
      }
      is RepoEmptyResponse -> {
        // A null code makes !! throw, and the outer catch sets Error instead of Loading.
        val code = checkerResponse.error.code!!
        // 7000: the account was signed in on another device.
        if(code==7000) {
          try {
              val uiHandler = android.os.Handler(Looper.getMainLooper())
              // The toast is posted to the main looper because this suspend function may run on a
              // thread without one; logOut() runs at once, not after the toast.
              uiHandler.post { showAnotherDeviceToast(this) }
              logOut()
          } catch (e: java.lang.Exception) {
            Log.e("sdsd",e.toString())
          }
        }

        checkerResponse.error.code?.let {
          if (it == 4001){
            _shouldSubscribe.value = true
          }
        }

        this.mutableState.value = CardsManager.CardsState.Loading
      }
      is RepoErrorResponse -> {
        this.mutableState.value = CardsManager.CardsState.Error
        // The error text is parsed as LimitCodeObj JSON; a malformed body or a null result throws
        // into the outer catch.
        val errorResponse = Moshi.Builder().build().adapter(LimitCodeObj::class.java)
           .fromJson(checkerResponse.error)

        Log.e("CHECKER",errorResponse!!.code.toString())
        if (errorResponse.code == 4001) _shouldSubscribe.value = true
        this.mutableState.value = CardsManager.CardsState.Error
      }
    }
  } catch (e: Exception) {
    // Rethrown so that cancellation stops the coroutine instead of showing as Error.
    if (e is CancellationException) throw e
    Log.e("CHECKER", e.toString())
    this.mutableState.value = CardsManager.CardsState.Error
  }
}

private fun showAnotherDeviceToast(keyboardManager: KeyboardManager) {
  showLongToast(keyboardManager.appContext, keyboardManager.appContext.getString(R.string.another_device_msg))
}
