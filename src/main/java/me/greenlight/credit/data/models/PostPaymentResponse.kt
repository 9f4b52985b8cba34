/*
 * Domain result of a payment, with required token, status and amount but an optional paymentDate.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class PostPaymentResponse(
    val token: String,
    val status: String,
    val paymentDate: String?,
    val amount: Double,
)
