/*
 * Spending rule that a job's payout follows, nested in JobResponse.
 */
package me.greenlight.platform.core.data.tasks

data class TaskPayoutRuleResponse(
    val spendingRuleId: Int,
    val spendingRuleType: String,
    val spendingRuleTitle: String
)
