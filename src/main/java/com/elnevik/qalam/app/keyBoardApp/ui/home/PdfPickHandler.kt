/*
 * Uploads a picked PDF file for OCR as an application/pdf multipart part named "file", then shows
 * the fragment's dialog; the string half of the pair is unused.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import java.io.File
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PdfPickHandler(private val fragment: HomeFragment) : (Pair<String, File>?) -> Unit  {
    override fun invoke(it : Pair<String, File>?) {
        val file = it?.second!!
        val fileRequest =
            RequestBody.create("application/pdf".toMediaTypeOrNull(), file)
        val filePart =
            MultipartBody.Part.createFormData("file", file.name, fileRequest)
        fragment.homeViewModel.uploadOCRFile(filePart)
        fragment.showDialog()

    }

}
