package com.elnevik.qalam.lib.util

import java.util.UUID

object AppUtils {
    /** A fresh random id, used as the docId of keyboard requests. */
    fun getUUID(): String = UUID.randomUUID().toString()
}
