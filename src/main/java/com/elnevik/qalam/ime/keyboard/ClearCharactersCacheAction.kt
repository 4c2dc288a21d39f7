package com.elnevik.qalam.ime.keyboard

/** The action to be run when clearing keyboard letters cache. */
internal class ClearCharactersCacheAction(
    private val keyboardManager: KeyboardManager,
) : () -> Unit {

    /**
     * Drops only CHARACTERS-mode entries; other modes keep their cached keyboards.
     */
    override fun invoke() = keyboardManager.keyboardCache.clear(KeyboardMode.CHARACTERS)
}
