/*
 * Immutable record of one family member on the family spending screen, joining identity, card,
 * optional limit, details and lock state with current-month spending.
 */
package me.greenlight.credit.ui.familyspending

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class FamilySpendingUser(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val profileImage: String?,
    val card: Card,
    val spendLimit: AuthUserSpendLimit?,
    val spendingDetails: SpendingDetails?,
    val lockState: AuthUserCardLockState?,
    val currentMonthSpending: AuthUserCurrentMonthSpending,
    val velocityControlToken: String
)
