package com.elnevik.qalam.app.ext

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity opened for importing an extension file; it reads the data of the launching intent.
 */
@AndroidEntryPoint
class ImportFileActivity : Hilt_ImportFileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects dependencies in super.onCreate, so it must run first.
        super.onCreate(savedInstanceState)
        intent.data
    }
}
