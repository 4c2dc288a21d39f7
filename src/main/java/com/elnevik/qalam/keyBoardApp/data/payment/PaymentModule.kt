/*
 * Registers the payment data sources with Koin. The unqualified PaymentDataSource is a PaymentRepo
 * built from the remote and local sources, and each of those is resolved by its own qualifier
 * name.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_PAYMENT_REMOTE = "payment_remote"
private const val KOIN_NAME_LOCAL_REMOTE = "local_remote"

val paymentRepoModule = module {
    single<PaymentDataSource> {
        PaymentRepo(get(named(KOIN_NAME_PAYMENT_REMOTE)), get(named(KOIN_NAME_LOCAL_REMOTE)))
    }

    single<PaymentDataSource>(named(KOIN_NAME_PAYMENT_REMOTE)) {
        PaymentRemoteDataSource(get())
    }

    single<PaymentDataSource>(named(KOIN_NAME_LOCAL_REMOTE)) {
        PaymentLocalDataSource(get(), get())
    }
}
