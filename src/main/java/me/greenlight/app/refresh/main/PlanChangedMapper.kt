/*
 * Picks the pricing plan named by the action from the combined pair. It emits that plan, together
 * with the action's stored confirmation response, as a single plan-changed state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.Flowable
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.PlanChangeResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan

internal class PlanChangedMapper(private val action: RefreshAction.PlanChange) : Function<Pair<PlanChangeResponse, List<PricingPlan>>, Flowable<RefreshState.PlanChanged>> {
    override fun apply(pair: Pair<PlanChangeResponse, List<PricingPlan>>): Flowable<RefreshState.PlanChanged> {

        val plans = pair.second
        val confirmationResponse = action.confirmationResponse

        // Falls back to the first plan when no name matches. An empty list makes first() throw
        // NoSuchElementException.
        val plan = plans.firstOrNull { it.name == action.planToChange } ?: plans.first()

        return Flowable.just(RefreshState.PlanChanged(confirmationResponse, plan))
    }
}
