package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each fragment keeps its own loadingDialog, so showDialog and hideDialog act on the one
        // created for this fragment.
        loadingDialog = LoadingDialog(context)
    }

    fun showDialog() {
        loadingDialog.show()
    }
    
    fun hideDialog() {
        loadingDialog.dismiss()
    }
}
