package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *  The Images Array Model
 */
data class ImagesModel(
    @SerializedName("images")
    val images: ArrayList<String>? = ArrayList()
) : Serializable
