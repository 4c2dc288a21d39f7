package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.MyLifecycleOwner
import com.elnevik.qalam.app.keyBoardApp.data.document.RephrasingRequestObj
import com.elnevik.qalam.app.keyBoardApp.data.document.RephrasingRes
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.home.Type
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.RephrasingDialogBinding

import kotlinx.coroutines.runBlocking

import org.koin.java.KoinJavaComponent

/**
 * Dialog that shows a rephrased version of the selected text, lets the user request one
 * alternative result, compare the two, copy either, and accept one. The accepted text goes back
 * through PickText and the chosen id goes to the view model.
 */
class RephrasingDialog(
    context: QalamBaseActivity, val rephrasingRes: RephrasingRes, private val documentViewModel: DocumentViewModel,
    private val rephID: String,
    private val docID: String,
    private val selectedText: String, pickText: PickText
) : Dialog(context) {

    private lateinit var binding: RephrasingDialogBinding

    /**
     * The activity passed in must be an EditorActivity; any other QalamBaseActivity makes this
     * cast throw when the dialog is constructed.
     */
    private val ctx = context as EditorActivity
    /**
     * Stays empty until the view model delivers a second rephrasing; it is only read on accept
     * when the second result is selected.
     */
    private var rephID2: String = ""

    /**
     * A lifecycle owner of the dialog's own, so the rephrasing observer is not tied to the
     * activity's lifecycle.
     */
    private val lifeCycleOwner by lazy {
        MyLifecycleOwner()
    }
    /**
     * Defaults to the first result, so accepting without tapping either card returns the first
     * rephrased text.
     */
    var pickedText = rephrasingRes.rephrasedText
    var textPick = pickText


    override fun onCreate(savedInstanceState: Bundle?) {
        // An empty Bundle is passed when none was saved, so the superclass never receives null.
        super.onCreate(savedInstanceState ?: Bundle())

        binding = RephrasingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val displayRectangle = Rect()
        val window = this.window
        // window is assumed non-null here; the visible display frame's width sets the dialog's
        // minimum width, so the dialog spans the visible screen width.
        window!!.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        binding.root.minWidth = displayRectangle.width() * 1

        window.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        binding.tvMessage.text = rephrasingRes.rephrasedText

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val koin = KoinJavaComponent.getKoin()
        val homeDataSource: HomeDataSource by koin.inject()
        // runBlocking blocks the calling thread until the locale rephrasing config is read, so the
        // title is known before the dialog is drawn.
        val types: List<Type> = runBlocking {
            homeDataSource.getLocaleRephrasingConfig().types
        }

        // The config must hold at least three types or these lookups throw. If rephID matches none
        // of the first three ids, the title keeps its layout text.
        if (rephID == types[0].id)
            binding.dialogTitle.text = " أجرينا تبسيطًا على النص"
        if (rephID == types[1].id)
            binding.dialogTitle.text = " أجرينا تحسينًا على النص"
        if (rephID == types[2].id)
            binding.dialogTitle.text = " أضفنا لمسة بلاغية على النص"



        // Copies whatever the first card currently shows and confirms with a toast.
        binding.firstResultCopy.setSafeOnClickListener {
            val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Creates a new text clip to put on the clipboard.
            val clip: ClipData =
                ClipData.newPlainText("label", binding.tvMessage.text.toString())

            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            "تم النسخ".toast(context)
        }

        // Same as the first copy button but for the second card; it is hidden until the second
        // card is selected.
        binding.secondResultCopy.setSafeOnClickListener {
            val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Creates a new text clip to put on the clipboard.
            val clip: ClipData =
                ClipData.newPlainText("label", binding.tvMessage2.text.toString())

            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            "تم النسخ".toast(context)
        }

        // Selecting the first card highlights it and dims the second. Only its copy button stays
        // visible, which is the state accept reads to decide which id to send.
        binding.firstResult.setSafeOnClickListener {
            binding.firstResult.background =
                ctx.getDrawable(R.drawable.rounded_layout_green_border)
            binding.tvMessage.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
            binding.secondResult.background = ctx.getDrawable(R.drawable.rounded_layout)
            binding.tvMessage2.setTextColor(ContextCompat.getColor(ctx, R.color.light_gray))
            binding.firstResultCopy.visibility = View.VISIBLE
            binding.secondResultCopy.visibility = View.GONE
            pickedText = binding.tvMessage.text.toString()

        }

        binding.secondResult.setSafeOnClickListener {
            binding.secondResult.background =
                ctx.getDrawable(R.drawable.rounded_layout_green_border)
            binding.tvMessage2.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
            binding.firstResult.background = ctx.getDrawable(R.drawable.rounded_layout)
            binding.tvMessage.setTextColor(ContextCompat.getColor(ctx, R.color.light_gray))
            binding.firstResultCopy.visibility = View.GONE
            binding.secondResultCopy.visibility = View.VISIBLE
            pickedText = binding.tvMessage2.text.toString()

        }

        // Shows the activity's loading dialog and asks for a new rephrasing with the same
        // document, type and selected text. It passes the current result's id as well. The answer
        // arrives through the observer below, not here.
        binding.retryRephrasing.setSafeOnClickListener {
            ctx.showDialog()
            val requestObj = RephrasingRequestObj(
                docID, rephID, rephrasingRes.rephrasingId,
                selectedText
            )
            documentViewModel.rephrasing(requestObj)

        }



        binding.acceptRephrasing.setSafeOnClickListener {
            // Clearing isReph before picking means the activity sees rephrasing as finished even
            // though the dialog is only hidden, not dismissed.
            ctx.isReph = false
            // The chosen result is read from the copy buttons' visibility. The second copy button
            // becomes visible only after the second result is tapped, so rephID2 is sent only
            // then; otherwise the first result's id is sent.
            if (binding.secondResultCopy.visibility== View.VISIBLE)
                documentViewModel.pickRephrasing(rephID2)
            else
                documentViewModel.pickRephrasing(rephrasingRes.rephrasingId)
            textPick.onTextPick(pickedText)
            hide()
        }

        // The loading dialog is hidden on every emission, including null. A non-null result
        // reveals the second card and greys out and disables retry, so only one alternative can be
        // requested from this dialog.
        documentViewModel.rephrasingRes.observe(lifeCycleOwner, Observer {
            ctx.hideDialog()
            it?.let {
                binding.secondResult.visibility = View.VISIBLE
                binding.retryRephrasing.isEnabled = false
                binding.retryRephrasing.backgroundTintList =
                    ContextCompat.getColorStateList(
                        ctx,
                        R.color.btn_gray
                    )
                binding.retryRephrasing.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.new_gray
                    )
                )
                // Tints the retry button's icons to match its disabled text colour.
                setTextViewDrawableColor(binding.retryRephrasing, R.color.new_gray)

                // Kept so that accepting with the second card selected sends this id instead of
                // the first.
                rephID2 = it.rephrasingId
                binding.tvMessage2.text = it.rephrasedText

            }
        })
        // dismiss() runs the wrapped dismiss listener, which also clears isReph and hides the
        // keyboard.
        binding.imgClose.setSafeOnClickListener {
            dismiss()
            ctx.isReph = false
            hide()
        }


    }




    /**
     * Callback through which the dialog hands the accepted text to its creator.
     */
    interface PickText {

        fun onTextPick(text: String)
    }

    /**
     * These side effects run when the dialog is dismissed, before the registered listener.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // The given listener is wrapped so that isReph is cleared and the editor's keyboard is
        // hidden before it runs. A null listener still gets these side effects.
        super.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            ctx.isReph = false
            val editingArea = ctx.binding.editingArea
            ctx.hideKeyBoard(editingArea)
            listener?.onDismiss(dialog)
        })
    }

    /**
     * Applies an SRC_IN colour filter to each non-null compound drawable, so every icon takes the
     * given colour whatever its own colours were.
     */
    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            textView.context,
                            color
                        ), PorterDuff.Mode.SRC_IN
                    )
                )
            }
        }
    }
}
