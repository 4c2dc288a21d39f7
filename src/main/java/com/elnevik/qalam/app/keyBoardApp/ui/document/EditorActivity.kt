/*
 * Runs a document editor screen built on two text views: editingArea, where typing happens and
 * check results are drawn as coloured clickable spans and listed in a correction list, and tv,
 * which shows the same content, converted through HTML, for formatting, rephrasing and other
 * selection-based services. Each edit queues input_finish_checker, which sends the plain text for
 * checking once typing pauses. The results observer then draws the flagged tokens, and corrections
 * made from the popup, the list or fixAll rewrite the text, which queues another check. The edit
 * and rephrasing cards switch views by turning one view's text into htmlString and parsing it into
 * the other, with lastLocation, selectionStart/selectionEnd and lineLoc carrying cursor positions
 * across the swap. Going back saves through upDateDoc, and the hasUpdated observer then closes the
 * screen.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AlignmentSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.Document
import com.elnevik.qalam.app.keyBoardApp.data.document.EditNameRequest
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.app.utils.clickable
import com.elnevik.qalam.app.utils.getHmacHash
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.app.utils.unAccent
import com.elnevik.qalam.data.model.qalamsmartbar.TokenFlagType
import com.elnevik.qalam.databinding.ActivityEditorBinding
import com.elnevik.qalam.databinding.CorrectionDialogBinding
import com.elnevik.qalam.databinding.DialogChangeNameDocumentBinding
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.models.ExtraServicesRequest
import com.elnevik.qalam.models.FlaggedToken
import com.elnevik.qalam.utils.HtmlUtils
import com.elnevik.qalam.utils.SpannableStyle
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

/**
 * The activity is its own listener four times over: onItemClick(position, action) takes card
 * buttons from the correction list, onTouch takes touches on editingArea, onItemClick(action)
 * takes the expired-account dialog's choice, and onTextPick receives the text chosen in
 * RephrasingDialog.
 */
