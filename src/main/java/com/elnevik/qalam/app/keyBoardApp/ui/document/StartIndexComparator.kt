package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.models.FlaggedToken

/**
 * Orders flagged tokens by ascending start_index only; tokens sharing a start index compare as
 * equal.
 */
class StartIndexComparator: Comparator<FlaggedToken> {

    /**
     * Compares its two arguments for order. Returns zero if the arguments are equal, a negative number if the first
     * argument is less than the second, or a positive number if the first argument is greater than the second.
     */
    override fun compare(a: FlaggedToken, b: FlaggedToken): Int {
        return compareValues(a.start_index, b.start_index)
    }
}
