package com.elnevik.qalam.remote

import android.util.Log
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import retrofit2.Response

sealed class RepoResponse<T> {

  companion object {
    fun <T> create(response: Response<T>): RepoResponse<T> {
      return if (response.isSuccessful) {
        val body = response.body()
        // A null body or a 204 becomes an error response, never a success.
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
            val errorMessage = Moshi.Builder().build().adapter(generalError::class.java)
            val text = response.errorBody()!!.string()
            val errrr = try { Gson().fromJson(text, generalError::class.java) } catch (e: Exception) { null }
            if (errrr != null) RepoEmptyResponse(errrr) else RepoErrorResponse(text.ifEmpty { error.toString() })
          }
          401 -> {
            RepoErrorResponse(response.errorBody()!!.string())
          }
          else -> {
            val errorMessage = Moshi.Builder().build().adapter(generalError::class.java)
            val text = response.errorBody()!!.string()
            val errrr = try { Gson().fromJson(text, generalError::class.java) } catch (e: Exception) { null }
            if (errrr != null) RepoEmptyResponse(errrr) else RepoErrorResponse(text.ifEmpty { error.toString() })
          }
        }
      }
    }

    /**
     * Failures without an HTTP response become an error carrying the throwable's text; nothing is
     * rethrown.
     */
    fun <T> create(error: Throwable): RepoResponse<T> {
      Log.e("error ", error.toString())
      return RepoErrorResponse(error.toString())
    }

  }
}
