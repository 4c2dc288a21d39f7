package com.elnevik.qalam.ime.keyboard

/** The action to be run when clearing all keyboard cache. */
internal class ClearKeyboardCacheAction(
    private val keyboardManager: KeyboardManager,
) : () -> Unit {

    /**
     * Clears the cached keyboards of every mode, not only CHARACTERS.
     */
    override fun invoke() = keyboardManager.keyboardCache.clear()
}
