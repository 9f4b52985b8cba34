/*
 * Zip-style combiner that joins a plan-change response and the list of pricing plans into one
 * Pair, the input shape PlanChangedMapper takes.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.BiFunction
import me.greenlight.api.next.data.api.v2.reponse.PlanChangeResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan

internal object PlanChangePairCombiner : BiFunction<PlanChangeResponse, List<PricingPlan>, Pair<PlanChangeResponse, List<PricingPlan>>> {
    override fun apply(t1: PlanChangeResponse, t2: List<PricingPlan>): Pair<PlanChangeResponse, List<PricingPlan>> = Pair(t1, t2)
}
