package com.elnevik.qalam.keyboard

import com.elnevik.qalam.models.FlaggedToken
import java.util.Comparator

// Orders flagged tokens by their start index.
internal class SecondSpellCheckerStartIndexComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast to FlaggedToken, so any other element type throws
     * ClassCastException. Equal start indices compare as 0.
     */
    override fun compare(o1: T, o2: T) =
        compareValues((o1 as FlaggedToken).start_index, (o2 as FlaggedToken).start_index)
}
