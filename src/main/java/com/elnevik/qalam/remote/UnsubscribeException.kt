/*
 * Exception whose localized message is the code parsed from an optional JSON string, or "null" if
 * nothing parses.
 */
package com.elnevik.qalam.remote

import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UnsubscribeException(errSource:String? = null): Exception(), KoinComponent {
  private val moshi: Moshi by inject()
  override fun getLocalizedMessage(): String {
      return result?.code.toString()
    }
  /**
   * This is declared above init, so its null initializer runs first and does not undo the value
   * that init sets.
   */
  private var result: ErrorMessageResponse? = null

  init {
    errSource?.let {
      try {
        val adapter = moshi.adapter(ErrorMessageResponse::class.java)
        result = adapter.fromJson(it)
      } catch (e : Exception){
        e.printStackTrace()
      }
    }
  }
}
