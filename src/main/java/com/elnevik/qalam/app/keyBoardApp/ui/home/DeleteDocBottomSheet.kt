/*
 * Presents a bottom sheet that names one document, shows its age in days and offers a delete
 * button. The caller supplies NAME, DATE (yyyy-MM-dd) and ID arguments and must assign deleteDoc
 * before the button is pressed. onCreateDialog builds and fills the sheet and stores its behavior,
 * and onStart, which runs later, expands it.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnevik.qalam.R

import java.text.SimpleDateFormat
import java.util.Date

class DeleteDocBottomSheet : BottomSheetDialogFragment() {
    private var mBehavior: BottomSheetBehavior<*>? = null
    var view1: View? = null
    lateinit var deleteDoc: DeleteDoc

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        val screenHeight: Int
            get() = Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): Dialog {
        val dialog = context?.let { BottomSheetDialog(it, theme) }
        view1 = View.inflate(context, R.layout.delete_doc_bottom_sheet, null)

        val linearLayout = view1!!.findViewById<CoordinatorLayout>(R.id.root)!!
        val params = linearLayout.layoutParams as CoordinatorLayout.LayoutParams

        // The sheet's root is a third of the full display height, so 2400 px gives 800.
        params.height = screenHeight / 3
        linearLayout.layoutParams = params

        dialog!!.setContentView(view1!!)

        mBehavior = BottomSheetBehavior.from<View>(view1!!.parent as (View))

        // Once the dialog is shown, the touch_outside view loses its click listener and the sheet
        // view's layout params drop their behavior. mBehavior still holds the reference taken
        // earlier.
        dialog.setOnShowListener {
            dialog.window!!.findViewById<View>(R.id.touch_outside)!!.setOnClickListener(null)
            val coordinatorLayout = dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)!!
            val params = coordinatorLayout.layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = null
        }

        dialog.findViewById<TextView>(R.id.deleteDocTitle)!!.text = requireArguments().getString("NAME")

        // A count of zero shows the fixed today text, and any other count is embedded in the
        // days-ago text.
        if ((calculateDate(requireArguments().getString("DATE")!!) == 0)) {
            dialog.findViewById<TextView>(R.id.deleteDocCreatedAt)!!.text = "تم الإنشاء اليوم "
        } else {
            dialog.findViewById<TextView>(R.id.deleteDocCreatedAt)!!.text = "تم الانشاء منذ " + calculateDate(requireArguments().getString("DATE")!!) + " يوم "
        }

        dialog.findViewById<LinearLayout>(R.id.button)!!.setOnClickListener {
            // The sheet closes before the callback receives the ID argument.
            dialog.dismiss()
            deleteDoc.onClickDelete(requireArguments().getString("ID")!!)
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Parses the date at local midnight and integer-divides the elapsed milliseconds by one day,
     * truncating toward zero. A date 36 hours in the past gives 1, and a later date gives zero or
     * a negative count.
     */
    fun calculateDate(numberOfDays: String): Int {
        val date = SimpleDateFormat("yyyy-MM-dd").parse(numberOfDays)
        val futureDate = Date(System.currentTimeMillis())

        // Whole days elapsed since the given date
        val returnValue = ((futureDate.time - date!!.time) / (24 * 60 * 60 * 1000L)).toInt()

        return returnValue
    }
}
