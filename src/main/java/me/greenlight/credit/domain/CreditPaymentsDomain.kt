/*
 * Reads a payment summary's state, and for the scheduled cases whether the matching detail object
 * is present, to answer which payment situation applies; the class holds no state and Dagger
 * builds it with no dependencies.
 */
package me.greenlight.credit.domain

import javax.inject.Inject
import me.greenlight.common.extensions.isNotNull
import me.greenlight.platform.core.data.credit.payments.CreditPaymentState
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse

class CreditPaymentsDomain @Inject constructor() {

    fun noPaymentDue(paymentSummary: CreditPaymentSummaryResponse) =
        paymentSummary.state == CreditPaymentState.NO_PAYMENT_DUE

    fun hasPaymentDue(paymentSummary: CreditPaymentSummaryResponse) =
        paymentSummary.state == CreditPaymentState.PAYMENT_DUE

    fun paymentDueHasPast(paymentSummary: CreditPaymentSummaryResponse) =
        paymentSummary.state == CreditPaymentState.PAYMENT_PAST_DUE

    /**
     * All three must hold: a SCHEDULED state with a null scheduledPayment, or with the flag false,
     * returns false.
     */
    fun hasPaymentScheduled(
        paymentSummary: CreditPaymentSummaryResponse,
        isPaymentsScheduledEnabled: Boolean
    ) = paymentSummary.state == CreditPaymentState.SCHEDULED &&
        paymentSummary.scheduledPayment.isNotNull() &&
        isPaymentsScheduledEnabled

    /**
     * Unlike hasPaymentScheduled this takes no flag; only the state and a non-null autoPay matter.
     */
    fun hasAutoPayScheduled(paymentSummary: CreditPaymentSummaryResponse) =
        paymentSummary.state == CreditPaymentState.AUTOPAY_SCHEDULED &&
            paymentSummary.autoPay.isNotNull()
}
