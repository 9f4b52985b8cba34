/*
 * Holds one immutable snapshot of plan details: the current and pending family plan types, when a
 * change takes effect, a fee text, and flags that collapse sections, hide elements or turn
 * features on.
 */
package me.greenlight.plan.v2.details

import java.util.Date
import me.greenlight.platform.core.data.FamilyPlanType

/**
 * The fee and six collapse flags have no defaults, so every construction must pass them; the other
 * fields start as null or false.
 */
data class PlanDetailsState(
    val currentFamilyPlanType: FamilyPlanType? = null,

    val pendingPricingPlan: FamilyPlanType? = null,
    val planChangeDate: Date? = null,

    val planFee: String,

    val shouldCollapseMaxInvestingForKids: Boolean,
    val shouldCollapseMaxInvestingForParents: Boolean,
    val shouldCollapseMaxCoverage: Boolean,
    val shouldCollapseInvestInvestingForKids: Boolean,
    val shouldCollapseInvestInvestingForParents: Boolean,
    val shouldCollapseGreenlightCoreTools: Boolean,
    val shouldHideSwitchPlanButton: Boolean = false,
    val shouldHideBlackCard: Boolean = false,
    val shouldShowDrivingInsights: Boolean = false,
    val is2024CoreGSRIncreaseEnabled: Boolean = false,
) {
    companion object {
        /**
         * Starting value with an empty fee, no collapse flag set, and no plan types or change
         * date.
         */
        val INITIAL_STATE = PlanDetailsState(
            planFee = "",
            shouldCollapseMaxInvestingForKids = false,
            shouldCollapseMaxInvestingForParents = false,
            shouldCollapseMaxCoverage = false,
            shouldCollapseInvestInvestingForKids = false,
            shouldCollapseInvestInvestingForParents = false,
            shouldCollapseGreenlightCoreTools = false,
        )
    }
}
