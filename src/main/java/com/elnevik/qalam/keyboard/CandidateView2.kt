/*
 * Builds the keyboard's candidate strip: a row of three prediction fields, a spell-check card area
 * with a mistake counter, and a panel of extra text services that can be swapped in for the
 * predictions. The view inflates its layout once in init, reads the login token and subscription
 * state through Koin-injected data sources, and routes every click to the
 * QalamArabicInputMethodService passed to setService. Taps on predictions, the correction card and
 * the icon call that service and log an analytics event. Taps on the extra-service list go through
 * onItemClick, which checks the token, expiry and per-service flags before it calls a remote
 * endpoint or rewrites the selection locally. Replies are observed on the main thread and replace
 * the service's selected text, so setService must be called before any extra service is used.
 */
package com.elnevik.qalam.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elnevik.qalam.QalamApplication
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.keyboard.adapters.ExtraServiceAdapter
import com.elnevik.qalam.models.ExtraServicesRequest
import com.elnevik.qalam.models.TashkeelResponse
import com.elnevik.qalam.models.TawtheeqResponse
import com.elnevik.qalam.remote.RequestController
import com.elnevik.qalam.utils.CardsButton
import com.elnevik.qalam.utils.FirebaseAnalyticsLogger
import com.elnevik.qalam.utils.getHmacHash
import com.elnevik.qalam.utils.toast
import com.elnevik.qalam.utils.unaccent

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.runBlocking

import org.koin.java.KoinJavaComponent

import retrofit2.adapter.rxjava2.Result

/**
 * The view keeps storedToken, which gates onItemClick, and count, the last mistake count. It also
 * holds references to child views that init looks up once.
 */
