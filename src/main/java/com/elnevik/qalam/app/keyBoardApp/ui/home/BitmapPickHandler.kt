/*
 * Handles a picked bitmap by compressing it as JPEG into its paired file, wrapping that file in a
 * multipart part named "file", passing it to the home view model's OCR upload, then showing the
 * fragment's dialog.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.graphics.Bitmap
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BitmapPickHandler(private val fragment: HomeFragment) : (Pair<Bitmap, File>?) -> Unit {
    override fun invoke(it : Pair<Bitmap, File>?) {

        // A null pair throws NullPointerException here, so nothing is uploaded.
        val file = it?.second!!
        val fileRequest =
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        val bytes = ByteArrayOutputStream()
        val fos: OutputStream = BufferedOutputStream(FileOutputStream(file))

        // Write the picked bitmap into the file that backs the upload body
        it.first.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            fos
        )
        // Closing flushes the buffer, so the file holds the whole JPEG before the upload reads it.
        fos.close()
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileRequest)
        fragment.homeViewModel.uploadOCRFile(filePart)
        fragment.showDialog()
    }

}
