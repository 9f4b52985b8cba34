/*
 * Defines the payment-date screen's one-off UI events; the only event carries the chosen
 * PaymentDate out as a result.
 */
package me.greenlight.credit.ui.selectpaymentdate

import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class SelectPaymentDateEvent : UiEvent() {
    data class SetPaymentDateResult(val paymentDate: PaymentDate) : SelectPaymentDateEvent()
}
