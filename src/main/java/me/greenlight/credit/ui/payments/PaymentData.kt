/*
 * Wraps the list of payment amount options, empty by default.
 */
package me.greenlight.credit.ui.payments

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class PaymentData(
    val paymentAmountList: List<PaymentAmount> = emptyList()
)
