/*
 * Shows a bottom sheet one third of the screen tall that offers three sources for a new document
 * and an OCR page top-up. While building the dialog it blocks on HomeDataSource for the OCR
 * balance and shows that balance's absolute value. Each pick option dismisses the sheet and passes
 * FILE, IMAGE or CAMERA to typePick, which callers must set before any tap. Once shown, the sheet
 * no longer closes on outside taps or drags, and onStart forces it fully expanded.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.payment.OCRPaymentActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener

import kotlin.math.abs

import kotlinx.coroutines.runBlocking

import org.koin.android.ext.android.inject

class FilePickerBottomSheet : BottomSheetDialogFragment() {
    lateinit var typePick: PickType
    private var mBehavior: BottomSheetBehavior<View>? = null
     var view1:View? = null

    companion object {
        fun getScreenHeight(): Int {
            return Resources.getSystem().displayMetrics.heightPixels
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { BottomSheetDialog(it, theme) }
        this.view1 = View.inflate(context, R.layout.file_pic_bottom_sheet, null)

        val root = view1!!.findViewById<CoordinatorLayout>(R.id.root)!!
        val params = root.layoutParams as CoordinatorLayout.LayoutParams
        // For example, a 2400-pixel-tall display gives an 800-pixel sheet; the height comes from
        // the system display metrics, not the window.
        params.height = getScreenHeight() / 3
        root.layoutParams = params

        dialog!!.setContentView(view1!!)

        // get the bottom sheet behavior from the content's parent view
        mBehavior = BottomSheetBehavior.from(view1!!.parent as View)
        val homeDataSource: HomeDataSource by inject()
        // runBlocking holds the calling thread until getOCRInfo returns; abs turns a balance of -5
        // into a shown count of 5.
        val ocrInfo = runBlocking { homeDataSource.getOCRInfo() }
        dialog.window!!.findViewById<TextView>(R.id.remainingPageCount)!!.text = getString(R.string.remainig_pages_count, abs(ocrInfo.pageBalance))

        dialog.window!!.findViewById<View>(R.id.paymentForOCR)!!
            .setSafeOnClickListener {
                dialog.dismiss()
            requireContext().startActivity(Intent(context, OCRPaymentActivity::class.java))

            }

        // Clearing the outside-touch listener and the sheet's behavior once it is shown stops taps
        // on the scrim and downward swipes from dismissing it.
        dialog.setOnShowListener {
            dialog.window!!.findViewById<View>(R.id.touch_outside)!!.setOnClickListener(null)

            (dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)!!.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
        }
        dialog.findViewById<TextView>(R.id.pickDocumentFile)!!.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            typePick.onTypePick("FILE")

        })
        dialog.findViewById<TextView>(R.id.pickImage)!!.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            typePick.onTypePick("IMAGE")

        })
        dialog.findViewById<TextView>(R.id.picCamera)!!.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            typePick.onTypePick("CAMERA")

        })

        return dialog
    }



    interface PickType {
        fun onTypePick(type: String)
    }

    override fun onStart() {
        super.onStart()
        // mBehavior is captured in onCreateDialog, so this depends on that method having run
        // first.
        mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
