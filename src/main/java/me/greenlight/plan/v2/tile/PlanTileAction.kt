/*
 * A closed set of plan tile actions, so a when over them can be exhaustive. Some carry plan data
 * and others carry none.
 */
package me.greenlight.plan.v2.tile

import java.util.Date

import me.greenlight.platform.core.data.FamilyPlanType

sealed class PlanTileAction {
    data class SeePlanDetails(val familyPlanTypeSelected: FamilyPlanType) : PlanTileAction()

    object LoadFeatureFlags : PlanTileAction()

    /**
     * primaryAccountHolderName defaults to empty. currentPricingPlan and nextBillingDate may be
     * null but have no default, so callers must pass them.
     */
    data class ClickSwitchPlanButton(
        val planToDisplay: FamilyPlanType,
        val isApprover: Boolean,
        val primaryAccountHolderName: String = "",
        val currentPricingPlan: FamilyPlanType?,
        val nextBillingDate: Date?,
    ) : PlanTileAction()

    object CancelPlanChange : PlanTileAction()

    data class TryToCancelPlanChange(val targetPlan: FamilyPlanType?) : PlanTileAction()
}
