/*
 * Holds the display state for the plan options screen as one immutable value: a loading flag,
 * feature and permission flags, the current family plan response and the available pricing plans.
 */
package me.greenlight.plan

import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

data class PlanOptionsUiModel(
    val loading: Boolean = false,
    val is2024GSRIncreaseEnabled: Boolean = false,
    val currentFamilyPlanState: CurrentFamilyPricingPlanResponse? = null,
    val isUserAllowedToModifyPlan: Boolean = false,
    val isCancelFlowEnabled: Boolean = false,
    val isPauseFlowEnabled: Boolean = false,
    val pricingPlans: List<PricingPlan>? = null,
    val showParentInvest: Boolean = false,
    val isInfinityPlanEnabled: Boolean = false,
    val isSelectPlanEnabled: Boolean = false,
) {

    companion object {
        /**
         * Every field keeps its constructor default, so the starting model is not loading, has
         * both nullable fields null and has every flag off.
         */
        fun default() = PlanOptionsUiModel()
    }
}
