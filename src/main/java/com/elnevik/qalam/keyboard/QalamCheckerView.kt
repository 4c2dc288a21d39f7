package com.elnevik.qalam.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.viewpager.widget.ViewPager

import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elnevik.qalam.QalamApplication
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.keyBoardApp.data.login.RefreshTokeResponse
import com.elnevik.qalam.models.EmptyRes
import com.elnevik.qalam.models.FlaggedToken
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.Results
import com.elnevik.qalam.models.SpellCheckerRequest
import com.elnevik.qalam.models.Suggestion
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.RefreshToken
import com.elnevik.qalam.remote.RequestController
import com.elnevik.qalam.keyboard.adapters.CardsViewLegacyPagerAdapter
import com.elnevik.qalam.utils.CardsButton
import com.elnevik.qalam.utils.FirebaseAnalyticsLogger
import com.elnevik.qalam.utils.getHmacHash
import com.elnevik.qalam.utils.toast

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.runBlocking

import me.relex.circleindicator.CircleIndicator

import org.koin.java.KoinJavaComponent.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

class QalamCheckerView(context: Context) : LinearLayout(context) {
    lateinit var results: Results
    private var service: QalamArabicInputMethodService? = null
    lateinit var viewPager: RtlViewPager
    lateinit var viewNoMistakes: View
    lateinit var text: String
    var UUIDString: String = ""
    lateinit var circleIndicator: CircleIndicator

    init {
        UUIDString = "${SimpleDateFormat("ddMMyyyy").format(Date())}-5172-4f76-9454-9ff411a1b1b0"
        val ctw = ViewPumpContextWrapper.wrap(context)
        View.inflate(ctw, R.layout.view_qalam_checker_results, this).apply {
            viewPager = findViewById(R.id.viewPager)
            circleIndicator = findViewById(R.id.circleIndicator)
            viewNoMistakes = findViewById(R.id.viewNoMistakes)
            val image_icon = findViewById<ProgressBar>(R.id.qalamIcon)
            image_icon.bringToFront()
        }
    }

    fun setService(listener: QalamArabicInputMethodService) {
        service = listener
        Log.e("", "")
    }

