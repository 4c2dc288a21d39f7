/*
 * Each time it is invoked, it resolves a PaymentViewModel from the given Koin scope with the
 * stored qualifier and parameters, and returns the instance typed only as Any.
 */
package com.elnevik.qalam.ime.keyboard

import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LogOutPaymentViewModelProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any = scope.get(PaymentViewModel::class, qualifier, parameters)
}
