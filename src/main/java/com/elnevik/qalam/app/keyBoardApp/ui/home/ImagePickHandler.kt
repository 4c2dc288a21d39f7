/*
 * Uploads a picked image's file for OCR as a JPEG multipart part named "file", then shows the
 * fragment's dialog; the bitmap itself is ignored and the file is sent unchanged.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.graphics.Bitmap
import java.io.File
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ImagePickHandler(private val fragment: HomeFragment) : (Pair<Bitmap, File>?) -> Unit {
    override fun invoke(it : Pair<Bitmap, File>?) {
        val file = it?.second!!
        val fileRequest =
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        val filePart =
            MultipartBody.Part.createFormData("file", file.name, fileRequest)
        fragment.homeViewModel.uploadOCRFile(filePart)
        fragment.showDialog()
    }

}
