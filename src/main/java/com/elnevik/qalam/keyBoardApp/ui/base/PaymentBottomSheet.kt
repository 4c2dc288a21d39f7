/*
 * Bottom sheet dialog fragment that inflates the payment layout and stretches its root to the full
 * screen height. onCreateDialog builds the dialog and captures the sheet's BottomSheetBehavior.
 * onStart runs afterwards and sets that behavior to expanded, so it relies on mBehavior already
 * being set. When the dialog is shown, the outside-touch click listener is removed and the
 * behavior is cleared from the sheet's coordinator layout params.
 */
package com.elnevik.qalam.keyBoardApp.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnevik.qalam.R

/**
 * [PaymentBottomSheet] full screen height bottom sheet for payment
 */
class PaymentBottomSheet : BottomSheetDialogFragment() {
    /**
     * Null until onCreateDialog runs, then read in onStart.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null
    var view1: View? = null

    private var billingClient: BillingClient? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme from getTheme below.
        val dialog = context?.let { BottomSheetDialog(it, theme) }
        view1 = View.inflate(context, R.layout.payment_bootom_sheet, null)

        view1!!.let {
            val linearLayout = it.findViewById<LinearLayout>(R.id.root)!!
            val lp: LinearLayout.LayoutParams =
                linearLayout.layoutParams as LinearLayout.LayoutParams
            // Uses the system display height in pixels, not the height of this window.
            lp.height = screenHeight
            linearLayout.layoutParams = lp
        }
        dialog!!.setContentView(view1!!)
        // Must follow setContentView: only then is the content view placed in the sheet container
        // whose layout params hold the behavior.
        mBehavior = BottomSheetBehavior.from(view1!!.parent as View)
        // The design views looked up here exist in the window only once the dialog is shown.
        dialog.setOnShowListener(DialogInterface.OnShowListener { di: DialogInterface? ->
            dialog.window!!.findViewById<View>(R.id.touch_outside)!!
                .setOnClickListener(null)
            val bottomSheet: View = dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.let {
                val layoutParams = it as CoordinatorLayout.LayoutParams
                // Detaches the behavior from the sheet's layout params. mBehavior still references
                // the instance captured earlier.
                layoutParams.behavior = null
            }
        })
        return dialog
    }

    override fun onStart() {
        super.onStart()
        //set the bottom sheet to be fully expanded when started.
        mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The dialog built in onCreateDialog takes this style through the theme property.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Read fresh from the system resources on each access.
     */
    companion object {
        /**
         * @return height of the screen in pixels
         */
        val screenHeight: Int
            get() = Resources.getSystem().displayMetrics.heightPixels
    }


}
