/*
 * Shared top-level LoadingDialog; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
@file:JvmName("BaseFragmentKt")

package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
lateinit var loadingDialog : LoadingDialog
