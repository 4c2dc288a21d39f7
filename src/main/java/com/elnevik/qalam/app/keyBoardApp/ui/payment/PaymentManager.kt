/*
 * Declares a class whose companion object holds one private Boolean fixed at false.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.payment

class PaymentManager {
    companion object{
        private val isConnected: Boolean = false

    }
}
