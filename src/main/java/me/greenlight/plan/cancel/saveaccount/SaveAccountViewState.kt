/*
 * Holds the two screen states: Initial before data arrives, and Loaded with the current plan and
 * its matched pricing plan, which may be null.
 */
package me.greenlight.plan.cancel.saveaccount

import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

sealed class SaveAccountViewState {
    object Initial : SaveAccountViewState()

    data class Loaded(
        val currentPlan: CurrentFamilyPricingPlanResponse,
        val pricingPlan: PricingPlan?
    ) : SaveAccountViewState()
}
