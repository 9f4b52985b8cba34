/*
 * Holds a payment account's texts; each defaults to empty, so PaymentAccount() builds with no
 * arguments.
 */
package me.greenlight.credit.ui.payments

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class PaymentAccount(
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
)