class EditorActivity : QalamBaseActivity(), EditorDocumentAdapter.OnItemClickListener,
    View.OnTouchListener, AccountExpiredDialog.OnItemClickListener, RephrasingDialog.PickText {
    lateinit var binding: ActivityEditorBinding

    /**
     * Popup for a single flagged token. showCorrectionDialog fills and places it; touches,
     * scrolling, a closing keyboard and every newly drawn result dismiss it.
     */
    lateinit var window: PopupWindow

    /**
     * Second popup, filled by showPaymentPopup; every place in this class that dismisses window
     * also dismisses this one.
     */
    lateinit var window1: PopupWindow

    private lateinit var document: Document

    /**
     * Text offset used to put the cursor back after a view swap or text reset. The checker, the
     * mode switches, the alignment buttons, tv clicks and the correction popup all assign it, so
     * its meaning at any moment depends on whichever wrote it last.
     */
    var lastLocation = 0

    /**
     * Set once the first RephrasingDialog is shown; while it stays true, later rephrasingRes
     * values only hide the loading dialog.
     */
    var isReph = false

    var tamam = true

    internal val documentViewModel: DocumentViewModel by viewModel()

    /**
     * Handed to RephrasingDialog as it stands; this class never assigns it.
     */
    var rephID = ""

    /**
     * Local visible bounds of the popup content, measured in showCorrectionDialog;
     * calculatePopupLocation reads its height.
     */
    private val cbounds = Rect()

    /**
     * Filled in onCreate and sent in every ExtraServicesRequest.
     */
    var UUIDString = ""

    /**
     * List index of the card last corrected through the Fix action; the results observer scrolls
     * back to it when it reopens the list.
     */
    var lastCardPosition = 0

    /**
     * True from an edit until a result has been drawn. input_finish_checker only sends text while
     * it is true, so checker runs still pending when a result is drawn do nothing.
     */
    var isLastEditable = false

    /**
     * True while there is typing newer than the last check request. The checker clears it when
     * sending, any edit sets it again, and the results observer draws tokens only while it is
     * false, so results for outdated text are not painted onto newer text.
     */
    var isEditable = true

    /**
     * Wall-clock milliseconds of the latest editingArea change, compared by input_finish_checker.
     */
    var last_text_edit: Long = 0

    /**
     * Server id of the open document, set when editorDocument delivers; every check, rename and
     * dictionary call sends it.
     */
    var documentId = ""

    /**
     * Reused as the return value of calculatePopupLocation, so each call overwrites the Point an
     * earlier caller got back.
     */
    private val currLoc = Point()

    /**
     * Screen reference point of the popup content, set in showCorrectionDialog right after the
     * popup is first shown and read by calculatePopupLocation.
     */
    private val startLoc = Point()

    /**
     * PopupWindow.update treats -1 for width or height as keep the current size, so the update
     * calls here move the popups without resizing them.
     */
    private val DEFAULT_WIDTH = -1

    private val DEFAULT_HEIGHT = -1

    /**
     * editingArea's selection saved when the edit or rephrasing card is tapped, -1 meaning never
     * saved; keepShowKeyboard restores it in editingArea and the mode switches apply it to tv.
     */
    private var selectionStart = -1
    private var selectionEnd = -1
    /**
     * Flagged tokens of the last result that was drawn.
     */
    private var data: List<FlaggedToken>? = null
    /**
     * Token last opened in the popup or the list; the list's Ignore and Add actions build their
     * context text from it.
     */
    private var wrongText: FlaggedToken? = null

    /**
     * Start offset of the token last opened in the popup; the cursor returns here after a result
     * is drawn, after a verse replacement, and in setText when editingArea has no selection.
     */
    var lineLoc = 0

    /**
     * Milliseconds between an edit and its queued checker run; the checker also tests against
     * delay minus 500, i.e. 1500 ms.
     */
    var delay: Long = 2000

    /**
     * Built while the activity object is constructed, on the main thread, so input_finish_checker
     * runs on the UI thread and may touch views.
     */
    var handler = Handler()

    // Runs the spell check once typing has paused
    val input_finish_checker = Runnable {
        // Worked case: edits at 0 ms and 1000 ms queue runs at 2000 and 3000 ms. The first finds
        // 2000 > 1000 + 1500 false and does nothing; the second passes and sends the text. No
        // check is sent while tv is shown or once a result has cleared isLastEditable.
        if (binding.nestedTextView.visibility == View.GONE &&
            System.currentTimeMillis() > last_text_edit + delay - 500 && isLastEditable
        ) {
            Log.e("input_finish_checker", ":  teest")
            isEditable = false
            lastLocation = binding.editingArea.selectionEnd
            documentViewModel.getSpellChecker(documentId, binding.editingArea.text.toString())
        }
    }

    data class item(
        val start: Int,
        val end: Int
    )


    /**
     * Latest HTML form of the content. It is set from a document loaded as HTML, on each mode
     * switch and formatting change; while empty, mode switches copy tv's text directly and
     * onBackPressed saves plain text instead of HTML.
     */
    var htmlString = ""

    /**
     * Tint of toolbar buttons in their unselected state; selected buttons are tinted white.
     */
    val color = Color.parseColor("#424242")

    /**
     * Shared by the results observer, which submits lists to it, and by onItemClick and fixAll,
     * which read currentList. isExpired() is read once, when the activity object is constructed.
     */
    val editorDocumentAdapter = EditorDocumentAdapter(this, isExpired())

    /**
     * Converts a dp value with the screen's density; the layout listener uses it for its 200 dp
     * threshold, which is 550 px at density 2.75.
     */
    fun dpToPx(context: Context, valueInDp: Float): Float {
        val displayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, valueInDp, displayMetrics
        )
    }

    /**
     * Counts whitespace-separated words in tv's selection: a selection holding two words separated
     * by a double space and a third after a line break gives 3. A selection of only spaces trims
     * to empty, and splitting an empty string yields one element, so it counts as 1.
     */
    fun calculateWords(): Int {

        return selectedText()
            .trim().split("\\s+".toRegex()).size

    }

    /** tv's selected text; a selection dragged backwards has its start after its end. */
    fun selectedText(): String = binding.tv.text.toString()
        .substring(minOf(binding.tv.selectionStart, binding.tv.selectionEnd), maxOf(binding.tv.selectionStart, binding.tv.selectionEnd))


    /**
     * Wires every view listener and LiveData observer. keepShowKeyboard runs as soon as the layout
     * is set, so editingArea holds focus before the document arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        keepShowKeyboard()


        // The three writing cards share one gate: no access for expired or teaser accounts, then a
        // non-empty selection in tv, then a minimum word count (2 here, 10 for cardTa7sen, 2 for
        // cardLamseh). Only then is the card's listener object invoked with the tapped view.
        binding.cardTabse6.setSafeOnClickListener {
            if (isExpired() || isTeaser()) {

                val text = resources.getString(R.string.should_subscribe)
                text.toast(this@EditorActivity)

            } else {
                if (binding.tv.hasSelection()) {

                    if (calculateWords() < 2) {

                        val text = resources.getString(R.string.arrange_min)
                        text.toast(this@EditorActivity)

                    } else {

                        val promptsList = mutableListOf<String>()
                        promptsList.add(resources.getString(R.string.arranging_the_words))
                        promptsList.add(resources.getString(R.string.correcting_placement_punctuation))

                        RephrasingClickListener(this@EditorActivity)(it)

                    }

                } else {
                    val text = resources.getString(R.string.please_select_text)
                    showCustomToast(text, R.layout.custom_toast_message)
                }
            }
        }

        // Same gate as cardTabse6, with a minimum of ten words.
        binding.cardTa7sen.setSafeOnClickListener {
            if (isExpired() || isTeaser()) {

                val text = resources.getString(R.string.should_subscribe)
                text.toast(this@EditorActivity)

            } else {
                if (binding.tv.hasSelection()) {


                    if (calculateWords() < 10) {

                        val text = resources.getString(R.string.enhance_min)
                        text.toast(this@EditorActivity)

                    } else {

                        val promptsList = mutableListOf<String>()
                        promptsList.add(resources.getString(R.string.improves_language_style_form))
                        promptsList.add(resources.getString(R.string.corrects_spelling_punctuation))
                        promptsList.add(resources.getString(R.string.enhances_word_choice))

                        EnhancingClickListener(this@EditorActivity)(it)


                    }

                } else {
                    val text = resources.getString(R.string.please_select_text)
                    showCustomToast(text, R.layout.custom_toast_message)
                }
            }
        }

        // Same gate as cardTabse6, with a minimum of two words.
        binding.cardLamseh.setSafeOnClickListener {
            if (isExpired() || isTeaser()) {

                val text = resources.getString(R.string.should_subscribe)
                text.toast(this@EditorActivity)

            } else {
                if (binding.tv.hasSelection()) {

                    if (calculateWords() < 2) {

                        val text = resources.getString(R.string.paraphrase_min)
                        text.toast(this@EditorActivity)

                    } else {

                        val promptsList = mutableListOf<String>()
                        promptsList.add(resources.getString(R.string.paraphrases_without_loss))
                        promptsList.add(resources.getString(R.string.paraphrases_with_addition))

                        ParaphrasingClickListener(this@EditorActivity)(it)

                    }

                } else {
                    val text = resources.getString(R.string.please_select_text)
                    showCustomToast(text, R.layout.custom_toast_message)
                }

            }
        }

        // Raises editingArea above overlapping siblings and routes its touches through onTouch,
        // which closes the popups before the view handles the event.
        binding.editingArea.bringToFront()
        binding.editingArea.setOnTouchListener(this)
            documentViewModel.run {

                // A failed request only hides the shimmer and refocuses editingArea; the
                // correction list and text keep their current state.
                errorLoading.observe(this@EditorActivity) {
                    binding.shimmerLayout.visibility = View.GONE
                    keepShowKeyboard()
                }

                // The selection is read before hideDialog. tv's selection is both the original
                // text handed to the dialog and, through onTextPick, the range that is later
                // replaced in editingArea.
                rephrasingRes.observe(this@EditorActivity) {

                    val selectedText = selectedText()


                    hideDialog()

                    if (!isReph) {
                    RephrasingDialog(
                        this@EditorActivity,
                        it,
                        documentViewModel,
                        rephID,
                        documentId,
                        selectedText,
                        this@EditorActivity
                    ).show()

                        isReph = true

                    }

                }

                // A logo tap opens the correction list unless the account counts as expired;
                // showCorrectionList itself ignores the tap while another panel is open.
                binding.imgLogo.setOnClickListener {

                    if (isExpired() && !isTeaser()) {
                        getString(R.string.should_subscribe).toast(this@EditorActivity)
                    } else showCorrectionList()

                }

                // tv never raises the soft keyboard on focus, leaving the screen to the formatting
                // and rephrasing panels.
                binding.tv.showSoftInputOnFocus = false

                // Both popups are created here, before the layout and scroll listeners further
                // down, which dismiss them, can run.
                window = PopupWindow(this@EditorActivity)

                window1 = PopupWindow(this@EditorActivity)

                // Without an ID extra nothing is loaded: document stays uninitialised and
                // documentId is never set.
                intent.getStringExtra("ID")?.let {
                    showDialog()
                    getDocDetails(it)
                }



                // An expired account gets AccountExpiredDialog with this activity as listener; its
                // PAYMENT choice arrives in onItemClick(action).
                accountExpired.observe(this@EditorActivity) {

                    binding.shimmerLayout.visibility = View.GONE

                    AccountExpiredDialog(
                        this@EditorActivity,
                        this@EditorActivity
                    ).show()

                }


                // document must be non-null here. HTML content is parsed into spans and kept in
                // htmlString; other content is set as plain text and htmlString keeps its earlier
                // value.
                editorDocument.observe(this@EditorActivity) {
                    hideDialog()
                    document = it!!
                    if (HtmlUtils.isValidHTMLTag(it.content)) {
                        htmlString = it.content.toString()
                        val text: CharSequence = HtmlUtils.htmlToSpannable(htmlString)
                        binding.editingArea.setText(text, TextView.BufferType.SPANNABLE)
                        val ss = binding.editingArea.text

                        // Colour spans from the stored HTML are dropped, so the only
                        // ForegroundColorSpans in editingArea are the error colours the results
                        // observer adds, which several handlers strip wholesale.
                        for (span in ss.getSpans(0, binding.editingArea.length(), ForegroundColorSpan::class.java)) {
                            ss.removeSpan(span)
                        }
                        binding.editingArea.text = ss


                    } else {
                        binding.editingArea.setText(it.content)
                    }
                    // setText above fires the TextWatcher, so loading a document queues a first
                    // check for about two seconds later, by which time this id is set.
                    documentId = it.id.toString()

                }


        }


        // The toolbar's back arrow takes the same save path as the system back button.
        binding.editorBack.setSafeOnClickListener {
            onBackPressed()
        }

        // Only the date part varies, so every extra-service request sent on the same day carries
        // the same value: eight ddMMyyyy digits followed by a fixed suffix.
        UUIDString =
            SimpleDateFormat("ddMMyyyy", Locale.ENGLISH).format(Date()) + "-0000-0000-0000-000000000000"


        // Rename dialog. It cannot be cancelled from outside, so only its two buttons close it;
        // the new name reaches the title through the newDocumentName observer, not here.
        binding.editNameDocument.setOnClickListener {
            val mDialogBuilder = AlertDialog.Builder(this)
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val bindingDialog = DialogChangeNameDocumentBinding.inflate(inflater)
            val layout = bindingDialog.root
            mDialogBuilder.setView(layout)
            val dialog = mDialogBuilder.create()

            bindingDialog.cancelEditDocument.setOnClickListener {
                dialog.cancel()
            }
            // document must already be loaded; reading the lateinit field earlier throws
            // UninitializedPropertyAccessException.
            bindingDialog.editTextNewNameDocument.setText(document.name)
            bindingDialog.editNameDocument.setOnClickListener {
                // An empty name shows an inline error and keeps the dialog open; nothing is sent.
                if (bindingDialog.editTextNewNameDocument.length() == 0) {
                    bindingDialog.editTextNewNameDocument.error = "الرجاء ادخال اسم الملف"
                } else {
                    documentViewModel.editDocumentName(
                        documentId,
                        EditNameRequest(bindingDialog.editTextNewNameDocument.text.toString())
                    )
                    dialog.cancel()
                }
            }
            dialog.setCancelable(false)
            dialog.show()

        }

        // Copies whichever view is on screen as plain text, so no formatting reaches the
        // clipboard.
        binding.copyContent.setOnClickListener {


            val str = if (binding.nestedTextView.visibility == View.VISIBLE) {
                binding.tv.text.toString()
            } else {
                binding.editingArea.text.toString()
            }

            val clipboard: ClipboardManager =
                this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

            val clip: ClipData = ClipData.newPlainText("label", str)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(applicationContext, "تم نسخ النص إلى الحافظة", Toast.LENGTH_SHORT).show()
        }


        // Asks for confirmation before correcting everything. Both outcomes leave fixAllBtn
        // enabled: the negative button here, the positive one at the end of fixAll.
        binding.fixAllBtn.setSafeOnClickListener {

            runOnUiThread {
                AlertDialog.Builder(this)
                    .setMessage("هل تريد تصحيح جميع الأخطاء؟")
                    .setNegativeButton("لا") { p0, _ ->
                        p0.dismiss()

                        binding.fixAllBtn.isEnabled = true
                        binding.fixAllBtn.isClickable = true


                    }
                    .setPositiveButton("نعم") { p0, _ ->

                        fixAll()
                        p0.dismiss()
                    }.create().show()
            }
        }

        documentViewModel.run {
            // Shows the name returned after a rename request.
            newDocumentName.observe(this@EditorActivity) {
                binding.documentTitle.text = it

            }

            // Tapping tv syncs the style buttons with the text around the cursor: getParagraphs
            // moves lastLocation to the start of the cursor's line, then every CharacterStyle
            // overlapping the selection widened by one character is collected, so a span starting
            // right after the cursor also counts.
            binding.tv.setOnClickListener {
               getParagraphs(binding.tv)

                val ss: Spannable

                ss = SpannableStringBuilder(binding.tv.text) as Spannable

                val list = ArrayList<Int>()

                // Underline is recorded as 6 and strikethrough as 5
                for (obj in ss.getSpans(
                    this@EditorActivity.binding.tv.selectionStart,
                    this@EditorActivity.binding.tv.selectionEnd + 1,
                    CharacterStyle::class.java
                )) {
                    // StyleSpan contributes its style value, BOLD = 1 and ITALIC = 2, so a single
                    // StyleSpan with BOLD_ITALIC adds 3 and lights neither button; the markers 5
                    // and 6 stay clear of every Typeface style value.
                    when (obj) {
                        is StyleSpan -> list.add((obj as StyleSpan).style)
                        is UnderlineSpan -> list.add(6)
                        is StrikethroughSpan -> list.add(5)
                    }
                }

                // Each button is lit when any collected span carries its style and reset
                // otherwise; a cursor inside bold but not italic text lights only buttonBold.
                if (list.contains(Typeface.BOLD)) {
                    binding.buttonBold.setBackgroundResource(R.drawable.corner_card_left)
                    binding.buttonBold.setColorFilter(Color.argb(255, 255, 255, 255))

                } else {
                    binding.buttonBold.setBackgroundResource(R.drawable.corner_card_left_white)
                    binding.buttonBold.setColorFilter(color)
                }

                if (list.contains(Typeface.ITALIC)) {
                    binding.buttonItalic.setBackgroundResource(R.drawable.shape_primary)
                    binding.buttonItalic.setColorFilter(Color.argb(255, 255, 255, 255))
                } else {
                    binding.buttonItalic.setBackgroundResource(R.drawable.shape_white)
                    binding.buttonItalic.setColorFilter(color)
                }
                if (list.contains(6)) {
                    binding.buttonUnderline.setBackgroundResource(R.drawable.shape_primary)
                    binding.buttonUnderline.setColorFilter(Color.argb(255, 255, 255, 255))
                } else {
                    binding.buttonUnderline.setBackgroundResource(R.drawable.shape_white)
                    binding.buttonUnderline.setColorFilter(color)
                }
                if (list.contains(5)) {
                    binding.buttonStrike.setBackgroundResource(R.drawable.corner_card_right)
                    binding.buttonStrike.setColorFilter(Color.argb(255, 255, 255, 255))
                } else {
                    binding.buttonStrike.setBackgroundResource(R.drawable.corner_card_right_white)
                    binding.buttonStrike.setColorFilter(color)
                }

                if (list.contains(Typeface.BOLD) && list.contains(Typeface.ITALIC) && list.contains(
                        6
                    ) && list.contains(5)
                ) {

                    binding.buttonBold.setBackgroundResource(R.drawable.corner_card_left)
                    binding.buttonBold.setColorFilter(Color.argb(255, 255, 255, 255))

                    binding.buttonItalic.setBackgroundResource(R.drawable.shape_primary)
                    binding.buttonItalic.setColorFilter(Color.argb(255, 255, 255, 255))

                    binding.buttonUnderline.setBackgroundResource(R.drawable.shape_primary)
                    binding.buttonUnderline.setColorFilter(Color.argb(255, 255, 255, 255))

                    binding.buttonStrike.setBackgroundResource(R.drawable.corner_card_right)
                    binding.buttonStrike.setColorFilter(Color.argb(255, 255, 255, 255))

                }

            }
            // Needs an active subscription, the tashkeel setting and a selection in tv. The card
            // stays unclickable until textWithTashkeel answers; the request carries
            // selectedText.getHmacHash() and the text itself.
            binding.cardTashkeel.setOnClickListener {

                if (isExpired() || isTeaser()) {

                    val text = resources.getString(R.string.should_subscribe)
                    text.toast(this@EditorActivity)

                } else {
                    if (!isTashkeel()) {
                        val text = resources.getString(R.string.disabled_feature)
                        text.toast(this@EditorActivity)
                    } else {
                        if (binding.tv.hasSelection()) {

                            binding.cardTashkeel.clickable(false)

                            val startIndex = binding.tv.selectionStart
                            val endIndex = binding.tv.selectionEnd

                            val selectedText =
                                binding.tv.text.toString().substring(startIndex, endIndex)

                            tashkeel(selectedText.getHmacHash(),
                                ExtraServicesRequest(UUIDString, selectedText)
                            )


                        } else {
                            val text = resources.getString(R.string.please_select_text)
                            showCustomToast(text, R.layout.custom_toast_message)
                        }
                    }
                }

            }

            // Re-enables the card and writes the answer over tv's current selection. The range is
            // read when the answer arrives, so a selection moved in the meantime changes what gets
            // replaced. Setting a String drops every span in tv, and the cursor goes to the old
            // start.
            textWithTashkeel.observe(this@EditorActivity) {

                binding.cardTashkeel.clickable(true)
                if (it == it) {
                    val startIndex = binding.tv.selectionStart
                    val endIndex = binding.tv.selectionEnd
                    val selectedText = binding.tv.text.toString().substring(startIndex, endIndex)
                    binding.tv.setText(binding.tv.text.toString().replaceRange(startIndex, endIndex, it))
                    binding.tv.setSelection(startIndex)
                } else {
                    val text = resources.getString(R.string.please_select_text)
                    showCustomToast(text, R.layout.custom_toast_message)
                }
            }


            // Same gate and request pattern as cardTashkeel, using the tawtheeq setting and
            // tawtheeqQuraan; the answer arrives through listSuggestionTashkeel.
            binding.cardChecking.setOnClickListener {

                if (isExpired() || isTeaser()) {

                    val text = resources.getString(R.string.should_subscribe)
                    text.toast(this@EditorActivity)

                } else {
                    if (!isTawthheq()) {
                        val text = resources.getString(R.string.disabled_feature)
                        text.toast(this@EditorActivity)

                    } else {
                        if (binding.tv.hasSelection()) {

                            binding.cardChecking.clickable(false)

                            val startIndex = binding.tv.selectionStart
                            val endIndex = binding.tv.selectionEnd
                            val selectedText = binding.tv.text.toString().substring(startIndex, endIndex)
                            tawtheeqQuraan(selectedText.getHmacHash(),
                                ExtraServicesRequest(UUIDString, selectedText)
                            )


                        } else {
                            val text = resources.getString(R.string.please_select_text)
                            showCustomToast(text, R.layout.custom_toast_message)
                        }
                    }

                }
            }

            // Re-enables cardChecking; a null or empty list shows the cannot-find toast just as a
            // first entry without a verse does.
            listSuggestionTashkeel.observe(this@EditorActivity) {

                binding.cardChecking.clickable(true)

                if (it != null && it.isNotEmpty()) {

                    // Only the first match is used. A null field gives "null", which counts as no
                    // match.
                    val ayah = it[0]?.matchedTextAyaModern.toString()

                    if (ayah != "null") {

                        val startIndex = binding.tv.selectionStart
                        val endIndex = binding.tv.selectionEnd
                        val selectedText =
                            binding.tv.text.toString().substring(startIndex, endIndex)
                        // The verse replaces tv's selection as plain text, dropping tv's spans.
                        // Both cursors then go to lineLoc, and htmlString is refreshed from tv
                        // without saving; the document is written when the user goes back.
                        binding.tv.setText(
                            binding.tv.text.toString().replaceRange(
                                startIndex,
                                endIndex,
                                ayah
                            )
                        )
                    binding.tv.setSelection(lineLoc)
                    binding.editingArea.setSelection(lineLoc)
                        htmlString = HtmlCompat.toHtml(binding.tv.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)


                    } else {
                        val text = resources.getString(R.string.cannot_find_ayah)
                        showCustomToast(text, R.layout.custom_toast_message)
                    }
                } else {
                    val text = resources.getString(R.string.cannot_find_ayah)
                    showCustomToast(text, R.layout.custom_toast_message)
                }

            }

            // Removes diacritics locally with unAccent, with no request. The result is written to
            // tv as plain text, converted to HTML and saved at once through the two-argument
            // upDateDoc.
            binding.cardRemoveTashkeel.setOnClickListener {

                if (isExpired() || isTeaser()) {

                    val text = resources.getString(R.string.should_subscribe)
                    text.toast(this@EditorActivity)

                } else {
                    if (!unTashkeel()) {
                        val text = resources.getString(R.string.disabled_feature)
                        text.toast(this@EditorActivity)
                    } else {
                        if (binding.tv.hasSelection()) {

                            val startIndex = binding.tv.selectionStart
                            val endIndex = binding.tv.selectionEnd

                            val selectedText =
                                binding.tv.text.toString().substring(startIndex, endIndex)

                            binding.tv.setText(
                                binding.tv.text.toString().replaceRange(
                                    startIndex,
                                    endIndex,
                                    selectedText.unAccent()
                                )
                            )

                            htmlString = HtmlCompat.toHtml(binding.tv.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                            upDateDoc(document.id!!, htmlString)

                            binding.tv.setSelection(startIndex)


                        } else {
                            val text = resources.getString(R.string.please_select_text)
                            showCustomToast(text, R.layout.custom_toast_message)
                        }
                    }
                }
            }

        }

        // The four style buttons share one pattern: SpannableStyle.setStyle builds styled text for
        // tv's selection, tv shows it, htmlString is regenerated from it and the document is saved
        // immediately. Without a selection a tap does nothing.
        binding.buttonBold.setOnClickListener {


            if (binding.tv.hasSelection()) {
                val startIndex = binding.tv.selectionStart
                val endIndex = binding.tv.selectionEnd
                var builder = SpannableStyle.setStyle(startIndex, endIndex, StyleSpan(Typeface.BOLD), binding.tv)
                binding.tv.setText(builder)
                binding.tv.invalidate()
                htmlString = HtmlCompat.toHtml(builder, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                documentViewModel.upDateDoc(document.id!!, htmlString)
                Log.e("HTML", "onCreate: HTML ${htmlString}")
            }

        }

        binding.buttonItalic.setOnClickListener {
            if (binding.tv.hasSelection()) {
                val startIndex = binding.tv.selectionStart
                val endIndex = binding.tv.selectionEnd
                var builder = SpannableStyle.setStyle(
                    startIndex,
                    endIndex,
                    StyleSpan(Typeface.ITALIC),
                    binding.tv
                )
                binding.tv.setText(builder)
                binding.tv.invalidate()
                htmlString = HtmlCompat.toHtml(builder, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                documentViewModel.upDateDoc(document.id!!, htmlString)

                Log.e("HTML", "onCreate: HTML ${htmlString}")

            }

        }

        binding.buttonUnderline.setOnClickListener {
            if (binding.tv.hasSelection()) {

                val startIndex = binding.tv.selectionStart
                val endIndex = binding.tv.selectionEnd
                var builder = SpannableStyle.setStyle(
                    startIndex,
                    endIndex,
                    UnderlineSpan(),
                    binding.tv
                )
                binding.tv.setText(builder)
                htmlString = HtmlCompat.toHtml(builder, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                documentViewModel.upDateDoc(document.id!!, htmlString)

                Log.e("HTML", "onCreate: HTML ${htmlString}")

            }
        }

        binding.buttonStrike.setOnClickListener {
            if (binding.tv.hasSelection()) {
                val startIndex = binding.tv.selectionStart
                val endIndex = binding.tv.selectionEnd

                var builder = SpannableStyle.setStyle(
                    startIndex,
                    endIndex,
                    StrikethroughSpan(),
                    binding.tv
                )

                binding.tv.setText(builder)
                htmlString = HtmlCompat.toHtml(builder, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                documentViewModel.upDateDoc(document.id!!, htmlString)

                Log.e("HTML", "onCreate: HTML ${htmlString}")

            }
        }

        // ALIGN_NORMAL follows the paragraph direction, so for right-to-left text it aligns to the
        // right edge, matching this button; gravityLeft uses ALIGN_OPPOSITE. Alignment only
        // refreshes htmlString and, unlike the style buttons, is saved on back rather than at
        // once.
        binding.gravityRight.setOnClickListener {
            if (binding.tv.hasSelection()) {

                val startIndex = binding.tv.selectionStart
                val endIndex = binding.tv.selectionEnd

                val str = SpannableStringBuilder(binding.tv.text)
                val align = AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)
                // With a selection the span covers exactly the selected range.
                str.setSpan(align, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tv.setText(str)


                htmlString = HtmlCompat.toHtml(str, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

                Log.e("HTML", "onCreate: HTML ${htmlString}")


            } else {
                // Without a selection start equals end, so the decrement below is skipped and the
                // span covers the layout line holding the cursor: a cursor at 57 on a line
                // spanning 40..80 gets 40..80. lastLocation then puts the cursor at the line
                // start.
                val layout = binding.tv.layout

                var startIndex = binding.tv.selectionStart
                var endIndex = binding.tv.selectionEnd
                val startLine: Int = layout.getLineForOffset(startIndex)
                endIndex = if (startIndex != endIndex) endIndex - 1 else endIndex
                val endLine: Int = layout.getLineForOffset(endIndex)
                // get paragraph start & end
                startIndex = layout.getLineStart(startLine)
                endIndex = layout.getLineEnd(endLine)

                lastLocation = startIndex

                val str = SpannableStringBuilder(binding.tv.text)
                val align = AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)
                str.setSpan(align, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tv.setText(str)
                binding.tv.setSelection(lastLocation)


                htmlString = HtmlCompat.toHtml(str, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                Log.e("HTML", "onCreate: HTML ${htmlString}")
            }
            // The three alignment buttons act as one group: this one is lit and the other two
            // reset, whichever branch ran.
            binding.gravityRight.setBackgroundResource(
                R.drawable.corner_card_right
            )
            binding.gravityRight.setColorFilter(Color.argb(255, 255, 255, 255))

            binding.gravityCenter.setBackgroundResource(R.drawable.shape_white)
            binding.gravityCenter.setColorFilter(color)

            binding.gravityLeft.setBackgroundResource(R.drawable.corner_card_left_white)
            binding.gravityLeft.setColorFilter(color)
        }

        // Same as gravityRight with ALIGN_CENTER; the centre button is lit and the others reset.
        binding.gravityCenter.setOnClickListener {
            if (binding.tv.hasSelection()) {

                val startIndex = binding.tv.selectionStart
                val endIndex = binding.tv.selectionEnd

                val str = SpannableStringBuilder(binding.tv.text)
                val align = AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
                str.setSpan(align, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tv.setText(str)

                htmlString = HtmlCompat.toHtml(str, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

                Log.e("HTML", "onCreate: HTML ${htmlString}")


            } else {
                val layout = binding.tv.layout
                var startIndex = binding.tv.selectionStart
                var endIndex = binding.tv.selectionEnd
                val startLine: Int = layout.getLineForOffset(startIndex)
                endIndex = if (startIndex != endIndex) endIndex - 1 else endIndex
                val endLine: Int = layout.getLineForOffset(endIndex)

                // get paragraph start & end
                startIndex = layout.getLineStart(startLine)
                endIndex = layout.getLineEnd(endLine)

                lastLocation = startIndex

                val str = SpannableStringBuilder(binding.tv.text)
                val align = AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
                str.setSpan(align, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tv.setText(str)
                binding.tv.setSelection(lastLocation)


                htmlString = HtmlCompat.toHtml(str, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

                Log.e("HTML", "onCreate: HTML ${htmlString}")
            }

            binding.gravityCenter.setBackgroundResource(R.drawable.shape_primary)
            binding.gravityCenter.setColorFilter(Color.argb(255, 255, 255, 255))

            binding.gravityLeft.setBackgroundResource(R.drawable.corner_card_left_white)
            binding.gravityLeft.setColorFilter(color)

            binding.gravityRight.setBackgroundResource(R.drawable.corner_card_right_white)
            binding.gravityRight.setColorFilter(color)
        }

        // Same as gravityRight with ALIGN_OPPOSITE, which for right-to-left text aligns to the
        // left edge.
        binding.gravityLeft.setOnClickListener {
            if (binding.tv.hasSelection()) {
                val startIndex = binding.tv.selectionStart
                val endIndex = binding.tv.selectionEnd

                val str = SpannableStringBuilder(binding.tv.text)
                val align = AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)
                str.setSpan(align, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tv.setText(str)

                htmlString = HtmlCompat.toHtml(str, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

                Log.e("HTML", "onCreate: HTML ${htmlString}")


            } else {
                val layout = binding.tv.layout
                var startIndex = binding.tv.selectionStart
                var endIndex = binding.tv.selectionEnd
                val startLine: Int = layout.getLineForOffset(startIndex)
                endIndex = if (startIndex != endIndex) endIndex - 1 else endIndex
                val endLine: Int = layout.getLineForOffset(endIndex)

                // get paragraph start & end
                startIndex = layout.getLineStart(startLine)
                endIndex = layout.getLineEnd(endLine)

                lastLocation = startIndex

                val str = SpannableStringBuilder(binding.tv.text)
                val align = AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)
                str.setSpan(align, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tv.setText(str)

                binding.tv.setSelection(lastLocation)


                htmlString = HtmlCompat.toHtml(str, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                Log.e("HTML", "onCreate: HTML ${htmlString}")
            }


            binding.gravityLeft.setBackgroundResource(R.drawable.corner_card_left)
            binding.gravityLeft.setColorFilter(Color.argb(255, 255, 255, 255))

            binding.gravityCenter.setBackgroundResource(R.drawable.shape_white)
            binding.gravityCenter.setColorFilter(color)

            binding.gravityRight.setBackgroundResource(R.drawable.corner_card_right_white)
            binding.gravityRight.setColorFilter(color)
        }

        // Saves editingArea's selection first so keepShowKeyboard and the switch into tv can
        // restore it. With the correction list open, the tap only closes the list and returns to
        // typing; otherwise clickInEditCard toggles formatting mode.
        binding.cardEdit.setOnClickListener {


            selectionStart = binding.editingArea.selectionStart
            selectionEnd = binding.editingArea.selectionEnd

            if (binding.recyclerItemCorrection.visibility == View.VISIBLE) {
                binding.recyclerItemCorrection.visibility = View.GONE
                binding.correctionLisCount.visibility = View.GONE
                // The results observer disabled editingArea when it opened the list; re-enabling
                // it lets focus and typing return.
                binding.editingArea.isEnabled = true
                binding.noMistakeFoundLayout.root.visibility = View.GONE
                binding.shimmerLayout.visibility = View.GONE
                binding.svgIconEdit.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_edit_with_line
                    )
                )

                keepShowKeyboard()

            } else {
                clickInEditCard()

            }
        }

        // Like cardEdit, but htmlString is first regenerated from tv, so leaving the rephrasing
        // panel restores editingArea from tv's current content; entering regenerates htmlString
        // from editingArea anyway.
        binding.cardRephrasing.setOnClickListener {

            selectionStart = binding.editingArea.selectionStart
            selectionEnd = binding.editingArea.selectionEnd
            htmlString = HtmlCompat.toHtml(binding.tv.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

            if (binding.recyclerItemCorrection.visibility == View.VISIBLE) {
                binding.recyclerItemCorrection.visibility = View.GONE
                binding.correctionLisCount.visibility = View.GONE
                binding.editingArea.isEnabled = true
                binding.noMistakeFoundLayout.root.visibility = View.GONE
                binding.shimmerLayout.visibility = View.GONE
                binding.svgIconRephrasing.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_rephrasing

                    )
                )
                keepShowKeyboard()

            } else {
                clickRephrasingCard()
            }
        }

        // Runs on every layout pass. A height gap above 200 dp between the root view and the
        // activity root is taken as an open keyboard; anything smaller counts as closed and
        // dismisses both popups, so hiding the keyboard also hides the correction popup.
        binding.activityRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val heightDiff = (binding.activityRoot.rootView.height
                    - binding.activityRoot.height)

            if (heightDiff > dpToPx(this, 200f)) {

                Log.e("openKeyboard", "true: ")

            } else {

                window.dismiss()
                window1.dismiss()

            }
        }



        // Popup positions are computed for one scroll offset, so any scroll of the editing area
        // closes them instead of leaving them over the wrong text.
        binding.nestedEditText.setOnScrollChangeListener { _, _, _, _, _ ->
            if (window.isShowing) {
                window.dismiss()
                window1.dismiss()
            }
        }



        // Fires for typing and for every setText on editingArea, including this class's own
        // replacements, so each programmatic change also sets isEditable and queues a check unless
        // the caller resets the flags afterwards.
        binding.editingArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                isEditable = true

                // Every edit queues input_finish_checker; its time threshold lets only the run
                // after the latest edit check.
                isLastEditable = true

                last_text_edit = System.currentTimeMillis()

                handler.postDelayed(input_finish_checker, delay)


                documentViewModel.isEditor.value = true

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        documentViewModel.run {

            // Draws a check result. The selection is read first so it can be restored at the end,
            // and both popups are closed because their anchors may no longer match the text.
            results.observe(this@EditorActivity) {
                val startIndex = binding.editingArea.selectionStart
                val endIndex = binding.editingArea.selectionEnd
                window.dismiss()
                window1.dismiss()
                val ss = binding.editingArea.text
                // This observer's own setText calls go through the TextWatcher too, so the flag is
                // read first and put back after them.
                val typedMeanwhile = isEditable

                for (span in ss.getSpans(
                    0,
                    binding.editingArea.length(),
                    ForegroundColorSpan::class.java
                )) {
                    ss.removeSpan(span)
                }
                binding.editingArea.text = ss
                isEditable = typedMeanwhile

                try {
                    // Drawing needs three things: no edit after the request, the editing view on
                    // screen and a non-null result; otherwise only the old colours are removed and
                    // the selection is restored.
                    if (!isEditable && binding.nestedTextView.visibility == View.GONE && it != null) {

                        val flaggedTokens = it.flagged_tokens
                        binding.tvMistakesCount.text = it.flagged_tokens?.size.toString()
                        val ss = binding.editingArea.text as Spannable

                        // Every token gets a ClickableSpan that opens showCorrectionDialog and a
                        // colour for its type. Spell, Grammar, Phrasing and Term treat end_index
                        // as inclusive, so 4..7 colours offsets 4 to 7; the Others type uses
                        // end_index as exclusive. A null list or index throws, and the outer catch
                        // abandons the rest of the drawing and the list update.
                        for (errosItem in flaggedTokens!!) {
                            val type = errosItem!!.type
                            if (type == "Spell") {
                                try {
                                    val textViewSpell = object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            showCorrectionDialog(errosItem)
                                        }
                                    }
                                    ss.setSpan(
                                        textViewSpell,
                                        errosItem.start_index!!,
                                        errosItem.end_index!! + 1,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                    val spell_color = ForegroundColorSpan(
                                        resources.getColor(R.color.spell_color)
                                    )

                                    ss.setSpan(
                                        spell_color,
                                        errosItem.start_index!!,
                                        errosItem.end_index!! + 1,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )



                                }catch (e:StringIndexOutOfBoundsException){
                                    Log.e("sdsdsd","sdds")
                                }
                            } else if (type == "Grammar") {
                                val textViewGrammar = object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        showCorrectionDialog(errosItem)
                                    }
                                }
                                ss.setSpan(
                                    textViewGrammar,
                                    errosItem.start_index!!,
                                    errosItem.end_index!! + 1,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                                val grammar_color = ForegroundColorSpan(
                                    resources.getColor(R.color.grammar_color)
                                )

                                ss.setSpan(
                                    grammar_color,
                                    errosItem.start_index!!,
                                    errosItem.end_index!! + 1,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )


                            } else if (type == "Phrasing") {
                                val textViewPharsing = object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        showCorrectionDialog(errosItem)
                                    }
                                }
                                ss.setSpan(
                                    textViewPharsing,
                                    errosItem.start_index!!,
                                    errosItem.end_index!! + 1,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )

                                val phrasing_color = ForegroundColorSpan(
                                    resources.getColor(R.color.phrasing_color)
                                )

                                ss.setSpan(
                                    phrasing_color,
                                    errosItem.start_index!!,
                                    errosItem.end_index!! + 1,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            } else if (type == "Term") {
                                val textViewTerm = object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        showCorrectionDialog(errosItem)
                                    }
                                }
                                ss.setSpan(
                                    textViewTerm,
                                    errosItem.start_index!!,
                                    errosItem.end_index!! + 1,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )

                                val term_color = ForegroundColorSpan(
                                    resources.getColor(R.color.term_color)

                                )
                                ss.setSpan(
                                    term_color,
                                    errosItem.start_index!!,
                                    errosItem.end_index!! + 1,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                            else if (type == TokenFlagType.OTHERS.type) {

                                val textViewOthers = object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        showCorrectionDialog(errosItem)
                                    }
                                }
                                ss.setSpan(
                                    textViewOthers,
                                    errosItem.start_index!!,
                                    errosItem.end_index!!,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )

                                val others_color = ForegroundColorSpan(
                                    ContextCompat.getColor(this@EditorActivity,R.color.others_color)

                                )

                                ss.setSpan(
                                    others_color,
                                    errosItem.start_index!!,
                                    errosItem.end_index!!,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }

                        hideDialog()
                        // setText fires the TextWatcher. isEditable is reset right after so later
                        // results are still drawn, and isLastEditable is cleared below so the
                        // checker run this setText just queued sends nothing.
                        binding.editingArea.setText(ss)
                        isEditable = false
                        Log.e("LastLocatiojn ", "$lastLocation" + "sdssd  " + lineLoc)
                        binding.editingArea.setSelection(lineLoc)
                        binding.editingArea.requestLayout()
                        // LinkMovementMethod makes taps on the ClickableSpans reach their onClick,
                        // which opens the popup.
                        binding.editingArea.movementMethod = LinkMovementMethod.getInstance()

                        tamam = true
                        isLastEditable = false

                        binding.imgLogo.setImageResource(R.drawable.ic_rounded_qalam)
                        if (it.flagged_tokens?.size!! == 0) {
                            binding.tvMistakesCount.visibility = View.GONE
                        } else binding.tvMistakesCount.visibility = View.VISIBLE


                        binding.editingArea.showSoftInputOnFocus = true
                        data = it.flagged_tokens
                        editorDocumentAdapter.submitList(null)

                        var correctionList = flaggedTokens

                        // For expired accounts an extra FlaggedToken built from the text length
                        // and empty strings joins the list before sorting. The comparator throws
                        // on a null entry or start_index, which the outer catch turns into an
                        // abandoned update.
                        if (isExpired()) {
                            correctionList = correctionList.plus(
                                FlaggedToken(
                                    binding.editingArea.text.length,
                                    "",
                                    binding.editingArea.text.length,
                                    null,
                                    ""
                                )
                            )
                        }
                        // Orders the corrections by their position in the text
                        editorDocumentAdapter.submitList(correctionList.sortedWith(Comparator { object1, object2 ->
                            object1!!.start_index!!.compareTo(object2!!.start_index!!)
                        }))

                        binding.correctionLisCount.text =
                            "يحتوي النص على ${it.flagged_tokens!!.size} ملاحظة "
                        // The list is shown only while the shimmer is visible, which
                        // showCorrectionList and onItemClick set before a check; checks started by
                        // typing only recolour the text.
                        if (binding.shimmerLayout.visibility == View.VISIBLE) {
                            binding.recyclerItemCorrection.adapter = editorDocumentAdapter
                            Log.e("csdcsdc", "lastpos ${lastCardPosition} " + "  Size ${editorDocumentAdapter.currentList.size}")
                            // Correcting the last card leaves a list one shorter, so its old index
                            // equals the new size and the list scrolls to the item before it: five
                            // cards, correcting index 4, leaves four cards and scrolls to 3.
                            if (lastCardPosition == editorDocumentAdapter.currentList.size) {
                                binding.recyclerItemCorrection.layoutManager!!.scrollToPosition(
                                    lastCardPosition -1
                                )
                            } else {
                                binding.recyclerItemCorrection.layoutManager!!.scrollToPosition(
                                    lastCardPosition
                                )
                            }


                            binding.recyclerItemCorrection.setHasFixedSize(true)
                            binding.recyclerItemCorrection.visibility = View.VISIBLE
                            binding.recyclerItemCorrection.animate().alpha(1f)
                            binding.recyclerItemCorrection.visibility = View.VISIBLE
                            binding.correctionLisCount.visibility = View.VISIBLE
                            binding.shimmerLayout.visibility = View.GONE
                            binding.shimmerLayout.stopShimmerAnimation()
                            // editingArea is disabled while the list is open; cardEdit and
                            // cardRephrasing enable it again.
                            binding.editingArea.isEnabled = false
                            if (editorDocumentAdapter.currentList.size > 0) {
                                binding.correctionLisCount.visibility = View.VISIBLE

                            } else {

                                binding.noMistakeFoundLayout.root.visibility = View.VISIBLE
                            }

                            binding.editingArea.setSelection(startIndex)
                        }


                    }
                    // Restores the selection read at the start. A sum of 0 or less skips it,
                    // covering both ends at 0 and both at -1; start 3 and end 3 restore a cursor
                    // at 3.
                    if (startIndex + endIndex > 0) {

                        binding.editingArea.setSelection(startIndex,endIndex)
                    }


                } catch (ex: Exception) {
                    Log.e("sd", ex.toString())
                }

            }

            // Every save result closes the screen: success first opens PaymentActivity when
            // ispayment was set, failure shows an error toast.
            hasUpdated.observe(this@EditorActivity) {
                hideDialog()
                if (it) {
                    if (ispayment) startActivity(Intent(this@EditorActivity, PaymentActivity::class.java))

                    finish()
                } else {
                    getString(R.string.error_save_changes).toast(this@EditorActivity)
                    finish()
                }
            }
        }

    }

    /**
     * Starts a check whose result opens as a list, because the shimmer is visible when it arrives.
     * Ignored while the list, the rephrasing panel or the formatting toolbar is open.
     */
    private fun showCorrectionList() {
        if (binding.recyclerItemCorrection.visibility == View.GONE &&
            binding.containerRephrasing.visibility == View.GONE &&
            binding.containtAttrbuitKeyboard.visibility == View.GONE
        ) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmerAnimation()

            hideKeyBoard(binding.editingArea)
            binding.svgIconEdit.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_ket_board
                )
            )
            documentViewModel.getSpellChecker(documentId, binding.editingArea.text.toString())
        }
    }


    /**
     * Resets each given button to its unselected look, picking the background by position:
     * buttonStrike and gravityRight get the right-rounded shape, buttonBold and gravityLeft the
     * left-rounded one, all others the plain one.
     */
    private fun clearBackgroundSelected(vararg button: ImageButton) {
        for (i in button) {
            if (i == binding.buttonStrike || i == binding.gravityRight) {
                i.setBackgroundResource(R.drawable.corner_card_right_white)
            } else if (i == binding.buttonBold || i == binding.gravityLeft) {
                i.setBackgroundResource(R.drawable.corner_card_left_white)
            } else {
                i.setBackgroundResource(R.drawable.shape_white)
            }
            i.setColorFilter(color)
        }
    }


    /**
     * Returns the layout line of the selection start, or -1 when the text holds no selection. The
     * view must already be laid out, since its layout is read.
     */
    private fun getCurrentCursorLine(editText: EditText): Int {
        var result = -1
        val selectionStart = Selection.getSelectionStart(editText.text)
        val layout = editText.layout
        if (selectionStart != -1) {
            result = layout.getLineForOffset(selectionStart)
        }
        return result
    }


    /**
     * Stores in lastLocation the start of the layout line where tv's selection begins. With a
     * selection 10..40 where 40 starts a new line, endIndex becomes 39 so the end stays on the
     * earlier line.
     */
    private fun getParagraphs(editor: EditText) {

        val layout: Layout = editor.layout
        var startIndex = editor.selectionStart
        var endIndex = editor.selectionEnd
// get paragraph line number
        val startLine: Int = layout.getLineForOffset(startIndex)
        endIndex = if (startIndex != endIndex) endIndex - 1 else endIndex
        val endLine: Int = layout.getLineForOffset(endIndex)
// get paragraph start & end
        startIndex = layout.getLineStart(startLine)
        endIndex = layout.getLineEnd(endLine)

        lastLocation = startIndex

    }

    /**
     * Focuses editingArea and asks for the soft keyboard; SHOW_IMPLICIT is a request the system
     * may decline. Non-empty text then gets the saved selection, or a cursor at 0 when none was
     * saved; empty text keeps its selection.
     */
    private fun keepShowKeyboard() {
        binding.editingArea.requestFocus()
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editingArea, InputMethodManager.SHOW_IMPLICIT)
        if (!binding.editingArea.text.isNullOrEmpty()) {
            if (selectionStart != -1 && selectionEnd != -1) {
                binding.editingArea.setSelection(selectionStart, selectionEnd)
            } else binding.editingArea.setSelection(0)
        }
    }

    /**
     * Fills and places the single-token popup. It records the token in lineLoc, lastLocation and
     * wrongText, hides dictionary actions for Term tokens and for expired accounts, shows the
     * original word struck through with a suggestion on the button, and wires the three actions.
     * The popup is shown at 0,0 to measure its content, then moved beside the token using
     * calculatePopupLocation.
     */
    @SuppressLint("InflateParams", "ClickableViewAccessibility", "SetTextI18n")
    internal fun showCorrectionDialog(wrongText: FlaggedToken?) {


        val binding2 = CorrectionDialogBinding.inflate(layoutInflater)
        // wrongText and its start_index must be non-null; the !! operators throw otherwise.
        lineLoc = wrongText!!.start_index!!
        lastLocation = wrongText.start_index!!
        this.wrongText = wrongText
        val root = binding2.root
        window.dismiss()
        window1.dismiss()
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.elevation = 8f
        window.width = WindowManager.LayoutParams.WRAP_CONTENT
        window.contentView = root

        if (wrongText.type!! == "Term") {

            binding2.cardAddDictionary.visibility = View.GONE
        }
        if (isExpired()) {
            binding2.cardIgnoreWord.visibility = View.GONE
            binding2.cardAddDictionary.visibility = View.GONE
        }
        if (wrongText.type == "Spell") {
            binding2.textViewDictate.text = getString(R.string.spell_error_text)
        } else if (wrongText.type == "Grammar") {
            binding2.textViewDictate.text = getString(R.string.grammar_error_text)
        } else if (wrongText.type == "Phrasing") {
            binding2.textViewDictate.text = getString(R.string.phrasing_error_text)
        } else if (wrongText.type == "Term") {
            binding2.textViewDictate.text = getString(R.string.term_error_text)
        } else if (wrongText.type == TokenFlagType.OTHERS.type) {
            binding2.textViewDictate.text = getString(R.string.others_error_text)
        }
        val spanBuilder = SpannableStringBuilder(wrongText.original_word.toString())
        spanBuilder.setSpan(
            StrikethroughSpan(),
            0,
            wrongText.original_word!!.lastIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        val item = mutableListOf<String>()
        item.add(wrongText.original_word.toString())
        // The dictionary request carries the word and surrounding text from getStringContext.
        val addDictionary = AddDictionary(item, getStringContext(wrongText))

        Log.e("ccccccc", "$addDictionary")

        binding2.textViewWrong.text = spanBuilder




        // Each suggestion overwrites the button text, so the last one is shown. With no
        // suggestions the layout's own button text stays, and mackeCorrection writes whatever the
        // button shows into the document.
        wrongText.suggestions?.listIterator()?.forEach {
            binding2.buttonCorrection.text = it?.text.toString()
        }


        binding2.buttonCorrection.setOnClickListener {
            val startIndex = binding.editingArea.selectionStart
            val layout = binding.editingArea.layout

            val startLine: Int = layout.getLineForOffset(startIndex)
            mackeCorrection(wrongText, root)
        }
        // Sends the word to ignoreWord, closes the popup and requests a fresh check of the whole
        // text, whose result redraws the colours.
        binding2.cardIgnoreWord.setOnClickListener {

            binding.tvMistakesCount.visibility = View.GONE
            val ss = binding.editingArea.text
            for (str in ss.getSpans(
                0,
                binding.editingArea.length(),
                ForegroundColorSpan::class.java
            )) ss.clearSpans()
            documentViewModel.ignoreWord(documentId, addDictionary)
            window.dismiss()
            tamam = false
            isEditable = false
            lastLocation = binding.editingArea.selectionEnd

            documentViewModel.getSpellChecker(documentId, binding.editingArea.text.toString())
            val text = resources.getString(R.string.ignor_correction)
            showCustomToast(text, R.layout.toast_successfuly)
        }

        // Adds the word to the dictionary, closes the popup and requests a fresh check, like the
        // ignore action.
        binding2.cardAddDictionary.setOnClickListener {
            binding.tvMistakesCount.visibility = View.GONE

            val ss = binding.editingArea.text
            for (str in ss.getSpans(
                0,
                binding.editingArea.length(),
                ForegroundColorSpan::class.java
            )) ss.clearSpans()


            // The request is only started here, so the check below may reach the server first.
            runBlocking { addDictionaryFromCorrectionDialog(addDictionary) }
            window.dismiss()
            isEditable = false
            tamam = false
            lastLocation = binding.editingArea.selectionEnd

            documentViewModel.getSpellChecker(documentId, binding.editingArea.text.toString())
            val text = resources.getString(R.string.toast_success)
            showCustomToast(text, R.layout.toast_successfuly)

        }

        if (window.isShowing) {


            val point = calculatePopupLocation(wrongText)
            window.update(
                point.x,
                point.y,
                DEFAULT_WIDTH,
                DEFAULT_HEIGHT
            )

        } else {


            // Empty text leaves the popup filled but not shown.
            if (binding.editingArea.text == null || binding.editingArea.text?.length == 0) return

            // Shown at 0,0 first so its content gets laid out and can be measured; the update
            // below moves it into place.
            window.showAtLocation(
                binding.editingArea,
                Gravity.NO_GRAVITY, 0, 0
            )
            val rect = Rect()

            val isLoc = IntArray(2)
            root.getLocationOnScreen(isLoc)

            root.getLocalVisibleRect(cbounds)
            root.getWindowVisibleDisplayFrame(rect)
            val scrollY = (binding.editingArea.parent as View).scrollY

            val is1 = IntArray(2)
            binding.editingArea.getLocationInWindow(is1)
            // startLoc is the centre of the popup content on screen, moved up by editingArea's
            // distance below the top of the visible frame and by the scroll. Content centre y 155,
            // editingArea at 200 with frame top 80 and no scroll gives 155 minus 120, i.e. 35.
            startLoc.set(
                isLoc[0] + cbounds.centerX(),
                isLoc[1] + cbounds.centerY() - (is1[1] - rect.top) - scrollY
            )

            val point = calculatePopupLocation(wrongText)
            window.update(
                point.x,
                point.y,
                DEFAULT_WIDTH,
                DEFAULT_HEIGHT
            )

        }

    }

    /**
     * Writes the popup button's text over a token in editingArea. Term tokens replace
     * start_index..end_index, other types up to end_index + 1. setText keeps the selection and
     * fires the TextWatcher, so a new check follows about two seconds later. Any exception is
     * caught silently, leaving the text and popups as they were at that point.
     */
    @SuppressLint("SetTextI18n")
    private fun mackeCorrection(
        flagToken: FlaggedToken,
        popupContent: View
    ) {
        try {

            val ss: Editable = binding.editingArea.text

            for (str in ss.getSpans(
                0,
                binding.editingArea.length(),
                ForegroundColorSpan::class.java
            )) ss.clearSpans()

            // Colour and click spans touching the token are removed before the replacement so the
            // new text does not take them over.
            for (span in ss.getSpans(
                flagToken.start_index!!,
                flagToken.end_index!! + 1,
                ForegroundColorSpan::class.java
            )
            ) {
                ss.removeSpan(span)
            }

            for (span in ss.getSpans(
                flagToken.start_index!!,
                flagToken.end_index!! + 1,
                ClickableSpan::class.java
            )
            ) {
                ss.removeSpan(span)
            }



            // A Spell token at 5..9 replaces the five characters 5 to 9; a Term token at 5..9
            // replaces only 5 to 8.
            if (flagToken.type.equals("Term")) {
                ss.replace(
                    flagToken.start_index!!,
                    flagToken.end_index!!,
                    popupContent.findViewById<Button>(R.id.buttonCorrection)!!.text
                )
            } else {
                ss.replace(
                    flagToken.start_index!!,
                    flagToken.end_index!! + 1,
                    popupContent.findViewById<Button>(R.id.buttonCorrection)!!.text
                )
            }
            setText(ss)
            val ss1 = SpannableStringBuilder(binding.editingArea.text)
            window.dismiss()
            window1.dismiss()
            isEditable = false
            tamam = false

        } catch (ex: Exception) {

        }
    }

    /**
     * Adds one span over start..end and makes the result editingArea's whole text; like any
     * setText this fires the TextWatcher.
     */
    private fun setSpanStyle(
        span: SpannableStringBuilder,
        style: Any,
        start: Int,
        end: Int,
    ) {
        span.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.editingArea.setText(span)
    }

    /**
     * Returns how far to move the popup from where it was shown. wrongText and both indices must
     * be non-null; the offsets are ordered and clamped at 0. With text bounds centre x 200 and
     * bottom 300, padding 16, startLoc (150, 35), content height 150 and scroll 100, x is 200 + 16
     * - 150 = 66 and y is (300 - 185) - 88 = 27.
     */
    private fun calculatePopupLocation(wrongText: FlaggedToken?): Point {

        val nestedScrollView = binding.editingArea.parent as NestedScrollView

        val startIndex1 = wrongText?.start_index
        val endIndex1 = wrongText?.end_index

        val startOffset: Int? = startIndex1!!.coerceAtMost(endIndex1!!).coerceAtLeast(0)
        val endOffset: Int? = startIndex1.coerceAtLeast(endIndex1).coerceAtLeast(0)

        // Get the bounds of the selected text
        val selectionBounds: RectF = RectF()
        val selectionPath = Path()
        // getSelectionPath traces the token's text in layout coordinates; for a token that wraps,
        // the bounds cover every line it spans.
        binding.editingArea.layout.getSelectionPath(startOffset!!, endOffset!!, selectionPath)
        selectionPath.computeBounds(selectionBounds, true)

        // Reference point of the popup content in window coordinates
        val x = startLoc.x
        val y = startLoc.y
        val iAmHeight = cbounds.height()

        val leftOffset = binding.editingArea.paddingLeft

        // Horizontal center of the flagged text, corrected by the left padding, and
        // its bottom edge, both relative to the reference point
        val yTop = (selectionBounds.top - y).roundToInt()
        val yBottom = selectionBounds.bottom - (y + iAmHeight)

        // Subtracting the scroll makes the point follow the visible text: scrolling 100 px further
        // down moves it 100 px up.
        val yy = nestedScrollView.scrollY - 12

        val xx = (selectionBounds.centerX() + leftOffset - x).roundToInt()

        currLoc.set(xx, yBottom.roundToInt() - yy)
        Log.e("calculatePopupLocation", "calculatePopupLocation: $xx and ${yBottom.roundToInt()} and $yy ")
        return currLoc
    }

    /**
     * Toggles formatting mode. Entering hides the keyboard, strips error colours and shows
     * editingArea's content in tv through HTML, together with the style and alignment toolbars.
     * Leaving rebuilds editingArea from htmlString, shows the keyboard again and requests a fresh
     * check.
     */
    private fun clickInEditCard() {
        lastLocation = binding.editingArea.selectionStart
        window.dismiss()
        window1.dismiss()
        // Read before the panel is hidden below, so switching over from rephrasing enters
        // formatting mode instead of leaving it; tv is already showing in that case.
        val rephrasingShown = binding.containerRephrasing.visibility == View.VISIBLE
        binding.containerRephrasing.animate().alpha(0f)
        binding.containerRephrasing.visibility = View.GONE
        binding.cardRephrasing.setCardBackgroundColor(
            ContextCompat.getColor(this, R.color.white)
        )
        binding.svgIconRephrasing.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            ), PorterDuff.Mode.MULTIPLY
        )
        binding.svgIconEdit.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_edit)
        )

        if (binding.nestedTextView.visibility == View.GONE || rephrasingShown) {
        binding.imgLogo.setImageResource(R.drawable.ic_rounded_qalam)

            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(this.binding.editingArea.windowToken, 0)
            binding.cardEdit.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
            binding.svgIconEdit.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.MULTIPLY
            )
            for (obj in binding.editingArea.text.getSpans(
                0,
                binding.editingArea.length(),
                ForegroundColorSpan::class.java
            )) binding.editingArea.text.removeSpan(obj)

            binding.containtAttrbuitKeyboard.animate().alpha(1f)
            binding.containtAttrbuitKeyboard.visibility = View.VISIBLE

            binding.attributeStyle.animate().alpha(1f)
            binding.attributeStyle.visibility = View.VISIBLE

            binding.attributeGravity.animate().alpha(1f)
            binding.attributeGravity.visibility = View.VISIBLE

            binding.nestedEditText.visibility = View.GONE
            binding.fixAllBtn.visibility = View.GONE
            binding.nestedTextView.visibility = View.VISIBLE
            binding.tvMistakesCount.visibility = View.GONE
            // The HTML is parsed back with FROM_HTML_MODE_LEGACY, so tv receives editingArea's
            // styles as spans, with the error colours already removed above.
            htmlString = HtmlCompat.toHtml(binding.editingArea.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

            val ss = SpannableStringBuilder(
                HtmlCompat.fromHtml(
                    htmlString,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            binding.tv.setText(ss)
            // The saved selection is applied to tv 50 ms later, after the new text is in place. A
            // saved end past tv's length falls back to tv's own end; a sum of 0 or less, with both
            // ends at 0 or both unset, skips it.
            if (selectionStart + selectionEnd > 0) {

                if (selectionEnd > binding.tv.length()) binding.tv.postDelayed(
                {
                    binding.tv.requestFocus()
                    binding.tv.setSelection(selectionStart, binding.tv.selectionEnd)
                },
                50
            )
                else binding.tv.postDelayed(
                    {
                        binding.tv.requestFocus()
                        binding.tv.setSelection(selectionStart, selectionEnd)
                    }, 50
                )

            }

        } else {

            // Leaving formatting mode: the toolbar is about to be hidden, so its highlights are
            // cleared.
            this.clearBackgroundSelected(
                binding.buttonBold, binding.buttonItalic,
                binding.buttonUnderline, binding.buttonStrike, binding.gravityLeft,
                binding.gravityRight, binding.gravityCenter
            )


            // editingArea is rebuilt from htmlString when there is one, since the formatting
            // buttons keep it current; otherwise tv's text is copied over as it stands.
            if (htmlString != "") {
                Log.e("htmlString", "clickInEditCard: $htmlString")
                val text: CharSequence = HtmlUtils.htmlToSpannable(htmlString)
                binding.editingArea.setText(text)

            } else {
                binding.editingArea.setText(binding.tv.text)
            }
            binding.editingArea.setSelection(lastLocation)
            binding.nestedEditText.visibility = View.VISIBLE
            binding.fixAllBtn.visibility = View.VISIBLE
            binding.nestedTextView.visibility = View.GONE

            keepShowKeyboard()

            binding.cardEdit.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.white)
            )
            binding.svgIconEdit.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ), PorterDuff.Mode.MULTIPLY
            )

            binding.containtAttrbuitKeyboard.animate().alpha(0f)
            binding.containtAttrbuitKeyboard.visibility = View.GONE

            binding.attributeStyle.animate().alpha(0f)
            binding.attributeStyle.visibility = View.GONE

            binding.attributeGravity.animate().alpha(0f)
            binding.attributeGravity.visibility = View.GONE

            // The reload fired the TextWatcher; clearing isEditable lets the result of the check
            // below be drawn.
            isEditable = false
            tamam = false
            lastLocation = binding.editingArea.selectionEnd

            documentViewModel.getSpellChecker(documentId, binding.editingArea.text.toString())
        }


    }


    /**
     * Toggles the rephrasing panel the way clickInEditCard toggles formatting: entering shows tv
     * with containerRephrasing and hides the toolbars, leaving copies htmlString back into
     * editingArea, hides the panel and requests a check.
     */
    private fun clickRephrasingCard() {
        lastLocation = binding.editingArea.selectionStart
        window.dismiss()
        window1.dismiss()
        binding.containerRephrasing.animate().alpha(1f)
        binding.containerRephrasing.visibility = View.VISIBLE
        binding.containtAttrbuitKeyboard.animate().alpha(0f)
        binding.containtAttrbuitKeyboard.visibility = View.GONE
        binding.attributeStyle.animate().alpha(0f)
        binding.attributeStyle.visibility = View.GONE

        // Read before the toolbar is hidden, so switching over from formatting mode enters
        // rephrasing instead of leaving it.
        val formattingShown = binding.attributeGravity.visibility == View.VISIBLE
        binding.attributeGravity.animate().alpha(0f)
        binding.attributeGravity.visibility = View.GONE
        binding.cardEdit.setCardBackgroundColor(
            ContextCompat.getColor(this, R.color.white)
        )
        binding.svgIconEdit.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            ), PorterDuff.Mode.MULTIPLY
        )
        if (binding.nestedTextView.visibility == View.GONE || formattingShown) {

            binding.imgLogo.setImageResource(R.drawable.ic_rounded_qalam)

            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(this.binding.editingArea.windowToken, 0)
            binding.cardRephrasing.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
            binding.svgIconRephrasing.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.MULTIPLY
            )
            binding.containerRephrasing.animate().alpha(1f)
            binding.containerRephrasing.visibility = View.VISIBLE
            binding.containtAttrbuitKeyboard.animate().alpha(0f)
            binding.containtAttrbuitKeyboard.visibility = View.GONE
            binding.attributeStyle.animate().alpha(0f)
            binding.attributeStyle.visibility = View.GONE
            binding.attributeGravity.animate().alpha(0f)
            binding.attributeGravity.visibility = View.GONE

            for (obj in binding.editingArea.text.getSpans(
                0,
                binding.editingArea.length(),
                ForegroundColorSpan::class.java
            )) binding.editingArea.text.clearSpans()

            binding.nestedEditText.visibility = View.GONE
            binding.fixAllBtn.visibility = View.GONE
            binding.nestedTextView.visibility = View.VISIBLE
            binding.tvMistakesCount.visibility = View.GONE
            htmlString = HtmlCompat.toHtml(binding.editingArea.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

            val ss = SpannableStringBuilder(
                HtmlCompat.fromHtml(
                    htmlString,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            binding.tv.setText(ss)

            Log.e("sdsd", "$selectionEnd, $selectionStart   , ${binding.tv.length()}" + "  ")

            if (selectionStart + selectionEnd > 0) {


                if (selectionEnd > binding.tv.length()) binding.tv.postDelayed(
                    {
                        binding.tv.requestFocus()
                        binding.tv.setSelection(selectionStart, binding.tv.selectionEnd)

                    },
                    50
                )
                else binding.tv.postDelayed(
                    {
                        binding.tv.requestFocus()
                        binding.tv.setSelection(selectionStart, selectionEnd)
                    }, 50
                )
            }

        } else {

            if (htmlString != "") {
                Log.e("htmlString", "clickInEditCard: $htmlString")
                val text: CharSequence = HtmlUtils.htmlToSpannable(htmlString)
                binding.editingArea.setText(text)

            } else {
                binding.editingArea.setText(binding.tv.text)
            }

            binding.editingArea.setSelection(lastLocation)
            binding.nestedEditText.visibility = View.VISIBLE
            binding.fixAllBtn.visibility = View.VISIBLE
            binding.nestedTextView.visibility = View.GONE
            keepShowKeyboard()

            binding.cardRephrasing.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.white)
            )
            binding.svgIconRephrasing.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ), PorterDuff.Mode.MULTIPLY
            )

            binding.containerRephrasing.animate().alpha(0f)
            binding.containerRephrasing.visibility = View.GONE

            isEditable = false
            tamam = false

            lastLocation = binding.editingArea.selectionEnd

            documentViewModel.getSpellChecker(documentId, binding.editingArea.text.toString())

        }

    }

    /**
     * Saves and lets the hasUpdated observer close the screen; super is never called, so the
     * activity finishes only there or in the last branch here. From tv the text is first copied
     * back into editingArea. In editing mode HTML is saved when htmlString has content, otherwise
     * the plain text of a loaded document; with nothing loaded the screen just closes.
     */
    override fun onBackPressed() {


        setResult(Activity.RESULT_OK)
        if (binding.nestedTextView.visibility == View.VISIBLE) {
            binding.editingArea.setText(binding.tv.text)
            htmlString = HtmlCompat.toHtml(binding.editingArea.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
            documentViewModel.upDateDoc(document.id!!, htmlString, true)

        } else if (binding.nestedEditText.visibility == View.VISIBLE) {


            if (htmlString != "") {

                htmlString = HtmlCompat.toHtml(binding.editingArea.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                documentViewModel.upDateDoc(document.id!!, htmlString, true)

            } else if (::document.isInitialized) {

                documentViewModel.upDateDoc(document.id!!, binding.editingArea.text.toString(), true)
            } else {
                finish()
            }


        }


    }

    /**
     * Keeps the view model's editor flag true only while this screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        documentViewModel.setIsEditor(true)
    }

    override fun onPause() {
        super.onPause()
        documentViewModel.setIsEditor(false)
    }


    /**
     * Each feature check resolves SettingsDataSource from Koin on every call and runs under
     * runBlocking, holding the calling thread, here the UI thread, until the answer comes back.
     */
    private fun isTashkeel(): Boolean {
        val settingsDataSource: SettingsDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking { TashkeelCheck(lazy { settingsDataSource })() }
    }

    private fun unTashkeel(): Boolean {
        val settingsDataSource: SettingsDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking { unTashkeelStripValue(lazy { settingsDataSource }) }
    }

    private fun isTawthheq(): Boolean {
        val settingsDataSource: SettingsDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking { TawtheeqCheck(lazy { settingsDataSource })() }
    }


    /**
     * Handles a card button in the correction list. Fix writes the token's last suggestion over it
     * and relies on the check the TextWatcher queues to refresh the list; Ignore and Add call the
     * dictionary side and request a check at once; Login opens PaymentActivity and closes the
     * editor without saving. For accounts that are not expired the list gives way to the shimmer
     * first, so the next result reopens it.
     */
    @SuppressLint("SdCardPath")
    override fun onItemClick(position: Int, action: String) {

        val token = editorDocumentAdapter.currentList[position]
        this.wrongText = token
        if (!isExpired()) {

            binding.recyclerItemCorrection.visibility = View.GONE
            binding.correctionLisCount.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmerAnimation()
        }

        when (action) {
            "Fix" -> {

                if (!isExpired() || isTeaser()) {
                    binding.recyclerItemCorrection.visibility = View.GONE
                    binding.correctionLisCount.visibility = View.GONE
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.shimmerLayout.startShimmerAnimation()

                    Log.e("onItemClick", position.toString())
                    lastCardPosition = position
                    val ss: Editable = binding.editingArea.text

                    // Every character style in the token range, error colour and click span
                    // included, is removed before the replacement. Term tokens treat end_index as
                    // exclusive, other types as inclusive.
                    for (span in ss.getSpans(
                        token!!.start_index!!, token.end_index!! + 1,
                        CharacterStyle::class.java
                    )

                    ) {
                        ss.removeSpan(span)
                    }

                    // The last suggestion replaces the flagged text
                    token.suggestions?.listIterator()?.let { iterator ->
                        var suggestionText = ""
                        iterator.forEach {
                            suggestionText = it?.text.toString()
                        }

                        if (token.type.equals("Term")) {
                            ss.replace(
                                token.start_index!!, token.end_index!!,
                                suggestionText
                            )
                        } else {


                            ss.replace(
                                token.start_index!!, token.end_index!! + 1,
                                suggestionText
                            )
                        }
                        setText(ss)

                        isEditable = false
                        tamam = false
                    }
                } else {
                    val text = getString(R.string.should_subscribe)
                    text.toast(this)
                }

            }
            "Ignore" -> {
                if (isExpired()) {
                    val text = resources.getString(R.string.should_subscribe)
                    text.toast(this@EditorActivity)
                } else {
                    val item = mutableListOf<String>()
                    item.add(token!!.original_word.toString())

                    val addDictionary = AddDictionary(item, getStringContext(wrongText!!))
                    Log.e("ccccccc", "$addDictionary")
                    runBlocking { documentViewModel.ignoreWord(documentId, addDictionary) }
                    documentViewModel.getSpellChecker(
                        documentId,
                        binding.editingArea.text.toString()
                    )
                    val text = resources.getString(R.string.ignor_correction)
                    showCustomToast(text, R.layout.toast_successfuly)

                }
            }
            "Add" -> {


                if (isExpired()) {
                    val text = resources.getString(R.string.should_subscribe)
                    text.toast(this@EditorActivity)
                } else {

                    val item = mutableListOf<String>()
                    item.add(token!!.original_word.toString())
                    val addDictionary = AddDictionary(item, getStringContext(wrongText!!))
                    Log.e("ccccccc", "$addDictionary")

                    runBlocking { addDictionaryFromItemClick(addDictionary) }

                    val ss = binding.editingArea.text
                    for (str in ss.getSpans(
                        0,
                        binding.editingArea.length(),
                        ForegroundColorSpan::class.java
                    )) ss.clearSpans()

                    val text = resources.getString(R.string.toast_success)

                    showCustomToast(text, R.layout.toast_successfuly)
                    documentViewModel.getSpellChecker(
                        documentId,
                        binding.editingArea.text.toString()
                    )

                }
            }

            "Login" -> {

                // Leaves for payment without saving the current text.
                startActivity(Intent(this, PaymentActivity::class.java))
                finish()
            }
        }


    }


    /**
     * A teaser account never counts as expired, so isExpired() || isTeaser() means expired or
     * teaser. Each call resolves HomeDataSource and blocks on two checks, one for expiry and one
     * inside isTeaser.
     */
    internal fun isExpired(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        val isEx = runBlocking { ExpiredCheck(lazy { homeDataSource })() }
        return if (isTeaser()) false else isEx
    }

    private fun isTeaser(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking { TeaserCheck(lazy { homeDataSource })() }
    }

    /**
     * Runs before editingArea's own touch handling: a press closes both popups, and returning
     * false lets the view go on to place the cursor or fire a ClickableSpan, which may open the
     * popup again.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {
            window.dismiss()
            window1.dismiss()
        }
        return false
    }


    /**
     * Builds the context text sent with a dictionary request. Tokens starting before 20 take
     * 0..start_index + 10; tokens ending before 30 take the whole text; all others take
     * start_index - 20..end_index + 20, so 50..55 gives 30..75. A range past the end of the text
     * throws, and the original word is returned instead, as with start 5 in a 12-character text.
     */
    fun getStringContext(wrongText: FlaggedToken): String {
        try {
            val correctContext = if (wrongText.start_index!! < 20) {

                binding.editingArea.text.subSequence(
                    0,
                    wrongText.start_index!! + 10
                ).toString()
            } else if (wrongText.end_index!! < 30) {
                binding.editingArea.text.subSequence(0, binding.editingArea.text.length)
                    .toString()
            } else binding.editingArea.text.subSequence(
                wrongText.start_index!! - 20,
                wrongText.end_index!! + 20
            ).toString()
            return correctContext
        } catch (e: Exception) {
            return wrongText.original_word.toString()
        }

    }


    /**
     * Applies the last suggestion of each listed token whose type is non-empty, working from the
     * end of the text towards its start, so a replacement never shifts tokens still waiting: with
     * tokens at 3..5 and 10..12, handling 10..12 first leaves 3..5 valid. One explicit check
     * follows the loop; fixAllBtn is enabled again even for an empty list.
     */
    internal fun fixAll(){
        val reversedList = editorDocumentAdapter.currentList.asReversed()

        if (reversedList.isNotEmpty()) {
            for (token in reversedList) {
                Log.e("fddf", token!!.original_word + reversedList.size)
                if (token.type!!.isNotEmpty()) {
                    val ss: Editable = binding.editingArea.text
                    for (span in ss.getSpans(
                        token.start_index!!, token.end_index!! + 1,
                        CharacterStyle::class.java)){
                        ss.removeSpan(span)
                    }

                    // The last suggestion replaces the flagged text
                    token.suggestions?.listIterator()?.let { iterator ->
                        var suggestionText = ""
                        iterator.forEach {
                            suggestionText = it?.text.toString()
                        }
                        if (token.type.equals("Term")) {
                            ss.replace(
                                token.start_index!!, token.end_index!!,
                                suggestionText
                            )
                        } else {
                            ss.replace(
                                token.start_index!!, token.end_index!! + 1,
                                suggestionText
                            )
                        }
                        setText(ss)
                    }

                }
            }

            getString(R.string.all_errors_fixed).toast(this)
            documentViewModel.getSpellChecker(documentId, binding.editingArea.text.toString())
        }
        binding.fixAllBtn.isEnabled = true
        binding.fixAllBtn.isClickable = true
    }

    /**
     * Puts ss into editingArea while keeping the selection held before the call, or placing the
     * cursor at lineLoc when there was none. Like any setText it fires the TextWatcher.
     */
    private fun setText(ss: Editable) {
        val startIndex = binding.editingArea.selectionStart
        val endIndex = binding.editingArea.selectionEnd
        binding.editingArea.setText(ss)
        if (startIndex != -1 && endIndex != -1) {
            binding.editingArea.setSelection(startIndex, endIndex)
        } else {

            binding.editingArea.setSelection(lineLoc)
        }
    }


    /**
     * Shows window1 with the login popup below editingArea and then moves it by the token offset
     * plus a fixed -200, +200. Tapping it saves with ispayment set, so the hasUpdated observer
     * opens PaymentActivity after the save.
     */
    @SuppressLint("InflateParams")
    private fun showPaymentPopup() {
        lastLocation = binding.editingArea.selectionEnd
        val popUpView = layoutInflater.inflate(R.layout.login_popup_dialog, null)
        wrongText = wrongText
        window1.dismiss()

        window1.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window1.elevation = 8f
        window1.width = WindowManager.LayoutParams.WRAP_CONTENT
        window1.contentView = popUpView
        popUpView.setOnClickListener {
            ispayment = true
            htmlString = HtmlCompat.toHtml(binding.editingArea.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
            documentViewModel.upDateDoc(document.id!!, htmlString, true)
        }
        val point = calculatePopupLocation(wrongText)
        window1.showAsDropDown(binding.editingArea)
        window1.update(
            point.x - 200,
            point.y + 200,
            DEFAULT_WIDTH,
            DEFAULT_HEIGHT
        )


    }
    /**
     * Set just before a save that should lead to payment; the hasUpdated observer reads it to
     * decide whether to start PaymentActivity.
     */
    var ispayment =false

    /**
     * AccountExpiredDialog callback: PAYMENT saves the HTML with ispayment set; any other action
     * is ignored.
     */
    override fun onItemClick(action: String) {

        if (action == "PAYMENT") {
            htmlString = HtmlCompat.toHtml(binding.editingArea.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
            ispayment =true
            documentViewModel.upDateDoc(document.id!!, htmlString, true)

        }

    }

    /**
     * Writes the text chosen in RephrasingDialog into editingArea over the range of tv's
     * selection, ordered with min and max for a backwards drag, which relies on both views holding
     * the same text at the same offsets. Both views then get the new text, editingArea is reparsed
     * from htmlString, the editing view returns and a check is requested.
     */
    override fun onTextPick(text: String) {

        lastLocation = binding.editingArea.selectionStart
        val ss: Editable = binding.editingArea.text
        val startIndex = minOf(binding.tv.selectionStart, binding.tv.selectionEnd)

        ss.replace(startIndex,maxOf(binding.tv.selectionStart, binding.tv.selectionEnd), text)
        binding.cardRephrasing.setCardBackgroundColor(
            ContextCompat.getColor(this, R.color.white)
        )
        binding.svgIconRephrasing.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            ), PorterDuff.Mode.MULTIPLY
        )
        binding.fixAllBtn.visibility = View.VISIBLE
        binding.containerRephrasing.visibility = View.GONE

        binding.editingArea.setText(ss)
        binding.tv.setText(ss)
        htmlString = HtmlCompat.toHtml(binding.editingArea.text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)



        binding.recyclerItemCorrection.visibility = View.GONE
        hideKeyBoard(binding.editingArea)
        hideKeyBoard(binding.tv)


        // With selectionStart at 0, keepShowKeyboard below selects from 0 to the old selectionEnd,
        // or puts the cursor at 0 when selectionEnd was never saved.
        selectionStart = 0
        binding.editingArea.setSelection(startIndex)
        binding.tv.setSelection(startIndex)


        if (htmlString != "") {
            Log.e("htmlString", "clickInEditCard: $htmlString")
            val text: CharSequence = HtmlUtils.htmlToSpannable(htmlString)
            binding.editingArea.setText(text)

        } else {
            binding.editingArea.setText(binding.tv.text)
        }
        binding.nestedEditText.visibility = View.VISIBLE
        binding.nestedTextView.visibility = View.GONE

        keepShowKeyboard()




        // The reloads fired the TextWatcher; clearing isEditable lets the result of the check
        // below be drawn.
        isEditable = false
        tamam = false

        documentViewModel.getSpellChecker(documentId, binding.editingArea.text.toString())

    }
}
