/*
 * Carries the payment summary as the server returns it, with every field nullable;
 * toCreditPaymentSummaryResponse turns it into the model used elsewhere.
 */
package me.greenlight.platform.core.data.credit.payments

import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.autopay.AutoPay

data class CreditPaymentSummaryResponseDTO(
    val isAutoPay: Boolean?,
    val hasScheduledPayment: Boolean?,
    val autoPaymentType: String?,
    val state: CreditPaymentState?,
    val scheduledPayment: Payment?,
    val nextPaymentDue: String?,
    val pastDueBalance: Double?,
    val remainingMinPaymentDue: Double?,
    val autopay: AutoPay?
) {
    /**
     * An empty companion lets extension functions be declared on it.
     */
    companion object
}
