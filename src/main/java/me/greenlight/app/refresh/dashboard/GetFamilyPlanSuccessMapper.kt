/*
 * Wraps a current family pricing plan response, unchanged, in CheckFamilyPlanDetails.Success so it
 * can serve as an RxJava map function.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse

object GetFamilyPlanSuccessMapper :
    Function<CurrentFamilyPricingPlanResponse, DashboardState> {

    override fun apply(it: CurrentFamilyPricingPlanResponse) =
        DashboardState.CheckFamilyPlanDetails.Success(it)
}
