/*
 * Koin module that registers three PaymentDataSource singletons: a remote one and a local one
 * under qualifier names, and an unqualified PaymentRepo built from both.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_PAYMENT_REMOTE = "payment_remote"
private const val KOIN_NAME_LOCAL_REMOTE: String = "local_remote"

val paymentRepoModule = module {
    // An unqualified request for PaymentDataSource resolves to this repo, which receives the
    // remote source first and the local source second.
    single<PaymentDataSource> {  PaymentRepo(get(named(KOIN_NAME_PAYMENT_REMOTE)), get(named(KOIN_NAME_LOCAL_REMOTE))) }
    single<PaymentDataSource>(named(KOIN_NAME_PAYMENT_REMOTE)) { PaymentRemoteDataSource(get()) }
    single<PaymentDataSource>(named(KOIN_NAME_LOCAL_REMOTE)) { PaymentLocalDataSource(get(),get()) }
}
