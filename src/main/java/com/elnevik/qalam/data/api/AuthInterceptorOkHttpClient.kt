/*
 * Declares a javax.inject qualifier, kept in compiled binaries, for telling apart otherwise
 * identical injected bindings.
 */
package com.elnevik.qalam.data.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthInterceptorOkHttpClient
