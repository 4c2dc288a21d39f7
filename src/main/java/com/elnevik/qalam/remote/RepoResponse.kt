/*
 * Turns a Retrofit Response or a thrown error into one of three results: success with a body, a
 * failure holding a parsed generalError, or a failure holding text.
 */
package com.elnevik.qalam.remote

import android.util.Log
import com.google.gson.Gson
import retrofit2.Response

sealed class RepoResponse<T> {

  companion object {
    fun <T> create(response: Response<T>): RepoResponse<T> {
      return if (response.isSuccessful) {
        val body = response.body()
        // A 2xx response with no body, or with status 204, becomes a failure whose text is the
        // code, for example "204".
        if (body == null || response.code() == 204) {
          RepoErrorResponse(response.code().toString())
        }else {
          RepoSuccessResponse(body)
        }
      } else {
        val error = response.code()
        // 401 keeps the raw body text; every other failure code has its body parsed into
        // generalError, and a body that is not one is kept as text.
        when (error) {
          400 -> {
            val text = response.errorBody()!!.string()
            // Gson matches by property name, and these names equal the JSON keys. Malformed text
            // throws and is turned into null, and empty text also yields null, so the status code
            // becomes the message.
            val parsedError = try { Gson().fromJson(text, generalError::class.java) } catch (e: Exception) { null }
            if (parsedError != null) RepoEmptyResponse(parsedError) else RepoErrorResponse(text.ifEmpty { error.toString() })
          }
          401 -> {
            RepoErrorResponse(response.errorBody()!!.string())
          }
          else -> {
            val text = response.errorBody()!!.string()
            val parsedError = try { Gson().fromJson(text, generalError::class.java) } catch (e: Exception) { null }
            if (parsedError != null) RepoEmptyResponse(parsedError) else RepoErrorResponse(text.ifEmpty { error.toString() })
          }
        }
      }
    }

    fun <T> create(error: Throwable): RepoResponse<T> {
      Log.e("error ", error.toString())
      // Any thrown error becomes a text failure built from its toString().
      return RepoErrorResponse(error.toString())
    }

  }
}
