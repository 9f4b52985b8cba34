/*
 * Answers yes-or-no questions about a payment summary from its state. The three plain state checks
 * are mutually exclusive. The scheduled and autopay checks also require their matching detail to
 * be present.
 */
package me.greenlight.credit.ui.payments

import javax.inject.Inject
import me.greenlight.common.extensions.isNotNull
import me.greenlight.credit.data.models.PaymentState
import me.greenlight.credit.data.models.PaymentSummaryResponse
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class PaymentsDomain @Inject constructor() {
    fun noPaymentDue(paymentSummary: PaymentSummaryResponse): Boolean {
        return paymentSummary.state == PaymentState.NO_PAYMENT_DUE
    }

    fun hasPaymentDue(paymentSummary: PaymentSummaryResponse): Boolean {
        return paymentSummary.state == PaymentState.PAYMENT_DUE
    }

    fun paymentDueHasPast(paymentSummary: PaymentSummaryResponse): Boolean {
        return paymentSummary.state == PaymentState.PAYMENT_PAST_DUE
    }

    fun hasPaymentScheduled(
        paymentSummary: PaymentSummaryResponse,
        isPaymentsScheduledEnabled: Boolean
    ): Boolean {
        // True only when the state is SCHEDULED, a scheduled payment exists and the caller's flag
        // is on. If any one of these fails, the result is false.
        return paymentSummary.state == PaymentState.SCHEDULED &&
                paymentSummary.scheduledPayment.isNotNull() && isPaymentsScheduledEnabled
    }

    fun hasAutoPayScheduled(paymentSummary: PaymentSummaryResponse): Boolean {
        // An AUTOPAY_SCHEDULED state without autopay details still yields false.
        return paymentSummary.state == PaymentState.AUTOPAY_SCHEDULED &&
                paymentSummary.autoPay.isNotNull()
    }
}
