package com.elnevik.qalam.utils

import android.content.Context
import android.view.View
import com.elnevik.qalam.app.utils.setSafeOnClickListener as safeClick
import com.elnevik.qalam.app.utils.toast as toastOf

// The older tree's helpers: the same ones as com.elnevik.qalam.app.utils, in the forms its callers use.

typealias PreferenceHelper = com.elnevik.qalam.app.utils.PreferenceHelper

typealias KeyboardChecker = com.elnevik.qalam.app.utils.KeyboardChecker

fun String.toast(context: Context) = toastOf(context)

fun View.setSafeOnClickListener(onClick: (View) -> Unit) = safeClick(onClick)
