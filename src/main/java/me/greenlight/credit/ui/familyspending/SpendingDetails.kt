/*
 * Icon, title and subtitle describing a member's spending, which FamilySpendingUser may leave
 * null.
 */
package me.greenlight.credit.ui.familyspending

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Icon

@ExcludeFromGeneratedCoverageReport
data class SpendingDetails(
    val icon: Icon,
    val title: String,
    val subtitle: String
)
