/*
 * Runs a limited guest editor. The text is checked against a bundled sample checker response
 * rather than a live service, and premium actions only show a subscribe toast. At startup
 * getErrors reads the asset and merges term, grammar, phrasing and spelling tokens. It marks each
 * token in the editing area with a colour span and a ClickableSpan. Tapping a marked token calls
 * showCorrectionDialog, which places the shared popup using startLoc and cbounds through
 * calculatePopupLocation. clickInEditCard switches between the editable area and a read-only
 * preview with style buttons, copying the text across each time.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView

import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.ActivityGuestEditorBinding
import com.elnevik.qalam.databinding.CorrectionDialogBinding
import com.elnevik.qalam.models.FlaggedToken
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.Results
import com.elnevik.qalam.models.Suggestion
import com.elnevik.qalam.utils.HtmlUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Listens to clicks from the corrections list adapter and to touches on the editing area; both
 * popups are created in onCreate and must exist before getErrors or any touch, since those dismiss
 * them.
 */
class EditorForGuestsActivity : QalamBaseActivity(), EditorDocumentAdapter.OnItemClickListener,
    View.OnTouchListener {

    /**
     * Correction popup; it is reused for every flagged token and refilled with a new content view
     * each time showCorrectionDialog runs.
     */
    private lateinit var window: PopupWindow
    /**
     * Login popup shown after the correction button is tapped; the scroll, layout and touch
     * handlers dismiss it independently of the correction popup.
     */
    private lateinit var window1: PopupWindow
    lateinit var binding: ActivityGuestEditorBinding
    var last_text_edit: Long = 0
    var lastLocation = 0
    private var data: List<FlaggedToken?>? = null
    var isEditable = true
    var isLastEditable = false

    data class item(val start: Int, val end: Int)

    private var wrongText: FlaggedToken? = null
    /**
     * Visible rectangle of the correction popup's content, measured only the first time the popup
     * is shown; its height feeds the vertical offset in calculatePopupLocation.
     */
    private val cbounds: Rect = Rect()
    /**
     * Shared result object returned by calculatePopupLocation; each call overwrites it, so callers
     * read x and y before calling again.
     */
    private val currLoc = Point()
    /**
     * Reference point captured from the first popup placement; later position calculations are
     * offsets from it.
     */
    private val startLoc = Point()
    /**
     * MATCH_PARENT is -1, which PopupWindow.update treats as "keep the current size", so the
     * update calls below move the popups without resizing them.
     */
    private val DEFAULT_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT
    private val DEFAULT_HEIGHT = ViewGroup.LayoutParams.MATCH_PARENT
    var delay = 2000L // 1 second=1000 milisecond, 15 second=1000*15 milisecond
    /**
     * HTML form of the text used when switching views; while it is empty, text is copied between
     * the two views as-is.
     */
    var htmlString = ""
    /**
     * Dark grey tint for toolbar icons in their unselected state; selected icons are tinted white
     * instead.
     */
    val color = "#424242".toColorInt()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Focuses the editing area and asks for the keyboard as soon as the content view is set.
        keepShowKeyboard()
        binding.editingArea.bringToFront()
        binding.editingArea.setOnTouchListener(this)
        OfflineSignUpDialog(this).show()
        // The preview view only displays text and reports taps, so focusing it must not bring up
        // the keyboard.
        binding.tv.showSoftInputOnFocus = false
        // Both popups are created before getErrors runs at the end of onCreate, because it calls
        // window.dismiss on the lateinit field.
        window = PopupWindow(this)
        window1 = PopupWindow(this)
        binding.editorBack.setSafeOnClickListener {
            onBackPressed()
        }




        binding.editNameDocument.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)

        }
        binding.copyContent.setOnClickListener {
        }
        // Tapping the preview updates the style toolbar to reflect the spans under the caret or
        // selection, and records the start of its line in lastLocation.
        binding.tv.setOnClickListener {
            getParagraphs(binding.tv)
            val spans = SpannableStringBuilder(binding.tv.text)
            val spanType = CharacterStyle::class.java
            var bold = false
            var italic = false
            var stroke = false
            var under = false
            // Get all spans in the range
            val cursorStart = binding.tv.selectionStart

            val cursorEnd = binding.tv.selectionEnd

            // The range is widened by one so that a bare caret still picks up spans on the
            // character after it. Example: caret at 4 with a bold span on 4..7 gives getSpans(4,
            // 5), which returns the bold span.
            val spanArray = spans.getSpans(cursorStart, cursorEnd + 1, spanType)
            val styles = ArrayList<Int>()
            // Collect a style code for each span (6 = underline, 5 = strikethrough)
            for (span in spanArray) {

                // StyleSpan styles are Typeface constants: BOLD is 1 and ITALIC is 2. Underline
                // and strikethrough are recorded as 6 and 5 so they cannot be mistaken for those
                // values.
                if (span is StyleSpan) {
                    styles.add(span.style)
                }
                if (span is UnderlineSpan) {
                    styles.add(6)
                }
                if (span is StrikethroughSpan) {
                    styles.add(5)
                }


            }
            // Each button is highlighted, or reset to its unselected look, independently according
            // to whether its code was found.
            if (styles.contains(Typeface.BOLD)) {
                bold = true
                binding.buttonBold.setBackgroundResource(R.drawable.corner_card_left)
                binding.buttonBold.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint

            } else {
                binding.buttonBold.setBackgroundResource(R.drawable.corner_card_left_white)
                binding.buttonBold.setColorFilter(color)
            }
            if (styles.contains(2)) {
                italic = true
                binding.buttonItalic.setBackgroundResource(R.drawable.shape_primary)
                binding.buttonItalic.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint

            } else {
                binding.buttonItalic.setBackgroundResource(R.drawable.shape_white)
                binding.buttonItalic.setColorFilter(color)
            }

            if (styles.contains(6)) {
                under = true
                binding.buttonUnderline.setBackgroundResource(R.drawable.shape_primary)
                binding.buttonUnderline.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint
            } else {
                binding.buttonUnderline.setBackgroundResource(R.drawable.shape_white)
                binding.buttonUnderline.setColorFilter(color)
            }

            if (styles.contains(5)) {
                stroke = true
                binding.buttonStrike.setBackgroundResource(R.drawable.corner_card_right)
                binding.buttonStrike.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint
            } else {
                binding.buttonStrike.setBackgroundResource(R.drawable.corner_card_right_white)
                binding.buttonStrike.setColorFilter(color)
            }
            if (bold && italic && under && stroke) {
                binding.buttonBold.setBackgroundResource(R.drawable.corner_card_left)
                binding.buttonBold.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint

                binding.buttonItalic.setBackgroundResource(R.drawable.shape_primary)
                binding.buttonItalic.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint

                binding.buttonUnderline.setBackgroundResource(R.drawable.shape_primary)
                binding.buttonUnderline.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint

                binding.buttonStrike.setBackgroundResource(R.drawable.corner_card_right)
                binding.buttonStrike.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint

            }

        }




        // Every formatting, diacritics and checking control below only tells the guest to
        // subscribe.
        binding.cardTashkeel.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }

        binding.cardChecking.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }

        binding.cardRemoveTashkeel.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }


        binding.buttonBold.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }

        binding.buttonItalic.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }

        binding.buttonUnderline.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }

        binding.buttonStrike.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }

        binding.gravityRight.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)

        }
        binding.gravityCenter.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }
        binding.gravityLeft.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }


        // Acts as a toggle. While the corrections list is showing it closes the list and
        // re-enables typing. Otherwise it switches between the edit view and the preview view.
        binding.cardEdit.setOnClickListener {

            // getErrors disables the editing area while it shows the list, so closing the list
            // turns editing back on.
            if (binding.recyclerItemCorrection.visibility == View.VISIBLE) {
                binding.noMistakeFoundLayout.root.visibility = View.GONE
                binding.recyclerItemCorrection.visibility = View.GONE
                binding.recyclerItemCorrection.visibility = View.GONE
                binding.correctionLisCount.visibility = View.GONE
                binding.editingArea.isEnabled = true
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


        // Keyboard detection: if the window is taller than the activity root by more than 200 dp,
        // the keyboard is assumed open. Otherwise the correction popup is dismissed. Example: 2400
        // px window, 1500 px root, density 2.75 gives a 900 px gap, above the 550 px threshold.
        binding.activityRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val heightDiff = binding.activityRoot.rootView.height - binding.activityRoot.height

            if (heightDiff > dpToPx(this, 200f)) { // if more than 200 dp, it's probably a keyboard...
                Log.e("openKeyboard", "true: ")

            } else {
                window.dismiss()
            }
        }






        // Scrolling moves the marked text under a fixed popup, so the popup is dismissed and focus
        // is cleared rather than left pointing at the wrong word.
        binding.nestedEditText.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.editingArea.clearFocus()
            if (window.isShowing) {
                window.dismiss()
            }
        }
        // Marks errors only after the binding, listeners and popups above are in place.
        getErrors()

    }

    /**
     * Converts density-independent pixels to raw pixels for this device. Example: 200 dp at a
     * density of 3.0 returns 600 px.
     */
    fun dpToPx(context: Context, valueInDp: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp,
            metrics
        )
    }

    /**
     * For guests the corrections list is replaced by the subscribe message.
     */
    private fun showCorrectionList() = resources.getString(R.string.should_subscribe).toast(this)


    /**
     * Resets each given toolbar button to its unselected look. The background shape depends on the
     * button's position: the right-end buttons get the right-rounded card, the left-end buttons
     * the left-rounded card, and the rest a plain shape.
     */
    private fun clearBackgroundSelected(vararg button: ImageButton) {
        for (mButton in button) {
            if (mButton == binding.buttonStrike || mButton == binding.gravityRight) {
                mButton.setBackgroundResource(R.drawable.corner_card_right_white)
            } else if (mButton == binding.buttonBold || mButton == binding.gravityLeft) {
                mButton.setBackgroundResource(R.drawable.corner_card_left_white)
            } else {
                mButton.setBackgroundResource(R.drawable.shape_white)

            }
            mButton.setColorFilter(color)
        }


    }

    /**
     * Finds the layout lines covered by the view's selection and stores the offset where the first
     * of those lines starts. It needs the view to have been laid out already, because layout is
     * null before that.
     */
    private fun getParagraphs(editor: TextView) {
        val layout = editor.layout
        val selectionStart = editor.selectionStart
        var selectionEnd = editor.selectionEnd
        selectionEnd = if (selectionStart != selectionEnd) selectionEnd - 1 else selectionEnd
        val selectionLineStart = layout.getLineForOffset(selectionStart)
        val selectionLineEnd = layout.getLineForOffset(selectionEnd)
        val lineStart = layout.getLineStart(selectionLineStart)
        val lineEnd = layout.getLineEnd(selectionLineEnd)
        lastLocation = lineStart
    }


    /**
     * Focus is requested first, because showSoftInput only acts on a view that is currently
     * focused.
     */
    @SuppressLint("WrongViewCast")
    private fun keepShowKeyboard() {
        binding.editingArea.requestFocus()
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editingArea, InputMethodManager.SHOW_IMPLICIT)

    }


    /**
     * Fills the shared correction popup for one flagged token and positions it over that token. It
     * also stores the token in wrongText, which showLoginPopUp reads later.
     */
    private fun showCorrectionDialog(wrongText: FlaggedToken) {
        lastLocation = binding.editingArea.selectionEnd
        this.wrongText = wrongText
        // Dismissed before the content view is replaced, so a popup that is already open is not
        // left showing stale content.
        window.dismiss()
        val popBinding = CorrectionDialogBinding.inflate(layoutInflater)
        val popupView = popBinding.root
        window.apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            elevation = 8f
            width = WindowManager.LayoutParams.WRAP_CONTENT
            contentView = popupView
        }
        // Requires a non-null type and original word; a token missing either throws here. Term
        // tokens get no add-to-dictionary option.
        if (wrongText.type!! == "Term") {
            popBinding.cardAddDictionary.visibility = View.GONE
        }
        when (wrongText.type) {
            "Grammar" -> {
                popBinding.textViewDictate.text = getString(R.string.grammar_error_text)
            }
            "Spell" -> {
                popBinding.textViewDictate.text = getString(R.string.spell_error_text)
            }
            "Term" -> {
                popBinding.textViewDictate.text = getString(R.string.term_error_text)
            }
            "Phrasing" -> {
                popBinding.textViewDictate.text = getString(R.string.phrasing_error_text)
            }
        }

        // Strikes through the whole original word, from 0 to its length.
        val str1 = SpannableStringBuilder(wrongText.original_word.toString())
        str1.setSpan(
            StrikethroughSpan(),
            0,
            wrongText.original_word!!.lastIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        popBinding.textViewWrong.text = str1
        // Each suggestion overwrites the button text, so the last suggestion's text is what
        // remains. With no suggestions the button keeps its layout text.
        val j = wrongText.suggestions?.listIterator()
        j?.forEach { s ->
            popBinding.buttonCorrection.text = s?.text.toString()
        }

        // For a guest, accepting a correction leads to the login prompt instead of changing the
        // text.
        popBinding.buttonCorrection.setOnClickListener {
            showLoginPopUp()
        }
        popBinding.cardIgnoreWord.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }
        popBinding.cardAddDictionary.setOnClickListener {
            resources.getString(R.string.should_subscribe).toast(this)
        }
        // If the popup is already open it is only moved; startLoc and cbounds keep the values
        // measured on the first show.
        if (window.isShowing) {
            val location = calculatePopupLocation(wrongText)
            window.update(location.x, location.y, DEFAULT_WIDTH, DEFAULT_HEIGHT)
        } else {
            // The popup is first shown at 0,0 so its content is attached and can report its screen
            // position and visible size. It is then moved to the computed place.
            window.showAtLocation(binding.editingArea, Gravity.NO_GRAVITY, 0, 0)


            // Get visible text area frame
            val frame: Rect = Rect()
            val mScreenLocation = IntArray(2)
            popupView.getLocationOnScreen(mScreenLocation);
            popupView.getLocalVisibleRect(cbounds);

            popupView.getWindowVisibleDisplayFrame(frame);

            // Get scroll position of the editing area's parent
            val mScrollView = binding.editingArea.parent as View
            val mScrollY = mScrollView.scrollY
            val coords = IntArray(2)
            binding.editingArea.getLocationInWindow(coords)
            val x: Int = mScreenLocation[0] + cbounds.centerX()
            // Popup centre on screen, shifted up by the editing area's distance from the top of
            // the visible frame and by the current scroll. This becomes the origin for
            // calculatePopupLocation.
            val y = (mScreenLocation[1] + cbounds.centerY()) - (coords[1] - frame.top) - mScrollY;
            startLoc.set(x, y);
            val location = calculatePopupLocation(wrongText)
            window.update(location.x, location.y, DEFAULT_WIDTH, DEFAULT_HEIGHT)
        }
    }

    /**
     * Shows the login prompt near the token last opened in the correction popup. It relies on
     * wrongText having been set by showCorrectionDialog, because calculatePopupLocation forces its
     * indices to be non-null.
     */
    private fun showLoginPopUp() {
        lastLocation = binding.editingArea.selectionEnd
        this.wrongText = wrongText
        window1.dismiss()
        val view = layoutInflater.inflate(R.layout.login_popup_dialog, null)
        window1.apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            elevation = 8f
            width = WindowManager.LayoutParams.WRAP_CONTENT
            contentView = view
        }
        // Tapping anywhere on the prompt opens the login screen and closes this editor.
        view.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        val location = calculatePopupLocation(wrongText)
        // Anchored below the editing area first, then moved 200 px left and 200 px down from the
        // computed token position without a size change.
        window1.showAsDropDown(binding.editingArea)
        window1.update(location.x - 200, location.y + 200, DEFAULT_WIDTH, DEFAULT_HEIGHT)
    }


    /**
     * Computes where a popup should sit for a token, relative to startLoc. It requires the editing
     * area's parent to be a NestedScrollView and the token to have both indices, otherwise it
     * throws.
     */
    private fun calculatePopupLocation(wrongText: FlaggedToken?): Point {
        val view: NestedScrollView = binding.editingArea.parent as NestedScrollView
        val startIndex = wrongText?.start_index!!
        val endIndex = wrongText.end_index!!
        // min and max allow the indices to arrive in either order, and coerceAtLeast(0) clamps
        // negative values to the start of the text.
        val selectionStart = min(startIndex, endIndex).coerceAtLeast(0)
        val selectionEnd = max(startIndex, endIndex).coerceAtLeast(0)
        val selectionRect = RectF()
        val selectionPath = Path()

        // Gets the outline of the token's text in layout coordinates; its bounding box gives the
        // token's centre and bottom edge.
        binding.editingArea.layout.getSelectionPath(selectionStart, selectionEnd, selectionPath)
        selectionPath.computeBounds(selectionRect, true)
        val x: Int = startLoc.x
        val y: Int = startLoc.y
        val cHeight: Int = cbounds.height()
        val cLeft: Int = binding.editingArea.paddingLeft
        val cTop: Int = (selectionRect.top - y).roundToInt()
        // Distance from the token's bottom edge to the bottom of the popup placed at startLoc.
        // Example: a bottom edge at 500 with startLoc.y 100 and popup height 150 gives 250.
        val cBot: Int = (selectionRect.bottom - (y + cHeight)).roundToInt()


        // Current scroll minus a fixed 12 px. Example: a scroll of 40 gives 28, so the example
        // above ends with y = 250 - 28 = 222.
        val mScrollOffsetDisabled: Int = (view.scrollY - 12)
        // x is the token centre plus left padding, minus startLoc.x. Example: centre 300, padding
        // 16 and startLoc.x 200 give x = 116.
        currLoc.set(
            (((selectionRect.centerX() + cLeft) - x)).roundToInt(),
            cBot - (mScrollOffsetDisabled)
        );

        Log.e(
            "calculatePopupLocation",
            "calculatePopupLocation: ${
                (((selectionRect.centerX() + cLeft) - x)).roundToInt()
            } and $cBot and $mScrollOffsetDisabled "
        )
        return currLoc
    }


    /**
     * Switches between the editable text and the read-only preview, depending on which scroll
     * container is currently visible, and carries the text across each time.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun clickInEditCard() {
        lastLocation = binding.editingArea.selectionStart
        window.dismiss()
        // The preview container being hidden means the edit view is active, so this branch
        // switches to the preview.
        if (binding.nestedTextView.visibility == View.GONE) {

            binding.imgLogo.setImageResource(R.drawable.ic_rounded_qalam)
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The preview is read-only, so the keyboard is hidden before the style toolbars are
            // shown.
            imm.hideSoftInputFromWindow(binding.editingArea.windowToken, 0)
            binding.cardEdit.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            binding.svgIconEdit.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.white
                ), android.graphics.PorterDuff.Mode.MULTIPLY
            )
            val editable: Editable = binding.editingArea.editableText

            // The fade starts from the views' current alpha; the views are made visible straight
            // away.
            binding.containtAttrbuitKeyboard.animate()
                .alpha(1f)
            binding.containtAttrbuitKeyboard.visibility = View.VISIBLE
            binding.attributeStyle.animate()
                .alpha(1f)
            binding.attributeStyle.visibility = View.VISIBLE
            binding.attributeGravity.animate()
                .alpha(1f)
            binding.attributeGravity.visibility = View.VISIBLE
            // Swaps the two containers; other handlers test nestedTextView's visibility to decide
            // which mode is active.
            binding.nestedEditText.visibility = View.GONE
            binding.nestedTextView.visibility = View.VISIBLE

            // When HTML is in use, the editing area's spans are turned into HTML and parsed back
            // for the preview, and htmlString keeps that HTML. Otherwise the text is assigned
            // directly.
            if (htmlString != "") {
                val editable1: Editable = binding.editingArea.editableText
                val imageSpan: Spanned = SpannedString.valueOf(editable1)
                val htmlString = HtmlCompat.toHtml(imageSpan, 0)


                this.htmlString = htmlString
                val result: Spanned =
                    HtmlCompat.fromHtml(this.htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
                val mySpannableString = SpannableStringBuilder(result)
                binding.tv.text = mySpannableString
            }else{
                binding.tv.text = binding.editingArea.text
            }
        } else {
            // Leaving the preview clears every toolbar highlight, so the next preview tap starts
            // from a clean state.
            clearBackgroundSelected(
                binding.buttonBold,
                binding.buttonItalic,
                binding.buttonUnderline,
                binding.buttonStrike,
                binding.gravityLeft,
                binding.gravityRight,
                binding.gravityCenter
            )
            // Restores the editing area from htmlString when it holds HTML; otherwise it copies
            // the preview text back as-is.
            if (htmlString != ""){
                Log.e("htmlString", "clickInEditCard: $htmlString", )
                val spanned: Spanned = HtmlUtils.htmlToSpannable(htmlString)
                binding.editingArea.setText(spanned)
            }else{
                binding.editingArea.setText(binding.tv.text)
            }
            binding.nestedEditText.visibility = View.VISIBLE
            binding.nestedTextView.visibility = View.GONE
            // Keyboard is requested only after the edit container is visible again, so the editing
            // area can take focus.
            keepShowKeyboard()
            binding.cardEdit.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.svgIconEdit.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                ), android.graphics.PorterDuff.Mode.MULTIPLY
            )
            binding.containtAttrbuitKeyboard.animate().alpha(0.0f)
            binding.containtAttrbuitKeyboard.visibility = View.GONE
            binding.attributeStyle.animate().alpha(0.0f)
            binding.attributeStyle.visibility = View.GONE
            binding.attributeGravity.animate().alpha(0.0f)
            binding.attributeGravity.visibility = View.GONE
            // Records the state and caret position left by returning to the edit view.
            isEditable = false
            lastLocation = binding.editingArea.selectionEnd
        }
    }


    /**
     * Back closes the editor directly.
     */
    override fun onBackPressed() {
        finish()
    }


    /**
     * Actions reported by the corrections list. "Login" opens the payment screen and closes this
     * editor, "Add" and "Ignore" show the subscribe toast, and any other action does nothing.
     */
    override fun onItemClick(position: Int, action: String) = when (action) {
        "Fix" -> {
            binding.recyclerItemCorrection.visibility = View.GONE
            binding.correctionLisCount.visibility = View.GONE
            binding.recyclerItemCorrection.visibility = View.VISIBLE
        }
        "Login" -> {
            startActivity(Intent(this, PaymentActivity::class.java))
            finish()

        }
        "Add" -> {
            resources.getString(R.string.should_subscribe).toast(this)
        }
        "Ignore" -> {
            resources.getString(R.string.should_subscribe).toast(this)
        }
        else -> {}

    }

    /**
     * On a finger-down in the editing area both popups are closed. A ClickableSpan tapped in the
     * same gesture can then open a fresh correction popup when its click fires.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            window.dismiss()

            window1.dismiss()
        }
        // Returning false lets the editing area still handle the touch: caret placement and span
        // clicks through LinkMovementMethod.
        return false
    }

    /**
     * Corrections list adapter; this activity is passed as its item-click listener.
     */
    val editorDocumentAdapter = EditorDocumentAdapter(this, true)
    val resultList = ArrayList<FlaggedToken>()
    /**
     * Loads the bundled sample response, merges its token lists, and marks every token in the
     * editing area. It also feeds the corrections list. Parsing and merging run outside the try
     * block, so a missing section throws from here.
     */
    @SuppressLint("LogNotTimber")
    fun getErrors() {
        // Reads the whole bundled guest_res.json asset; use closes the reader even if reading
        // fails.
        val json: String = applicationContext.assets.open("guest_res.json").bufferedReader().use {
            it.readText()
        }

        val jsonAdapter: JsonAdapter<NewCheckerResponse> =
            Moshi.Builder().build().adapter(NewCheckerResponse::class.java)
        val response: NewCheckerResponse? = jsonAdapter.fromJson(json)
        // Term suggestions form the base list. Each becomes a Term token carrying a single
        // Suggestion built from its original and replacement text.
        val termsList = response!!.termSuggestions!!.map {
            FlaggedToken(
                it!!.to,
                it.original,
                it.from,
                listOf(
                    Suggestion(
                        0,
                        listOf(it.original),
                        it.replacement
                    )
                ),
                "Term"
            )
        }.toMutableList()

        // All three sections and their result objects are forced non-null; any of them missing
        // from the asset throws a NullPointerException.
        val grammarCustomResults = response.grammarResponse!!.results!!
        val spellingCustomResult = response.spellCheckResponse!!.results!!
        val phrasingCustomResult = response.phrasingResponse!!.results!!
        // Merge order sets priority. A token is skipped if any token already in the list shares
        // its start_index, so Term wins over Grammar, Grammar over Phrasing, and Phrasing over
        // Spell. Example: a term and a spelling token both at 5 leave only the term.
        for (item in grammarCustomResults.flagged_tokens!!) {
            item!!.type = "Grammar"
            var add = true
            // Compared against the growing list, so two tokens of the same kind at the same start
            // also keep only the first.
            for (item1 in termsList) {
                if (item.start_index == item1.start_index) {
                    add = false
                }
            }
            if (add) {
                termsList.add(item)
            }
        }
        for (item in phrasingCustomResult.flagged_tokens!!) {
            item!!.type = "Phrasing"
            var add = true
            for (item1 in termsList) {
                if (item.start_index == item1.start_index) {
                    add = false
                }
            }
            if (add) {
                termsList.add(item)
            }
        }
        for (item in spellingCustomResult.flagged_tokens!!) {
            item!!.type = "Spell"
            var add = true
            for (item1 in termsList) {
                if (item.start_index == item1.start_index) {
                    add = false
                }
            }
            if (add) {
                termsList.add(item)
            }
        }

        // Wraps the merged list in a Results object so the code below reads it through
        // flagged_tokens.
        val results = Results(termsList)
        window.dismiss()
        //mark error spans

        val editable: Editable = binding.editingArea.editableText
        // The editing area is reset with its own content before spans are added.
        binding.editingArea.setText(editable)
        try {

            // Tokens are marked only when the edit view is active; in the preview nothing below
            // runs.
            if (binding.nestedTextView.visibility == View.GONE) {
                val textWrongList = results.flagged_tokens
                binding.tvMistakesCount.text = results.flagged_tokens?.size.toString()
                // An EditText's text is Editable and so Spannable, which lets spans be set on it
                // in place.
                val spannableStringBuilder = binding.editingArea.text as Spannable

                // end_index is treated as inclusive, so each span covers start_index to end_index
                // + 1. Example: start 3 and end 7 cover the five characters 3 to 7.
                for (flag in textWrongList!!) {
                    when (flag!!.type) {
                        "Term" -> {
                            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    showCorrectionDialog(flag)
                                }
                            }
                            // The clickable span uses EXCLUSIVE_INCLUSIVE, so text typed right
                            // after the token joins the clickable range while text typed before it
                            // does not.
                            spannableStringBuilder.setSpan(
                                clickableSpan1, flag.start_index!!,
                                flag.end_index!! + 1,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            val colorTerm =
                                ResourcesCompat.getColor(resources, R.color.term_color, null)
                            val spanColorTerm = ForegroundColorSpan(colorTerm)
                            // Term, Grammar and Phrasing colours use INCLUSIVE_INCLUSIVE and
                            // spread to text typed at either edge; the Spell colour uses
                            // EXCLUSIVE_EXCLUSIVE and does not.
                            spannableStringBuilder.setSpan(
                                spanColorTerm,
                                flag.start_index!!,
                                flag.end_index!! + 1,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                        "Spell" -> {
                            // For Spell tokens a StringIndexOutOfBoundsException is logged and the
                            // loop continues. Other failures reach the outer catch, which stops
                            // marking the remaining tokens.
                            try {
                                val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        showCorrectionDialog(flag)
                                    }
                                }
                                spannableStringBuilder.setSpan(
                                    clickableSpan1, flag.start_index!!, flag.end_index!! + 1,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )

                                val colorSpell =
                                    ResourcesCompat.getColor(resources, R.color.spell_color, null)
                                val spanColorSpell = ForegroundColorSpan(colorSpell)
                                spannableStringBuilder.setSpan(
                                    spanColorSpell,
                                    flag.start_index!!,
                                    flag.end_index!! + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } catch (ex: StringIndexOutOfBoundsException) {
                                Log.e("sdsdsd", "sdds")
                            }
                        }
                        "Grammar" -> {
                            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    showCorrectionDialog(flag)
                                }
                            }
                            spannableStringBuilder.setSpan(
                                clickableSpan1, flag.start_index!!,
                                flag.end_index!! + 1,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            val colorGrammar =
                                ResourcesCompat.getColor(resources, R.color.grammar_color, null)
                            val spanColorGrammar = ForegroundColorSpan(colorGrammar)
                            spannableStringBuilder.setSpan(
                                spanColorGrammar,
                                flag.start_index!!,
                                flag.end_index!! + 1,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                        "Phrasing" -> {
                            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    showCorrectionDialog(flag)
                                }
                            }
                            spannableStringBuilder.setSpan(
                                clickableSpan1,
                                flag.start_index!!,
                                flag.end_index!! + 1,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            val colorPhrasing =
                                ResourcesCompat.getColor(resources, R.color.phrasing_color, null)
                            val spanColorPhrasing = ForegroundColorSpan(colorPhrasing)
                            spannableStringBuilder.setSpan(
                                spanColorPhrasing,
                                flag.start_index!!,
                                flag.end_index!! + 1,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                }
                hideDialog()
                binding.editingArea.setText(spannableStringBuilder)
                binding.editingArea.requestLayout()
                // LinkMovementMethod is what makes taps on the ClickableSpans call their onClick
                // and open the correction popup.
                binding.editingArea.movementMethod = LinkMovementMethod.getInstance()
                isLastEditable = false
                binding.imgLogo.setImageResource(R.drawable.ic_rounded_qalam)
                if (results.flagged_tokens!!.size != 0) {
                    binding.tvMistakesCount.visibility = View.VISIBLE
                }
                binding.editingArea.showSoftInputOnFocus = true
                data = results.flagged_tokens!!
                // Clears the adapter's current list before the new list is submitted.
                editorDocumentAdapter.submitList(null)
                // Trailing end-of-text marker entry for the corrections list
                val list = textWrongList + FlaggedToken(
                    binding.editingArea.text.length,
                    "",
                    binding.editingArea.text.length,
                    null,
                    ""
                )
                // Sorted by start_index, so the end-of-text entry, whose start is the text length,
                // sorts after tokens that start inside the text.
                editorDocumentAdapter.submitList(
                    list.sortedBy {
                        it!!.start_index
                    }
                )
                // The count message uses the flagged token count, so the end-of-text entry is not
                // included.
                binding.correctionLisCount.text =
                    "يحتوي النص على ${results.flagged_tokens!!.size} ملاحظة "
                // The list is refreshed on screen only if it is already visible; otherwise it
                // stays hidden until opened.
                if (binding.recyclerItemCorrection.visibility == View.VISIBLE) {

                    binding.recyclerItemCorrection.adapter = editorDocumentAdapter

                    binding.recyclerItemCorrection.setHasFixedSize(true)
                    binding.recyclerItemCorrection.visibility = View.VISIBLE
                    binding.recyclerItemCorrection.animate().alpha(1f)
                    binding.recyclerItemCorrection.visibility = View.VISIBLE
                    binding.correctionLisCount.visibility = View.VISIBLE
                    // Typing is disabled while the list is shown; the edit card handler turns it
                    // back on when the list is closed.
                    binding.editingArea.isEnabled = false
                    if (this.editorDocumentAdapter.currentList.size > 0) {
                        binding.correctionLisCount.visibility = View.VISIBLE

                    } else {
                        binding.noMistakeFoundLayout.root.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while marking ends the method here after being logged, which leaves
            // the spans set so far in place.
            Log.e("sd", e.toString())
        }
    }


}
