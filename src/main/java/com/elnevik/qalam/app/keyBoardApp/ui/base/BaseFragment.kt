package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Overwrites the single shared loadingDialog, so showDialog and hideDialog act on the most
        // recently created one.
        loadingDialog = LoadingDialog(context)
    }

    fun showDialog() {
        loadingDialog.show()
    }
    
    fun hideDialog() {
        loadingDialog.dismiss()
    }
}
