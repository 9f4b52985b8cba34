package me.greenlight.plan.v2.downgradetocoreretention

/**
 * A failed plan request, carrying the user-facing message to show.
 */
data class Error(val message: String) : DowngradeToCoreRetentionPlanUiEvent()
