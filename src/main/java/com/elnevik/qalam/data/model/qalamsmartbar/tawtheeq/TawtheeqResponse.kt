/*
 * Holds a nullable suggestion list in which every field may also be null.
 */
package com.elnevik.qalam.data.model.qalamsmartbar.tawtheeq

data class TawtheeqResponse(val suggestions: List<Suggestion>?) {

    /**
     * Each entry has full and matched aya text in Uthmani and modern forms, plus sora.
     */
    data class Suggestion(val fullAyaUthmani: String?,
                          val fullAyaModern: String?,
                          val matchedTextAyaUthmani: String?,
                          val matchedTextAyaModern: String?,
                          val sora: String?)
}
