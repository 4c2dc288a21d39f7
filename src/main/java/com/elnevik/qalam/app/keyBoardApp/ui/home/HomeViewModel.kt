/*
 * Runs the home screen's network work. Each public method starts a coroutine in viewModelScope,
 * calls HomeDataSource or a data source resolved from Koin, and reports the result through
 * one-shot LiveEvent fields and toasts. Building the view model immediately asks for the
 * subscription status. Only a successful reply then loads the style settings, the document list
 * and the rephrasing configuration. Login, temporary passwords, adding and deleting documents, OCR
 * uploads and the version check run only when the UI calls them. Several empty replies that carry
 * error code 7000 show the another_device_msg string and call logOut.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.keyBoardApp.data.document.AddDocReq
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentRes
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.app.keyBoardApp.data.home.TempPasswordReq
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginRequest
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginResponse
import com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentServiceItem
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsModel
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.elnevik.qalam.remote.generalError
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import org.koin.java.KoinJavaComponent.getKoin

class HomeViewModel(private val homeDataSource: HomeDataSource, private val ctx: Application) :
    BaseViewModel(ctx) {
    var subscriptionLiveEvent: LiveEvent<SubscriptionStatusModel> =
        LiveEvent<SubscriptionStatusModel>()
    var loginLiveEvent: LiveEvent<LoginResponse> = LiveEvent()
    val appPrefs: AppPrefs by florisPreferenceModel()

    /**
     * Kotlin runs property initializers and init blocks in source order. The properties declared
     * above this block are ready when it runs, and the LiveEvent fields declared below it are
     * assigned afterwards.
     */
    init {
        getSubscriptionStatus()
    }

    var documentLiveEvent = LiveEvent<DocumentRes>()
    var docAddStatus = LiveEvent<Boolean>()
    var moreImgClicked = LiveEvent<Boolean>()
    var newDocID = LiveEvent<String>()
    var tempPasswordString = LiveEvent<String>()
    var docDeleteStatus = LiveEvent<Boolean>()
    var uploadOCRStatus = LiveEvent<Boolean>()
    /**
     * Only uploadKeyBoardOCRFile sets this flag; uploadOCRFile reports failure through
     * uploadOCRStatus alone.
     */
    var uploadOCRError = LiveEvent<Boolean>()
    var uploadOCRID = LiveEvent<String>()
    var uploadOCRText = LiveEvent<String>()
    var isForceUpDate = LiveEvent<Boolean>()


    fun doLogin(eMail: String, password: String) {
        viewModelScope.launch {
            loadingStatus.value = true
            // The by inject() delegate is lazy, so Koin resolves LoginDataSource at its first use
            // in the next statement, not when doLogin is called.
            val loginDataSource: LoginDataSource by getKoin().inject()

            val loginResponse =
                loginDataSource.eMailLogin(
                    LoginRequest(
                        eMail, password
                    )
                )
            when (loginResponse) {
                is RepoSuccessResponse -> {
                    loginLiveEvent.value = loginResponse.body!!
                    // An account is stored only when the response carries no challengeName.
                    // Observers of loginLiveEvent still receive a challenge response, so they can
                    // handle that step themselves.
                    if ((loginResponse.body).challengeName == null) {
                        loginDataSource.addAccount(loginResponse.body)
                    }
                    loadingStatus.value = false
                    isLoggedOut.value = false
                    // A null refreshToken leaves the stored token unchanged rather than clearing
                    // it.
                    loginResponse.body.refreshToken?.let { appPrefs.userAuth.refreshToken.set(it) }
                }
                is RepoEmptyResponse -> {
                    onEmptyScreen()
                    loadingStatus.value = false
                    // Every empty reply calls onEmptyScreen, but only code 4000 also shows the
                    // invalid_user toast.
                    if (loginResponse.error.code == 4000) {
                        toast(ctx.getString(R.string.invalid_user), ctx)
                    }
                }
                is RepoErrorResponse -> {
                    loadingStatus.value = false
                    toast(ctx.getString(R.string.invalid_user), ctx)
                }
                else -> {
                    // Any other response type is logged with an empty message and leaves
                    // loadingStatus as it was.
                    Log.e("e", "")
                }
            }
        }
    }

    fun getTempPassword(email: String) {
        val tempRequest = TempPasswordReq(email)
        viewModelScope.launch {
            val tempPasswordResponse = homeDataSource.getTempPassword(tempRequest)
            // Failure and empty replies are ignored, so tempPasswordString emits nothing for them.
            if (tempPasswordResponse is RepoSuccessResponse) {
                tempPasswordString.value = tempPasswordResponse.body.password
            }
        }
    }

    /**
     * Called only after a successful getInit reply, so the settings are fetched once the
     * subscription status is known.
     */
    private fun getStyleSettingsData() {
        viewModelScope.launch {
            val settingsDataSource: SettingsDataSource by getKoin().inject()

            loadingStatus.value = true
            val homeResponse =
                settingsDataSource.getSettingsData()
            when (homeResponse) {
                is RepoSuccessResponse -> {
                    loadingStatus.value = false
                    parseResponse(
                        dataSource = settingsDataSource,
                        settingsModel = homeResponse.body
                    )
                }
                is RepoEmptyResponse -> {
                    // Only code 7000 gets a toast and a logout. Other empty codes just clear the
                    // loading flag.
                    if (homeResponse.error.code == 7000) {
                        toast(ctx.getString(R.string.another_device_msg), ctx)
                        logOut(ctx)
                    }
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    loadingStatus.value = false
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }


    /**
     * Parsing runs in its own coroutine, so the suspend caller returns before parseResponseSettings
     * completes.
     */
    private suspend fun parseResponse(
        dataSource: SettingsDataSource,
        settingsModel: SettingsModel
    ) {
        viewModelScope.launch {
            parseResponseSettings(
                settingsModel, dataSource
            )
        }
    }

    fun getSubscriptionStatus() {
        viewModelScope.launch {
            val homeResponse = homeDataSource.getInit()
            when (homeResponse) {
                is RepoSuccessResponse -> {
                    subscriptionLiveEvent.value = homeResponse.body!!
                    // newSignUp must be non-null, because !! throws otherwise. When it is true,
                    // the registration event is logged to Firebase Analytics with a bundle whose
                    // key and value are the event name.
                    if (homeResponse.body.newSignUp!!) {
                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
                        val myBundle: Bundle = Bundle()
                        myBundle.putString(
                            "app_userRegister",
                            "app_userRegister"
                        )
                        mFirebaseAnalytics.logEvent("app_userRegister",myBundle)
                    }
                    // Each of these three calls launches its own coroutine, so none of them waits
                    // for the others and their results can arrive in any order.
                    getStyleSettingsData()
                    getDocumentList()
                    getRephrasingConfig()
                }
                is RepoErrorResponse -> {
                    // The error branch, the else branch and empty replies with codes other than
                    // 7000 each show a fixed Arabic toast instead of a string resource.
                    toast("حدث خطا ما حاول مرة اخرى", ctx)
                }
                is RepoEmptyResponse -> {
                    if (homeResponse.error.code == 7000) {
                        toast(ctx.getString(R.string.another_device_msg), ctx)
                        logOut(ctx)
                    } else {
                        toast("حدث خطا ما", ctx)
                    }
                }

                else -> {
                    toast("حدث خطا ما حاول مرة اخرى", ctx)
                }
            }
        }
    }

    fun getDocumentList() {
        viewModelScope.launch {
            val documentListResponse = homeDataSource.getDocumentList()
            when (documentListResponse) {
                is RepoSuccessResponse -> {
                    // Only a successful reply emits; error and empty replies leave observers
                    // without a new list.
                    documentLiveEvent.value = documentListResponse.body!!
                }
                is RepoErrorResponse -> { }
                else -> { }
            }
        }
    }

    fun getRephrasingConfig() {
        viewModelScope.launch {
            val rephrasingDocumentListResponse = homeDataSource.getRephrasingConfig()
            when (rephrasingDocumentListResponse) {
                is RepoSuccessResponse -> {
                    // The configuration is handed back to the data source to be kept. Nothing is
                    // emitted to the UI.
                    homeDataSource.setRephrasingConfig(rephrasingDocumentListResponse.body)
                }
                is RepoErrorResponse -> { }
                else -> { }
            }
        }
    }


    fun addDocument(docName: String) {
        val addDocReq = AddDocReq(docName)
        viewModelScope.launch {
            val addDocumentResponse = homeDataSource.addDocument(addDocReq)
            when (addDocumentResponse) {
                is RepoSuccessResponse -> {
                    // The new ID is emitted before docAddStatus, so an observer reacting to the
                    // status can already read newDocID. The id must be non-null.
                    newDocID.value = addDocumentResponse.body.id!!
                    docAddStatus.value = (true)
                }

                is RepoErrorResponse -> {
                }

                else -> {
                }
            }
        }
    }

    fun deleteDoc(docId: String) {
        viewModelScope.launch {
            val deleteDocumentResponse = homeDataSource.deleteDocument(docId)
            // Success and error replies both emit true, so observers only learn that the request
            // finished. An empty reply emits nothing.
            when (deleteDocumentResponse) {
                is RepoSuccessResponse -> {
                    docDeleteStatus.value = true
                }

                is RepoErrorResponse -> {
                    docDeleteStatus.value = true
                }

                else -> {
                }
            }
        }
    }


    /** Uploads a picked PDF or image file for OCR, as uploadOCRFile's multipart "file" part. */
    fun uploadOCR(file: File) = uploadOCRFile(MultipartBody.Part.createFormData("file", file.name,
        file.asRequestBody((if (file.extension.equals("pdf", true)) "application/pdf" else "image/jpeg").toMediaTypeOrNull())))

/**
 * uploadOCR builds its part here with the MIME type picked from the extension, ignoring case.
 * "scan.PDF" is sent as application/pdf, and "photo.png" or any other non-pdf name is sent as
 * image/jpeg. On success the ID is emitted before uploadOCRStatus turns true.
 */
fun uploadOCRFile( file: MultipartBody.Part) {

        viewModelScope.launch {
            val uploadOCRResponse = homeDataSource.upLoadOCRFile(file)
            when (uploadOCRResponse) {
                is RepoSuccessResponse -> {
                    uploadOCRID.value =
                        uploadOCRResponse.body.id
                    uploadOCRStatus.value = true
                }
                is RepoErrorResponse -> {
                    uploadOCRStatus.value = false
                    // The error body is parsed as JSON into generalError. Codes 5051, 5052 and 0
                    // each show their own Arabic toast, and any other code sets the status to
                    // false with no toast.
                    when (Gson().fromJson(uploadOCRResponse.error, generalError::class.java).code) {
                        5051 -> {
                            toast(
                                "الحد الاعلى لعدد الصفحات هو 50",
                                ctx
                            )
                        }
                        5052 -> {
                            toast("فقط الصور وملفات PDF ", ctx)
                        }
                        0 -> {
                            toast("عدد الصفحات في رصيدك غير كافي", ctx)
                        }
                    }
                }
                else -> {
                    // This branch also covers RepoEmptyResponse, which gets the generic retry
                    // toast.
                    uploadOCRStatus.value = false
                    toast("حدث خطآ يرجى اعادة المحاولة ", ctx)
                }
            }
        }
    }
    /**
     * Same request flow as uploadOCRFile, but through the keyboard endpoint. Success emits the
     * recognized text and leaves uploadOCRStatus untouched.
     */
    fun uploadKeyBoardOCRFile( file: MultipartBody.Part) {
        viewModelScope.launch {
            val uploadKeyboardOCRResponse = homeDataSource.upLoadKeyBoardOCRFile(file)
            when (uploadKeyboardOCRResponse) {
                is RepoSuccessResponse -> {
                    uploadOCRText.value =
                        uploadKeyboardOCRResponse.body.text
                }
                is RepoErrorResponse -> {
                    // Failures set both uploadOCRStatus to false and uploadOCRError to true, then
                    // map the same error codes to the same toasts as uploadOCRFile.
                    uploadOCRStatus.value = false
                    uploadOCRError.value = true
                    when (Gson().fromJson(
                        uploadKeyboardOCRResponse.error,
                        generalError::class.java
                    ).code) {
                        5051 -> {
                            toast(
                                "الحد الاعلى لعدد الصفحات هو 50",
                                ctx
                            )
                        }
                        5052 -> {
                            toast("فقط الصور وملفات PDF ", ctx)
                        }
                        0 -> {
                            toast("عدد الصفحات في رصيدك غير كافي", ctx)
                        }
                    }
                }
                else -> {
                    uploadOCRStatus.value = false
                    uploadOCRError.value = true
                    toast("حدث خطآ يرجى اعادة المحاولة ", ctx)
                }
            }
        }
    }

    /**
     * Compares the server's Android version with the build's versionCode. A forced update is
     * flagged only when the server requires it and its version is newer.
     */
    fun getAppVersion() {
        // Version code of this build
        val versionCode = 175
        viewModelScope.launch {
            val response = homeDataSource.getAppVersion()
            when (response) {
                is RepoSuccessResponse -> {
                    // android must be non-null. With forceUpdate true and version "176", 176 > 175
                    // gives true; with version "175" the result is false, so an equal version
                    // never forces an update.
                    if (response.body.android!!.forceUpdate) {
                        isForceUpDate.value =
                            response.body.android.version.toInt() > versionCode
                        // The same flag is passed to the data source, so code outside this view
                        // model can read the decision.
                        homeDataSource.isForceUpdate(isForceUpDate.value!!)
                    } else {
                        isForceUpDate.value = false
                        homeDataSource.isForceUpdate(false)
                    }

                }

                is RepoEmptyResponse -> {
                    // After the optional 7000 logout, an empty reply clears the flag in both the
                    // data source and the LiveEvent.
                    if (response.error.code == 7000) {
                        toast(ctx.getString(R.string.another_device_msg), ctx)
                        logOut(ctx)
                    }
                    homeDataSource.isForceUpdate(false)
                    isForceUpDate.value = false
                }

                is RepoErrorResponse -> {
                    // An error reply clears only the LiveEvent and leaves the data source's flag
                    // unchanged.
                    isForceUpDate.value = false
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a new fixed list of six services on every call. The first item passes
     * rounded_check_white as both drawable arguments. The other five pass no_value_shape and then
     * rounded_check_white.
     */
    fun getListService(): ArrayList<PaymentServiceItem> {
        val checkRounded = R.drawable.rounded_check_white
        val arrowRounded = R.drawable.no_value_shape
        val list = ArrayList<PaymentServiceItem>()
        list.add(PaymentServiceItem("التدقيق الإملائي البسيط", checkRounded, checkRounded))
        list.add(PaymentServiceItem("التدقيق الإملائي المتطور", arrowRounded, checkRounded))
        list.add(PaymentServiceItem("التدقيق النحوي (قواعد) ", arrowRounded, checkRounded))
        list.add(PaymentServiceItem("تحسينات الصياغة", arrowRounded, checkRounded))
        list.add(PaymentServiceItem("التشكيل التلقائي", arrowRounded, checkRounded))
        list.add(PaymentServiceItem("تدقيق الآيات القرآنية ", arrowRounded, checkRounded))
        return list
    }

}
