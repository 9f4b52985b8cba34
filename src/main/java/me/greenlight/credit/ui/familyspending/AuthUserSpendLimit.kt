/*
 * Holds a spend limit title, subtitle and on flag, while amount and badge are optional and default
 * to null.
 */
package me.greenlight.credit.ui.familyspending

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AuthUserSpendLimit(
    val spendLimitTitle: String,
    val spendLimitSubtitle: String,
    val isOn: Boolean,
    val amount: String? = null,
    val badge: Badge? = null,
)
