package com.elnevik.qalam.remote

/**
 * Only built for a successful response with a non-null body and no 204.
 */
data class RepoSuccessResponse<T>(val body: T) : RepoResponse<T>()
