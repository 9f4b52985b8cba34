/*
 * Zips the current family plan with the list of available pricing plans into a Pair, so one
 * downstream step receives both at once.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.BiFunction

import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan

internal object PlanDetailsZipper :
    BiFunction<CurrentFamilyPricingPlanResponse, List<PricingPlan>, Pair<CurrentFamilyPricingPlanResponse, List<PricingPlan>>> {
    override fun apply(
        currentPlan: CurrentFamilyPricingPlanResponse,
        plans: List<PricingPlan>
    ) = currentPlan to plans
}
