package com.elnevik.qalam

import java.lang.ref.WeakReference

/**
 * Weak, so this never keeps the service alive; callers must handle null.
 */
internal var FlorisImeServiceReference: WeakReference<FlorisImeService?> = WeakReference(null)

const val ARABIC_SUBTYPE_ID = 1650783336946L
