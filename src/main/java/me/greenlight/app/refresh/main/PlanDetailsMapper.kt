/*
 * Chooses a plan-details deeplink from the plan string given at construction. "max" and "invest"
 * each open their details screen with the current family plan and that plan's fee from the pricing
 * list, and any other value yields a no-op.
 */
package me.greenlight.app.refresh.main

import io.reactivex.Flowable
import io.reactivex.functions.Function
import kotlin.Pair
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan
import me.greenlight.app.refresh.parent.settings.plan.util.getPlanFee
import org.reactivestreams.Publisher

internal class PlanDetailsMapper(private val plan: String) : Function<Pair<CurrentFamilyPricingPlanResponse, List<PricingPlan>>, Publisher<out RefreshState>> {
    override fun apply(it: Pair<CurrentFamilyPricingPlanResponse, List<PricingPlan>>): Publisher<out RefreshState> {
        // Matching is exact and case-sensitive, so "Max" falls to the else branch.
        return when(plan) {
            "max" -> Flowable.just(RefreshState.HandleDeeplink.OpenMaxPlanDetails(it.first, it.second.getPlanFee("max") ))
            "invest" -> Flowable.just(RefreshState.HandleDeeplink.OpenInvestPlanDetails(it.first, it.second.getPlanFee("invest")))
            else -> Flowable.just(RefreshState.Noop)
        }
    }
}
