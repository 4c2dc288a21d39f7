/*
 * Registers the document data sources with Koin: the named remote and local singletons are created
 * on first request and handed to the unnamed DocumentRepo singleton, which is what unqualified
 * DocumentDataSource lookups receive.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_DOCUMENT_REMOTE = "profile_remote"
private const val KOIN_NAME_DOCUMENT_LOCAL = "profile_local"

val documentRepoModule = module {

    single<DocumentDataSource> { DocumentRepo(get(named(KOIN_NAME_DOCUMENT_REMOTE)), get(named(KOIN_NAME_DOCUMENT_LOCAL))) }

    single<DocumentDataSource>(named(KOIN_NAME_DOCUMENT_REMOTE)) {
        DocumentRemoteDataSource(get())
    }

    single<DocumentDataSource>(named(KOIN_NAME_DOCUMENT_LOCAL)) {
        DocumentLocaleDataSource(get(), get(), get())
    }
}
