/*
 * Opens the Experian landing deeplink only when the current pricing plan string is exactly "max".
 * Any other value, including a different case or null, maps to Noop.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse

internal object ExperianLandingMapper : Function<CurrentFamilyPricingPlanResponse, RefreshState> {
    override fun apply(it: CurrentFamilyPricingPlanResponse): RefreshState {
        return if (it.currentPricingPlan == "max") {
            RefreshState.HandleDeeplink.OpenExperianLanding
        } else {
            RefreshState.Noop
        }
    }
}
