/*
 * Holds one selectable payment amount option; every field has a default, and only isSelected is a
 * var, changeable in place.
 */
package me.greenlight.credit.ui.payments

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class PaymentAmount(
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val paymentSubType: PaymentSubType = PaymentSubType.NONE,
    var isSelected: Boolean = false
)
