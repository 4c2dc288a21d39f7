/*
 * Failure result carrying an error body that parsed into generalError.
 */
package com.elnevik.qalam.remote

class RepoEmptyResponse<T>(val error: generalError) : RepoResponse<T>()
