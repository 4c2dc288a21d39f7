/*
 * Backs the profile screen: it builds the menu entries and runs dictionary, terms and subscription
 * requests through ProfileDataSource. Results reach the UI through one-shot LiveEvents, and the
 * progress dialog is driven by loadingStatus from BaseViewModel. New terms pass through
 * checkValidWord, which posts field errors to termsValidator before the private addToTerms is
 * called. addToDic and addToTerms both report through wordAdded. Deletions publish nothing back.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.app.keyBoardApp.data.profile.AddTermsWordReq
import com.elnevik.qalam.app.keyBoardApp.data.profile.DeleteDicWordReq
import com.elnevik.qalam.app.keyBoardApp.data.profile.DictionaryListRes
import com.elnevik.qalam.app.keyBoardApp.data.profile.ProfileDataSource
import com.elnevik.qalam.app.keyBoardApp.data.profile.ProfileServiceItem
import com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

/**
 * Every request runs in viewModelScope, so a pending call is cancelled when the ViewModel is
 * cleared. Replies resume on the main dispatcher, which is why LiveData values are assigned with
 * .value instead of postValue.
 */
class ProfileViewModel(
    private val profileDataSource: ProfileDataSource,
    private val ctx: Application
) : BaseViewModel(ctx) {
    /**
     * Holds the body returned by the last successful upDateTerm. Because it is lateinit, reading
     * it before any success throws UninitializedPropertyAccessException.
     */
    lateinit var updatedTerm: TermsList.Term
    /**
     * CLEAR_ALL resets shown errors. The other two name the input field that the paired message
     * belongs to.
     */
    enum class ValidationFields { CLEAR_ALL, CANONICAL_WORD, INVALID_WORD }
    /**
     * A LiveEvent hands each value to observers once, so a screen that re-subscribes after
     * rotation does not replay an old result.
     */
    var subscriptionLiveEvent: LiveEvent<SubscriptionStatusModel> =
         LiveEvent()

    var dictionaryListRes: LiveEvent<DictionaryListRes> =  LiveEvent()
    var termsListRes: LiveEvent<TermsList> =  LiveEvent()
    /**
     * Set to true on success and false on an error or empty reply, by both addToDic and
     * addToTerms. An observer cannot tell which of the two calls produced it.
     */
    var wordAdded: LiveEvent<Boolean> = LiveEvent()
    var termUpdated: LiveEvent<Boolean> = LiveEvent()


    /**
     * Unlike the LiveEvents, this is plain MutableLiveData, so a new observer immediately receives
     * the last validation result.
     */
    val termsValidator = MutableLiveData<Pair<ValidationFields, String>>()

    /**
     * The menu of the older tree's ProfileActivity (joined here from its older ProfileViewModel),
     * seven entries in the order its onItemClicked positions follow.
     */
    fun getProfileServicesList(): List<ProfileServiceItem> {
        // Labels are resolved through the Application context each time this is called, so they
        // follow the locale current at that moment.
        return listOf(
            ProfileServiceItem(ctx.getString(R.string.profile_txt), R.drawable.ic_account),
            ProfileServiceItem(ctx.getString(R.string.subscribtion_txr), R.drawable.ic_subscription),
            ProfileServiceItem(ctx.getString(R.string.dictionaty_txt), R.drawable.ic_mo3jam),
            ProfileServiceItem(ctx.getString(R.string.terms), R.drawable.ic_terms),
            ProfileServiceItem(ctx.getString(R.string.privicy), R.drawable.ic_privcy),
            ProfileServiceItem(ctx.getString(R.string.change_password_txt), R.drawable.ic_login_lock),
            ProfileServiceItem(ctx.getString(R.string.logout_text), R.drawable.ic_login)
        )
    }

    fun getSubscriptionStatus() {
        viewModelScope.launch {
            val response = profileDataSource.getInit()
            when (response) {
                is RepoSuccessResponse -> {
                    subscriptionLiveEvent.value = response.body!!
                }
                is RepoErrorResponse -> {
                }

                is RepoEmptyResponse -> {
                    // 7000: the account is in use on another device, so sign out
                    if (response.error.code == 7000) {
                        val msg = ctx.getString(R.string.another_device_msg)
                        toast(msg, ctx)
                        logOut(ctx)
                    }
                    // This method never sets loadingStatus to true itself. Only the empty-reply
                    // branch clears it here.
                    loadingStatus.value = false

                }
                else->{
                    Log.e("e","")
                }
            }
        }
    }

    fun getDicList() {
        // Every reply sets this back to false, which closes the screen's loading dialog.
        loadingStatus.value = true
        viewModelScope.launch {
            val response = profileDataSource.getProfileDicWords()
            when (response) {
                is RepoSuccessResponse -> {
                    // The list is published before loading is cleared, so observers have the data
                    // when the dialog closes.
                    dictionaryListRes.value = response.body!!
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    // This is the same 7000 check as in getSubscriptionStatus. Loading is cleared
                    // afterwards whether or not logOut ran.
                    if (response.error.code == 7000) {
                        val msg = ctx.getString(R.string.another_device_msg)
                        toast(msg, ctx)
                        logOut(ctx)
                    }
                    loadingStatus.value = false

                }
                else->{
                    Log.e("e","")
                    loadingStatus.value = false
                }
            }
        }
    }

    fun addToDic(word: String) {
        // The word is sent as a one-element list, so each call adds exactly one word.
        val dic= AddDictionary(listOf(word),"")
        viewModelScope.launch {
            val response = profileDataSource.addToDic(dic)

            when (response) {
                is RepoSuccessResponse -> {
                    wordAdded.value = true
                }
                is RepoErrorResponse -> {
                    wordAdded.value = false
                    toast(ctx.getString(R.string.error_general), ctx)
                }
                is RepoEmptyResponse -> {

                    // The already-added toast is shown only when the 7000 sign-out does not
                    // apply.
                    wordAdded.value = false
                    if (response.error.code == 7000) {
                        val msg = ctx.getString(R.string.another_device_msg)
                        toast(msg, ctx)
                        logOut(ctx)
                    } else {
                        val msg = ctx.getString(R.string.alredy_add)
                        toast(msg,ctx)
                    }
                }

                else->{
                }

            }
        }
    }

    fun deleteWord(id: String) {
        // The id is wrapped in a one-element list. The reply is never inspected, so no LiveEvent
        // or loading state changes after a delete.
        val deleteDicWordReq=DeleteDicWordReq(listOf(id))
        viewModelScope.launch {
            profileDataSource.deleteDicWords(deleteDicWordReq)
        }
    }

    fun getTermsList() {
        // This follows the same loading pattern as getDicList: true before the request, false on
        // every kind of reply.
        loadingStatus.value = true
        viewModelScope.launch {
            val response = profileDataSource.getTermsList()
            when (response) {
                is RepoSuccessResponse->{
                    termsListRes.value = response.body!!
                    loadingStatus.value = false
                }

                is RepoEmptyResponse ->{
                    // An empty reply here only clears loading, with no 7000 sign-out check.
                    loadingStatus.value = false

                }
                else->{
                    Log.e("e","")
                    loadingStatus.value = false
                }
            }
        }
    }

    fun checkValidWord(oldWord: String, newWord: String) {
        // CLEAR_ALL goes out first so that stale errors vanish even when the new input passes. For
        // example, ("colour", "") yields CLEAR_ALL then CANONICAL_WORD, ("", "color") yields
        // CLEAR_ALL then INVALID_WORD, and ("colour", "color") yields CLEAR_ALL and then reaches
        // addToTerms.
        termsValidator.value = Pair(ValidationFields.CLEAR_ALL, "")
        // Only one error is reported per call: when both words are blank, only CANONICAL_WORD is
        // sent. oldWord is the invalid word and newWord the canonical one (see addToTerms).
        if (newWord.isBlank()) {
            termsValidator.value = Pair(
                ValidationFields.CANONICAL_WORD,
                ctx.getString(R.string.canonion_word_empty)
            )

        } else if (oldWord.isBlank()) {
            termsValidator.value = Pair(
                ValidationFields.INVALID_WORD,
                ctx.getString(R.string.invalid_word_empty)
            )
        } else {
            addToTerms(oldWord,newWord)
        }

    }
    private fun addToTerms(oldWord: String, newWord: String) {
        // The arguments go in as (newWord, oldWord), the reverse of this method's parameter order.
        val addWord= AddTermsWordReq(newWord,oldWord)
        viewModelScope.launch {
            val response = profileDataSource.addToTerms(addWord)
            when (response) {
                is RepoSuccessResponse -> {
                    wordAdded.value = true
                }
                is RepoErrorResponse -> {
                    wordAdded.value = false

                }

                is RepoEmptyResponse -> {
                    // Unlike addToDic, an empty reply here always means the term already exists,
                    // with no 7000 check. An error reply shows no toast at all.
                    wordAdded.value = false

                    val msg = ctx.getString(R.string.alredy_add)
                    toast(msg,ctx)
                }
                else->{
                }

            }
        }
    }

    fun upDateTerm(term: TermsList.Term) {
        viewModelScope.launch {
            // The whole Term object is sent, and the server's returned version becomes updatedTerm
            // on success.
            val response = profileDataSource.upDateTerm(term)
            when (response) {
                is RepoSuccessResponse -> {
                    termUpdated.value = true
                    updatedTerm=response.body!!

                }
                is RepoErrorResponse -> {
                    termUpdated.value = false

                }

                is RepoEmptyResponse -> {
                    // An empty reply is reported with the same already-added message used for new
                    // terms.
                    termUpdated.value = false
                    val msg = ctx.getString(R.string.alredy_add)
                    toast(msg,ctx)

                }
                else->{
                }

            }
        }
    }

    fun deleteTerm(id: String) {
        viewModelScope.launch {
            // The id is passed as-is, unlike deleteWord, which wraps it in a request. The outcome
            // is not published.
            profileDataSource.deleteTerm(id)
        }
    }
}
