/*
 * Maps any throwable to CheckFamilyPlanDetails.Error rather than to the generic dashboard error.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object GetFamilyPlanErrorMapper : Function<Throwable, DashboardState> {

    override fun apply(t: Throwable) = DashboardState.CheckFamilyPlanDetails.Error(t)
}
