/*
 * Carries a payment submission with a funding source id, an amount type string and an optional
 * amount.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class PostPaymentRequest(
        val fundingSourceId: Int,
        val paymentAmountType: String,
        val amount: Double?
)