@SuppressLint("ViewConstructor", "InflateParams")
class CandidateView2(context: Context) :
    LinearLayout(context), ExtraServiceAdapter.OnItemClickListener {

    /**
     * Shows the animated icon and also acts as the button that opens the checker view.
     */
    private var qalamGif: SimpleDraweeView? = null
    /**
     * Filled only when Fresco reports the final image, so startQalamAnim does nothing until the
     * drawable has loaded.
     */
    private var animatable: Animatable? = null
    private var cardCheckerContainer: ViewGroup? = null
    /**
     * Assigned in init before its click listener is set. The correction it applies is read from
     * the button itself at click time.
     */
    lateinit var btnCorrectAction: CardsButton
    private var tvMistakesCount: TextView? = null

    /**
     * Null until setService is called. Clicks that use ?. are ignored until then, but the
     * extra-service branches of onItemClick dereference it with !! and assume it is set.
     */
    private var service: QalamArabicInputMethodService? = null
    private var suggestions: List<String>? = null
    /**
     * Read once in init. Any extra-service request re-reads it through getToken.
     */
    private var storedToken: String = ""
    /**
     * The last value given to setMistakesCount, returned by getMistakesCount.
     */
    private var count = 0

    init {
        // Inflate Layout
        val v = inflate(context, R.layout.layout_candidates, this)

        qalamGif = v.findViewById(R.id.qalamIcon)
        cardCheckerContainer = v.findViewById(R.id.cardCheckerContainer)
        btnCorrectAction = v.findViewById(R.id.btnCorrectAction)
        tvMistakesCount = v.findViewById(R.id.tvMistakesCount)

        val extraServices = listOf(resources.getString(R.string.tashkeel_text),
            resources.getString(R.string.remove_tashkeel_text),
            resources.getString(R.string.quraan_check_label))
        val am = ExtraServiceAdapter(extraServices, context)
        v.findViewById<RecyclerView>(R.id.extraServiceRV).adapter = am
        am.setListener(this)

        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        // runBlocking holds the calling thread until the token is read. The data source must
        // return a non-null token (an empty one is allowed), since !! turns null into an exception
        // while the view is being built.
        storedToken = runBlocking { loginDataSource.getToken()!! }

        // An empty token means no login, so the not-logged-in sign is shown.
        if (storedToken.isEmpty()) {
            findViewById<TextView>(R.id.unloggedinSign).visibility = View.VISIBLE
        }

        // An expired subscription shows the same sign as being logged out, but storedToken stays
        // set. onItemClick tells the two apart so it can show a different toast.
        if (isExpired()) {
            findViewById<TextView>(R.id.unloggedinSign).visibility = View.VISIBLE
        }
        // Toggles between the prediction row and the extra-services panel and swaps the arrow
        // icon. The current state is read from candidateLayout's visibility. If it starts visible,
        // the first tap hides it, shows extraLayout and sets ic_arrow_before, and the second tap
        // restores both and sets ic_arrow_next.
        findViewById<AppCompatImageView>(R.id.extraServiceImg).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.candidateLayout).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.candidateLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.extraLayout).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.extraServiceImg).setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow_before)
                )
            } else {
                findViewById<LinearLayout>(R.id.candidateLayout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.extraLayout).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.extraServiceImg).setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow_next)
                )
            }
        }


        // Set animated drawable to the ImageView
        val typedValue = TypedValue()
        // Resolves a theme attribute to a resource id, so each keyboard theme can supply its own
        // animated drawable. Fresco loads it by resource URI, so an id N becomes "res:/N".
        context.theme.resolveAttribute(R.attr.keyboardCandidateViewGifDrawable, typedValue, true)

        val controller = Fresco.newDraweeControllerBuilder().setUri(
            Uri.parse("res:/" + typedValue.resourceId)).setControllerListener(
            object : BaseControllerListener<ImageInfo>() {
                // Auto-play is off, so the animation starts here once the image is set. The
                // Animatable is stored so startQalamAnim can replay it later.
                override fun onFinalImageSet(
                    id: String, imageInfo: ImageInfo?, anim: Animatable?
                ) {
                    animatable = anim
                    anim?.start()
                }
            }).setAutoPlayAnimations(false).build()

        qalamGif?.controller = controller


        // Card Checker views click listeners.
        btnCorrectAction.setOnClickListener {
            // The clicked CardsButton carries the correction to apply, and correction.name is what
            // gets logged.
            val correction = (it as CardsButton).correction
            service?.pickCorrection(correction)
            val bundle =
                FirebaseAnalyticsLogger.getSpellCheckerEventBundle(correction.name)
            FirebaseAnalyticsLogger.logEvent("spell_checker_card", Firebase.analytics, bundle)
        }
        // This is the same view as qalamGif, looked up again by id.
        findViewById<SimpleDraweeView>(R.id.qalamIcon)?.setOnClickListener {
            service?.goToQalamCheckerView()
            val bundle = FirebaseAnalyticsLogger.getSpellCheckerQalamIconClickedEventBundle("TRUE")
            FirebaseAnalyticsLogger
                .logEvent("spell_checker_qalam_icon_clicked", Firebase.analytics, bundle)

        }
        // Blank or whitespace-only text is ignored, so empty prediction slots neither change the
        // input nor log an event. The second and third slots follow the same pattern, labelled
        // SECOND and THIRD.
        findViewById<TextView>(R.id.first_prediction).setOnClickListener {
            val clickedField = (it as TextView).text.toString()
            if (clickedField.trim().isNotEmpty()) {
                service?.pickSuggestion(clickedField)

                val bundle =
                    FirebaseAnalyticsLogger.getAutoCompleteEventBundle(
                        clickedField,
                        "FIRST"
                    )
                FirebaseAnalyticsLogger
                    .logEvent("auto_completion_suggestion", Firebase.analytics, bundle)
            }
        }
        findViewById<TextView>(R.id.second_prediction).setOnClickListener {
            val clickedField = (it as TextView).text.toString()
            if (clickedField.trim().isNotEmpty()) {
                service?.pickSuggestion(clickedField)

                val bundle =
                    FirebaseAnalyticsLogger.getAutoCompleteEventBundle(
                        clickedField,
                        "SECOND"
                    )
                FirebaseAnalyticsLogger
                    .logEvent("auto_completion_suggestion", Firebase.analytics, bundle)
            }
        }
        findViewById<TextView>(R.id.third_prediction).setOnClickListener {
            val clickedField = (it as TextView).text.toString()
            if (clickedField.trim().isNotEmpty()) {
                service?.pickSuggestion(clickedField)

                val bundle =
                    FirebaseAnalyticsLogger.getAutoCompleteEventBundle(
                        clickedField,
                        "THIRD"
                    )
                FirebaseAnalyticsLogger
                    .logEvent("auto_completion_suggestion", Firebase.analytics, bundle)
            }
        }
    }

    fun setService(listener: QalamArabicInputMethodService) {
        service = listener
    }

    fun startQalamAnim() {
        animatable?.start()
    }

    /**
     * Zero makes the counter INVISIBLE, which keeps its space, and collapses the card container
     * with GONE. Any other value, negatives included, shows both. For example, 3 sets the text to
     * "3" and makes both visible.
     */
    fun setMistakesCount(count: Int) {
        this.count = count
        tvMistakesCount?.text = count.toString()
        if (count == 0) {
            showMistakeCounter(false)
            showCardsContainer(false)
        } else {
            showMistakeCounter(true)
            showCardsContainer(true)
        }
    }

    private fun showCardsContainer(isShow: Boolean) {
        if (isShow) {
            cardCheckerContainer?.visibility = View.VISIBLE
        } else
            cardCheckerContainer?.visibility = View.GONE
    }

    fun getMistakesCount() = count

    private fun showMistakeCounter(show: Boolean) {
        if (show) {
            tvMistakesCount?.visibility = View.VISIBLE
        } else {
            tvMistakesCount?.visibility = View.INVISIBLE
        }
    }

    /**
     * Only resets the stored list and requests a redraw. The three prediction TextViews keep their
     * text.
     */
    fun clear() {
        suggestions = emptyList()
        invalidate()
    }

    /**
     * Checks run in this order: token present, subscription not expired, service flag enabled,
     * then selection non-empty. Each failure shows its own toast. The item index follows the order
     * of the extraServices list in init: 0 and 1 need the tashkeel flag and 2 needs the tawtheeq
     * flag. Every check makes a blocking data-source call on the calling thread.
     */
    override fun onItemClick(item: Int) {

        if (storedToken.isNotEmpty()) {
            if (isExpired()) {
                toast(resources.getString(R.string.should_subscribe), context)
            } else {
                when (item) {
                    0 -> {
                        if (isTashkeel()) {
                            if (service!!.selectedText.isNotEmpty()) {
                                makeTashkeel(service!!.selectedText)
                            } else {
                                toast(resources.getString(R.string.please_select_text), context)
                            }
                        } else {
                            toast(resources.getString(R.string.should_subscribe_to_service),
                                context)
                        }

                    }
                    // Done locally with unaccent on the selected text, with no network request.
                    1 -> {
                        if (isTashkeel()) {
                            if (service!!.selectedText.isNotEmpty()) {
                                val txt = service!!.selectedText
                                service!!.changeSelectionText(unaccent(txt))
                            } else {
                                toast(resources.getString(R.string.please_select_text), context)
                            }
                        } else {
                            toast(resources.getString(R.string.should_subscribe_to_service),
                                context)
                        }

                    }
                    2 -> {
                        if (isTawthheq()) {
                            if (service!!.selectedText.isNotEmpty()) {
                                tawtheeq(service!!.selectedText)
                            } else {
                                toast(resources.getString(R.string.please_select_text), context)
                            }
                        } else {
                            toast(resources.getString(R.string.should_subscribe_to_service),
                                context)
                        }
                    }
                    else -> {
                        // Indexes beyond the three listed services only log.
                        Log.e("e", "")
                    }
                }
            }
        } else {
            toast(resources.getString(R.string.should_login), context)

        }
    }

    /**
     * Sends getHmacHash(text), a bearer token from getToken (which also refreshes storedToken) and
     * the service's UUID with the text. The request runs on the io scheduler, and the reply is
     * observed on the main thread, where changeSelectionText is called.
     */
    private fun makeTashkeel(text: String) {
        RequestController.getInstance(QalamApplication.getInstance().getClient())
            .tashkeel(getHmacHash(text),
                getToken(),
                ExtraServicesRequest(service!!.getUUIDString(), text)).observeOn(
                AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : SingleObserver<Result<TashkeelResponse>> {
                override fun onSubscribe(d: Disposable) {
                    Log.e("onSubscribe ", "TASHKEEL")
                }

                override fun onSuccess(t: Result<TashkeelResponse>) {
                    try {
                        val result = t.response()?.body()
                        // The selection is checked again when the reply arrives, so if it was
                        // cleared in the meantime the result is dropped. A null body or null text
                        // hits !!, and the catch below only logs it.
                        if (service!!.selectedText.isNotEmpty()) {
                            service!!.changeSelectionText(result!!.text!!)
                        }

                    } catch (e: Exception) {
                        Log.e("e", "")
                    }
                }

                // Network failures are only logged, and the user sees no message.
                override fun onError(e: Throwable) {
                    Log.e("onError ", "TASHKEEL")
                }

            })
    }

    /**
     * Follows the same request and threading flow as makeTashkeel, but uses the tawtheeq endpoint.
     */
    private fun tawtheeq(text: String) {
        RequestController.getInstance(QalamApplication.getInstance().getClient())
            .tawtheeq(getHmacHash(text),
                getToken(),
                ExtraServicesRequest(service!!.getUUIDString(), text)).observeOn(
                AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : SingleObserver<Result<TawtheeqResponse>> {
                override fun onSubscribe(d: Disposable) {
                    Log.e("onSubscribe ", "TAWTHEEQ")
                }

                override fun onSuccess(t: Result<TawtheeqResponse>) {
                    try {
                        val result = t.response()?.body()
                        if (service!!.selectedText.isNotEmpty()) {
                            // Only the first suggestion is used. If its matchedTextAyaModern is
                            // null, nothing changes and no toast appears. A null suggestions list
                            // shows cannot_find_ayah. An empty list makes [0] throw, which reaches
                            // the catch and shows the same toast.
                            if (result!!.suggestions != null) {
                                val response = result.suggestions!![0]!!
                                if (response.matchedTextAyaModern != null) {
                                    service!!.changeSelectionText(response.matchedTextAyaModern!!)
                                }
                            } else {
                                val message = resources.getString(R.string.cannot_find_ayah)
                                toast(message, context)

                            }
                        }

                    } catch (e: Exception) {
                        // Any exception here, including a null body, ends in the same
                        // cannot_find_ayah toast.
                        val message = resources.getString(R.string.cannot_find_ayah)
                        toast(message, context)
                        Log.e("e", "")
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("onError ", "TAWTHEEQ")
                }

            })
    }

    /**
     * This reads the token again and overwrites storedToken, so later login checks in onItemClick
     * see the refreshed value. Example: a stored token "abc" yields "Bearer abc".
     */
    fun getToken(): String {
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        storedToken = runBlocking { loginDataSource.getToken()!! }
        return "Bearer $storedToken"
    }

    /**
     * Injects and blocks on every call, with no caching, so each onItemClick sees the current
     * expiry state.
     */
    private fun isExpired(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking { homeDataSource.isUserExpired() }

    }

    /**
     * Per-service flag for item 2, read fresh on each click with a blocking call.
     */
    private fun isTawthheq(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking { homeDataSource.isTawtheeq() }

    }

    /**
     * Flag shared by items 0 and 1, read fresh on each click with a blocking call.
     */
    private fun isTashkeel(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking { homeDataSource.isTashKeel() }

    }

}
