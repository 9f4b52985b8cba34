/*
 * Defines the user actions the manage-payments screen sends, from viewing it to cancelling a
 * payment or opening auto-pay.
 */
package me.greenlight.credit.managepayments

import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.autopay.AutoPay

sealed class CreditManagePaymentsUserAction {
    /**
     * Auto-pay and payment are nullable, so the screen can be viewed when either is absent.
     */
    data class ViewScreen(
        val autoPay: AutoPay?,
        val payment: Payment?,
        val cardLastFour: String
    ) : CreditManagePaymentsUserAction()

    object ClickCancelPayment : CreditManagePaymentsUserAction()
    /**
     * Unlike ClickCancelPayment, carries the token naming the payment to cancel.
     */
    data class ClickConfirmCancelPayment(val paymentToken: String) : CreditManagePaymentsUserAction()
    object ClickManageAutoPay : CreditManagePaymentsUserAction()
}
