/*
 * Backs the profile screen. It builds its fixed menu of service entries and runs the data-source
 * calls for subscription status and the user dictionary in viewModelScope. Results come back
 * through LiveEvent fields that the screen observes. The list fetch also toggles the inherited
 * loadingStatus. getWordsList only reads what a successful getDicList stored, so getDicList must
 * complete first.
 */
package com.elnevik.qalam.keyBoardApp.ui.profile

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.keyBoardApp.data.profile.DeleteDicWordReq
import com.elnevik.qalam.keyBoardApp.data.profile.DictionaryListRes
import com.elnevik.qalam.keyBoardApp.data.profile.ProfileDataSource
import com.elnevik.qalam.keyBoardApp.data.profile.ProfileServiceItem
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.elnevik.qalam.utils.toast

import kotlinx.coroutines.launch

class ProfileViewModel(
        private val profileDataSource: ProfileDataSource,
        private val ctx: Application
) : BaseViewModel(ctx) {

    var subscriptionLiveEvent =
            LiveEvent<SubscriptionStatusModel>()

    /**
     * Set only by a successful getDicList. Empty and error responses keep the previous value.
     */
    var dictionaryListRes = LiveEvent<DictionaryListRes>()

    var wordAdded = LiveEvent<Boolean>()

    /**
     * Each entry pairs a title string with a drawable resource id, which ProfileServicesAdapter
     * shows as the row icon. The rows appear in this list's order, seven in all.
     */
    fun getProfileServicesList(): List<ProfileServiceItem> {
        return listOf(
                ProfileServiceItem(
                        ctx.getString(
                                R.string.profile_txt
                        ), R.drawable.ic_account
                ),
                ProfileServiceItem(
                        ctx.getString(
                                R.string.subscribtion_txr
                        ), R.drawable.ic_subscription
                ),
                ProfileServiceItem(
                        ctx.getString(
                                R.string.dictionaty_txt
                        ), R.drawable.ic_mo3jam
                ),
                ProfileServiceItem(
                        ctx.getString(
                                R.string.terms
                        ), R.drawable.ic_terms
                ),
                ProfileServiceItem(
                        ctx.getString(
                                R.string.privicy
                        ), R.drawable.ic_privcy
                ),
                ProfileServiceItem(
                        ctx.getString(
                                R.string.change_password_txt
                        ), R.drawable.ic_login_lock
                ),
                ProfileServiceItem(
                        ctx.getString(
                                R.string.logout_text
                        ), R.drawable.ic_login
                )
        )
    }

    /**
     * The status comes from getInit on the data source, and whatever body the success response
     * carries is posted as is.
     */
    fun getSubscriptionStatus() {
        viewModelScope.launch {
            // An error or empty response posts null, so observers
            // must accept a null status.
            when (val response = profileDataSource.getInit()) {
                is RepoSuccessResponse -> {
                    subscriptionLiveEvent.value = response.body
                }
                is RepoErrorResponse -> {
                    subscriptionLiveEvent.value = null
                }
                is RepoEmptyResponse -> {
                    subscriptionLiveEvent.value = null
                }
            }
        }
    }

    fun getDicList() {
        // Set before launching so loading shows at once; every response clears
        // it.
        loadingStatus.value = true
        viewModelScope.launch {
            when (val response = profileDataSource.getProfileDicWords()) {
                is RepoSuccessResponse -> {
                    // The list is posted before loading is cleared, so observers see the data
                    // before the loading state turns off.
                    dictionaryListRes.value = response.body
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    // An empty response leaves dictionaryListRes untouched, so observers receive
                    // no new list.
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    loadingStatus.value = false
                }
            }
        }
    }

    fun addToDic(word: String) {
        // The single word is wrapped in a one-element list to form the add request.
        val dictionary = AddDictionary(listOf(word))
        viewModelScope.launch {
            // Success posts true; error and empty
            // responses post false.
            when (val response = profileDataSource.addToDic(dictionary)) {
                is RepoSuccessResponse -> {wordAdded.value = true}
                is RepoErrorResponse -> {wordAdded.value = false}
                is RepoEmptyResponse -> {
                    // The word is already in the dictionary
                    wordAdded.value = false
                    // The toast uses the application context, so it does not depend on any
                    // activity being alive.
                    toast(ctx.getString(R.string.alredy_add), ctx)
                }
            }
        }
    }

    fun deleteWord(id : String) {
        // The single id is wrapped in a one-element list to form the delete request.
        val req = DeleteDicWordReq(listOf(id))
        viewModelScope.launch {
            // No branch posts an event or changes dictionaryListRes, so the loaded list keeps the
            // deleted word until getDicList runs again.
            when (val response = profileDataSource.deleteDicWords(req)) {
                is RepoSuccessResponse -> {
                }
                is RepoErrorResponse -> {
                }
                is RepoEmptyResponse -> {

                }
            }
        }
    }

    fun getWordsList(): List<DictionaryListRes.DictionaryResponse> {
        // This requires a successful getDicList beforehand. If dictionaryListRes has never held a
        // value, the non-null assertion throws.
        return dictionaryListRes.value!!.dictionaryResponse
    }
}
