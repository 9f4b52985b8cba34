/*
 * Holds the plan options screen state, which is either Noop or the fetched pricing data.
 */
package me.greenlight.plan.v2

import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

sealed class NewPlanOptionsState {
    object Noop : NewPlanOptionsState()
    /**
     * Bundles the current plan, all pricing plans, the approver flag and the holder's first name
     * so the view gets them in one update.
     */
    data class PricingPlansDataFetched(
        val currentFamilyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
        val pricingPlans: List<PricingPlan>,
        val isApprover: Boolean,
        val accountHolderFirstName: String
    ) : NewPlanOptionsState()
}
