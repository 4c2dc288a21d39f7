/*
 * Wraps an outcome as either a non-null Success value or an Error throwable.
 */
package com.elnevik.qalam.models

sealed class GenericResponse<out T> {
    class Success<out T : Any>(val data: T) : GenericResponse<T>()
    class Error(val exception: Throwable) : GenericResponse<Nothing>()
}
