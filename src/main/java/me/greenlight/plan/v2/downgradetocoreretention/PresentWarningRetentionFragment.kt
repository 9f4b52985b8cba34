/*
 * UI event carrying a daysLeft count, so two instances with equal daysLeft compare equal.
 */
package me.greenlight.plan.v2.downgradetocoreretention

data class PresentWarningRetentionFragment(
    val daysLeft: Int
) : DowngradeToCoreRetentionPlanUiEvent()
