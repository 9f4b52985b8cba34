/*
 * Wraps a family-plan lookup failure in the CheckFamilyPlanDetails-specific Error state rather
 * than the generic one.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object FamilyPlanErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(t: Throwable) = RefreshState.CheckFamilyPlanDetails.Error(t)
}