    fun bindCheckerView(text: String) {
        this.text = text
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val pos = position
                if (pos < results.flagged_tokens!!.size) {
                    selectItem(pos)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

            getSpellChecker(SpellCheckerRequest(text))

    }
    fun getSpellChecker(spellCheckerRequest: SpellCheckerRequest) {
        val inputType = service!!.currentInputEditorInfo
        // No spell checking inside password fields
        if (isPasswordInput(inputType.inputType)) {
            return
        }
        val client = RequestController.getInstance(QalamApplication.getInstance().getClient())
        val loginDataSource: LoginDataSource by inject()
        val storedToken = runBlocking {(loginDataSource.getToken())}
        val token = "Bearer"+" "+ storedToken
        if (storedToken!!.isEmpty() || isExpired()) {
            client.spellCheckerRequest(spellCheckerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : SingleObserver<Result<NewCheckerResponse>> {
                    override fun onSubscribe(d: Disposable) {
                        Log.d("wowow", "onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        Log.d("wowow", e.message + "Dadas")
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSuccess(t: Result<NewCheckerResponse>) {
                        val image_icon = findViewById<ProgressBar>(R.id.qalamIcon)
                        image_icon.visibility= View.GONE
                        try {
                            results = t.response()?.body()!!.spellCheckResponse?.results!!
                            if (results.flagged_tokens!!.size > 0) {
                                for (item in results.flagged_tokens!!) {
                                    item!!.setType("Spell")
                                }

                                val adapter = CardsViewLegacyPagerAdapter(context,results.flagged_tokens,isLoggedIn(),isExpired())
                                adapter.setIOnItemClickListener(CardsViewLegacyPagerAdapter.IOnItemClickListener {
                                        view, position ->
                                    val btnCard = view.findViewById<CardsButton>(R.id.btnCard)
                                    pickItem(text, viewPager.currentItem, btnCard.text.toString(), results.flagged_tokens!!)
                                })

                                viewPager.adapter = adapter
                                circleIndicator.setViewPager(viewPager)
                                viewNoMistakes.visibility = View.GONE
                                viewPager.visibility = View.VISIBLE
                                circleIndicator.visibility = View.VISIBLE
                                circleIndicator.scrollTo(0,0)
                                if (viewPager.childCount == 1) {
                                    selectItem(viewPager.currentItem)
                                }
                            } else {
                                val flaggedResponse = results.flagged_tokens!!.sortedBy { it!!.start_index }
                                val adapterV2 = CardsViewLegacyPagerAdapter(context,flaggedResponse,isLoggedIn(),isExpired())
                                viewPager.adapter = adapterV2
                                viewPager.adapter?.notifyDataSetChanged()
                                circleIndicator.setViewPager(viewPager)
                                viewNoMistakes.visibility = View.VISIBLE
                                viewPager.visibility = View.GONE
                                circleIndicator.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val adapterV2 = CardsViewLegacyPagerAdapter(context, ArrayList<FlaggedToken>(),isLoggedIn(),isExpired())
                            viewPager.adapter = adapterV2
                            viewPager.adapter?.notifyDataSetChanged()
                            circleIndicator.setViewPager(viewPager)
                            viewNoMistakes.visibility = View.VISIBLE
                            viewPager.visibility = View.GONE
                            circleIndicator.visibility = View.GONE
                        }
                    }

                })
        } else {
            client.userSpellCheckerRequest(getHmacHash(spellCheckerRequest.text),token,UserCheckerRequest(UUIDString,spellCheckerRequest.text))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : SingleObserver<Result<NewCheckerResponse>> {
                    override fun onSubscribe(d: Disposable) {
                        Log.d("wowow", "onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        refreshToken(spellCheckerRequest)
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSuccess(t: Result<NewCheckerResponse>) {
                        val image_icon = findViewById<ProgressBar>(R.id.qalamIcon)
                        image_icon.visibility= View.GONE
                        try {
                            val response = t.response()?.body()
                            // 401 means the access token expired
                            if (t.response()!!.code() == 401){
                                refreshToken(spellCheckerRequest)
                            }else{
                                Log.e("success ", "${spellCheckerRequest.text} ${getHmacHash(spellCheckerRequest.text)} $UUIDString")
                                val totalMistakes = (response?.termSuggestions?.size ?:0) + (response?.grammarResponse?.results?.flagged_tokens?.size ?:0) + (response?.spellCheckResponse?.results?.flagged_tokens?.size ?:0) + (response?.phrasingResponse?.results?.flagged_tokens?.size ?:0)
                                if (totalMistakes >0){
                                var flaggedResults: MutableList<FlaggedToken> = ArrayList()
                                if(response?.spellCheckResponse?.results?.flagged_tokens != null){
                                    for (item in response.spellCheckResponse!!.results!!.flagged_tokens!!){
                                        item!!.setType("Spell")
                                        flaggedResults.add(item)
                                    }
                                }
                                    if(response?.grammarResponse!!.results!!.flagged_tokens != null){
                                        for (item in response!!.grammarResponse!!.results!!.flagged_tokens!!) {
                                            item!!.setType("Grammar")
                                            flaggedResults.add(item)
                                        }
                                    }
                                    if(response!!.phrasingResponse!!.results!!.flagged_tokens != null){
                                        for (item in response.phrasingResponse!!.results!!.flagged_tokens!!) {
                                            item!!.setType("Phrasing")
                                            flaggedResults.add(item)
                                        }
                                    }
                                    if (response.termSuggestions != null){
                                        for (item in response.termSuggestions!!){
                                            val suggestion = Suggestion(0,listOf(item!!.original),item.replacement)
                                            flaggedResults.add(FlaggedToken(item.to,item.original,item.from,listOf(suggestion),"Term"))
                                        }
                                    }
                                    if (flaggedResults.size > 1) {
                                        flaggedResults.sortBy { it.start_index }
                                    }
                                    results = Results(flaggedResults)
                                    val adapter = CardsViewLegacyPagerAdapter(context,flaggedResults,isLoggedIn(),isExpired())
                                    adapter.setIOnItemClickListener(CardsViewLegacyPagerAdapter.IOnItemClickListener {
                                            view, position ->
                                        val btnCard = view.findViewById<CardsButton>(R.id.btnCard)
                                        pickItem(text, viewPager.currentItem, btnCard.text.toString(), flaggedResults)
                                    })
                                    adapter.setOnAddClickListener(CardsViewLegacyPagerAdapter.onAddClick { view, position ->
                                        addToDic(position, text)
                                    })
                                    adapter.setOnIgnoreClickListener(CardsViewLegacyPagerAdapter.onIgnoreClick { view, position ->
                                        ignoreWord(position,text)
                                    })
                                    viewPager.adapter = adapter
                                    circleIndicator.setViewPager(viewPager)
                                    circleIndicator.scrollTo(0,0)
                                    viewNoMistakes.visibility = View.GONE
                                    viewPager.visibility = View.VISIBLE
                                    circleIndicator.visibility = View.VISIBLE
                                    if (viewPager.childCount == 1) {
                                        selectItem(viewPager.currentItem)
                                    }
                                }else{
                                    val flaggedResponse = results.flagged_tokens
                                    val adapterV2 = CardsViewLegacyPagerAdapter(context, flaggedResponse,isLoggedIn(),isExpired())
                                    viewPager.adapter = adapterV2
                                    viewPager.adapter?.notifyDataSetChanged()
                                    circleIndicator.setViewPager(viewPager)
                                    viewPager.visibility = View.GONE
                                    circleIndicator.visibility = View.GONE
                                    viewNoMistakes.visibility = View.VISIBLE
                                }
                            }

                        } catch (e: Exception) {
                            Log.e("e",e.toString())

                        }
                    }

                })
        }
    }


     fun selectItem(pos: Int) {
        val flaggedResponse = results.flagged_tokens!!.sortedBy { it!!.start_index }
        val start_index =  results.flagged_tokens!![pos]!!.start_index
        val end_index =  results.flagged_tokens!![pos]?.end_index
        val ic: InputConnection? = service?.currentInputConnection

        // Select word
        ic?.setSelection(start_index!!, end_index?.plus(1)!!)
    }

    fun pickItem(
        text: String,
        pos: Int,
        selectedWord: String,
        suggestions: List<FlaggedToken?>
    ) {

        service?.currentInputConnection?.setComposingRegion(
            suggestions[pos]?.start_index!!,
            suggestions[pos]?.end_index?.plus(1)!!
        )
        service?.currentInputConnection?.setComposingText(selectedWord, text.length + 1)
        service?.currentInputConnection?.finishComposingText()
        val firebase = Firebase.analytics
        val bundle = FirebaseAnalyticsLogger.getSpellCheckerQalamIconEventBundle("is_clicked",text,pos)
        FirebaseAnalyticsLogger.logEvent("spell_checker_qalam_icon", firebase, bundle)

        this.text = service?.getTextBeforeAfterCursor()!!
        getSpellChecker(SpellCheckerRequest(this.text))
    }

    fun addToDic(position: Int,text: String){
        val client = RequestController.getInstance(QalamApplication.getInstance().getClient())
        val loginDataSource: LoginDataSource by inject()
        val token = "Bearer"+" "+ runBlocking {(loginDataSource.getToken())}
        client.addToDictionary(token, results.flagged_tokens?.get(position)?.original_word)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleObserver<Result<EmptyRes>> {
                override fun onSubscribe(d: Disposable) {
                    Log.e("e","")
                }
                override fun onError(e: Throwable) {
                    Log.e("e","")
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(t: Result<EmptyRes>) {
                    val message = context.getString(R.string.add_to_dic_success)
                    message.toast(context)
                    getSpellChecker(SpellCheckerRequest(text))
                }
            })
    }

    fun ignoreWord(position: Int,text: String){
        val client = RequestController.getInstance(QalamApplication.getInstance().getClient())
        val loginDataSource: LoginDataSource by inject()
        val token = "Bearer"+" "+ runBlocking {(loginDataSource.getToken())}
        client.ignoreWord(token,UUIDString, results.flagged_tokens?.get(position)?.original_word)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleObserver<Result<EmptyRes>> {
                override fun onSubscribe(d: Disposable) {
                    Log.e("e","")
                }
                override fun onError(e: Throwable) {
                    Log.e("e","")
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(t: Result<EmptyRes>) {
                    val message = "تم تجاهل التصحيح بنجاح"
                    message.toast(context)
                    getSpellChecker(SpellCheckerRequest(text))
                }
            })
    }

    fun refreshToken(spellCheckerRequest: SpellCheckerRequest){
        val loginDataSource: LoginDataSource by inject()
        val refreshToken = runBlocking {(loginDataSource.getRefreshToken())}
        val modelClient = RefreshToken.RetrofitClientInstance()
        if (refreshToken != null) {
            val refreshTokenCall = modelClient.retrofitInstance.getRefreshToken(refreshToken,"refresh_token","YOUR_CLIENT_ID")

            refreshTokenCall?.enqueue(object : Callback<RefreshTokeResponse> {
                override fun onResponse(call: Call<RefreshTokeResponse>, response: Response<RefreshTokeResponse>) {
                    if (response.isSuccessful) {
                        val model = response.body()
                        runBlocking{
                            loginDataSource.saveToken(model?.id_token!!)
                        }
                        getSpellChecker(spellCheckerRequest)
                    }
                }
                override fun onFailure(call: Call<RefreshTokeResponse>, t: Throwable) {
                    Log.e("e","")
                }
            })
        }
    }

    fun isLoggedIn(): Boolean{
        val loginDataSource: LoginDataSource by inject()
        val token = runBlocking {(loginDataSource.getToken())}
        return token!!.isNotEmpty()}

    fun isExpired(): Boolean{
        val homeDataSource: HomeDataSource by inject()
        return runBlocking {(homeDataSource.isUserExpired())}
    }

    private fun isPasswordInput(inputType: Int): Boolean {
        val classAndVariation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return inputType == TYPE_TEXT_VARIATION_PASSWORD ||
            classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
            classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
            classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
            classAndVariation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    }
}
