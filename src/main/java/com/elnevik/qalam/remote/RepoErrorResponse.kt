/*
 * Failure result holding text: a status code, raw body or exception.
 */
package com.elnevik.qalam.remote

data class RepoErrorResponse<T>(val error: String) : RepoResponse<T>()
