/*
 * Wraps one nullable text string; Java-serializable.
 */
package com.elnevik.qalam.data.model.qalamsmartbar.tashkeel

import java.io.Serializable

data class TashkeelResponse(val text: String?) : Serializable
