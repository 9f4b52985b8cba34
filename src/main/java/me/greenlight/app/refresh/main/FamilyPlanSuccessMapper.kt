/*
 * Passes the whole current family pricing plan response through unchanged inside a
 * CheckFamilyPlanDetails.Success state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse

internal object FamilyPlanSuccessMapper :
    Function<CurrentFamilyPricingPlanResponse, RefreshState.CheckFamilyPlanDetails.Success> {
    override fun apply(it: CurrentFamilyPricingPlanResponse) = RefreshState.CheckFamilyPlanDetails.Success(it)
}
