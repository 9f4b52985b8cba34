/*
 * Retention UI event that marks a plan change in progress and carries a message.
 */
package me.greenlight.plan.v2.downgradetocoreretention

data class ChangePlanInProgress (
        val message: String
) : DowngradeToCoreRetentionPlanUiEvent()
