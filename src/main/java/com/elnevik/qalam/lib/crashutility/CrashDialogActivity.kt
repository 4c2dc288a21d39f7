package com.elnevik.qalam.lib.crashutility

import dagger.hilt.android.AndroidEntryPoint

/**
 * The crash report activity the Hilt component injects; it has no injected members.
 */
@AndroidEntryPoint
class CrashDialogActivity : Hilt_CrashDialogActivity()
