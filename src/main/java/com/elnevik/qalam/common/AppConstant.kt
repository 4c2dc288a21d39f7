/*
 * Shared network settings: a reassignable base address plus HTTP status codes.
 */
package com.elnevik.qalam.common

var BASE_URL = "https://backend.example/"
const val NETWORK_OK_RESPONSE_CODE = 200
const val NETWORK_NO_CONTENT_SUCCESS_RESPONSE_CODE = 204
const val NETWORK_UNAUTHORIZED_RESPONSE_CODE = 401
