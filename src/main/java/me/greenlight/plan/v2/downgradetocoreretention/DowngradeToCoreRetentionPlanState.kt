/*
 * Holds the retention screen states. Initialized carries only an optional UI event.
 * StartDateLoaded adds the start date, the current and downgrade plans, and the 2024 GSR flag.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import me.greenlight.platform.core.data.FamilyPlanType

sealed class DowngradeToCoreRetentionPlanState {
    /**
     * Every subtype exposes this, so a pending event can be read without matching on the state.
     */
    abstract val uiEvent: DowngradeToCoreRetentionPlanUiEvent?

    data class Initialized(
        override val uiEvent: DowngradeToCoreRetentionPlanUiEvent?,
    ) : DowngradeToCoreRetentionPlanState()

    data class StartDateLoaded(
        val startDate: String,
        val currentPlan: FamilyPlanType,
        val potentialDowngradePlan: FamilyPlanType,
        override val uiEvent: DowngradeToCoreRetentionPlanUiEvent?,
        val is2024CoreGSRIncreaseEnabled: Boolean,
    ) : DowngradeToCoreRetentionPlanState()
}
