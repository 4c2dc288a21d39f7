/*
 * Lets the user send a PDF, a picked image or a camera photo to OCR, wrapping the file in a
 * multipart part named "file" and passing it to the view model's upload while a dialog is shown.
 * The page balance is read once during creation and decides whether each upload button works or
 * shows a subscribe message. Two view-model streams close the loop: an upload error hides the
 * dialog, and a non-null recognized text is saved through the home data source before every
 * activity in the task is finished. Pressing back ends the whole process.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import com.atwa.filepicker.core.FilePicker
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.home.ocrBalanceInfo
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.home.HomeViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.payment.OCRPaymentActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.ActivityOcrActivityBinding
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.system.exitProcess

class OCRActivity : QalamBaseActivity() {

    internal val homeViewModel: HomeViewModel by viewModel()
    lateinit var filePicker: FilePicker
    lateinit var binding: ActivityOcrActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOcrActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val homeDataSource: HomeDataSource by getKoin().inject()
        // The balance is fetched synchronously on the main thread, and the click lambdas capture
        // this single value, so a purchase made in the payment screen only changes the check once
        // the activity is created again.
        var info: ocrBalanceInfo = runBlocking {
            homeDataSource.getOCRInfo()
        }
        // Zero and negative balances both display as 0, so a balance of -2 shows 0 rather than a
        // negative count.
        if (info.pageBalance>0){
            binding.remainingPageCount.text = getString(R.string.remainig_pages_count,info.pageBalance)
        }else{
            binding.remainingPageCount.text = getString(R.string.remainig_pages_count,0)
        }

        filePicker = FilePicker.getInstance(this)

        binding.pickDocumentFile.setSafeOnClickListener {
            if (info.pageBalance>0) {
                filePicker.pickPdf {
                    // A null result, such as a cancelled pick, returns early with no upload and no
                    // dialog.
                    val file = it?.file ?: return@pickPdf
                    val requestFile: RequestBody = file
                        .asRequestBody("application/pdf".toMediaTypeOrNull())
                    val body: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                    homeViewModel.uploadKeyBoardOCRFile(body)
                    // The dialog is only hidden when an error arrives; on success the screen
                    // closes through finishAffinity instead.
                    showDialog()
                }
            }else{
                toast(getString(R.string.should_subscribe),this)
            }
        }
        homeViewModel.uploadOCRError.observe(this, {
            // Only a true value hides the dialog; false emissions are ignored.
            if (it){
                hideDialog()
            }
        })

        binding.paymentForOCR.setSafeOnClickListener {
            // Login is decided at click time from the stored token.
            if (isLoggedIn()) {
                val intent = Intent(this, OCRPaymentActivity::class.java)
                startActivity(intent)
            }else{
                toast("الرجاء الاشتراك أولا",this)
            }
        }

        homeViewModel.uploadOCRText.observe(this,{
            if (it!=null){
                // Blocking here makes the text storage finish before finishAffinity tears down the
                // activities that could still use it.
                runBlocking {
                    homeDataSource.setOCRText(it)
                }
                finishAffinity()
            }
        })

        binding.pickImage.setSafeOnClickListener {
            if (info.pageBalance>0) {
                filePicker.pickImage {
                    val file = it?.file ?: return@pickImage
                    val requestFile: RequestBody = file
                        .asRequestBody("image/jpeg".toMediaTypeOrNull())
                    val body: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                    homeViewModel.uploadKeyBoardOCRFile(body)
                    showDialog()
                }
            }else{
                toast(getString(R.string.should_subscribe),this)

            }
        }
        binding.picCamera.setSafeOnClickListener {
            if (info.pageBalance>0) {
                try {
                    filePicker.captureCameraImage {
                        // The file reference comes from the capture result and is overwritten
                        // below with the compressed bitmap.
                        val file = it?.file ?: return@captureCameraImage
                        val requestFile: RequestBody = file
                            .asRequestBody("image/jpeg".toMediaTypeOrNull())
                        val stream = ByteArrayOutputStream();
                        // Without a bitmap the capture is dropped and nothing is uploaded.
                        val bitmap = it.bitmap ?: return@captureCameraImage

                        // Write the captured bitmap into the file before it is uploaded
                        val bos: OutputStream = BufferedOutputStream(FileOutputStream(file))
                        // OkHttp's file request body reads the file when the request is written,
                        // so the part built from requestFile sends these JPEG bytes at quality
                        // 100.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                        bos.close()
                        val body: MultipartBody.Part =
                            MultipartBody.Part.createFormData("file", file.name, requestFile)
                        homeViewModel.uploadKeyBoardOCRFile(body)
                        showDialog()
                    }
                }catch (e:Exception){
                    Log.e("sdsd",e.toString())
                }
            }else{
                toast(getString(R.string.should_subscribe),this)

            }
        }
    }
    fun isLoggedIn(): Boolean {
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        val userToken = runBlocking {
            loginDataSource.getToken()
        }
        // A stored token that is null makes the !! throw instead of returning false; an empty
        // token returns false.
        return userToken!!.isNotEmpty()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calling exitProcess after the default back handling stops the whole app process, not
        // just this screen.
        exitProcess(0)
    }
}
