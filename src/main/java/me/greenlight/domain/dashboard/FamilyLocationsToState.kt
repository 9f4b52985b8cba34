package me.greenlight.domain.dashboard

import android.location.Location

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation

/**
 * Transforms the location result and family location sharing data to a [DashboardState].
 */
object FamilyLocationsToState :
    (Pair<Result<Location>, List<FamilyMemberWithLocation>>) -> DashboardState {
    override fun invoke(
        data: Pair<Result<Location>, List<FamilyMemberWithLocation>>,
    ) =
        DashboardState.StartSafetyFamilyMapWidget(false, true, data.second, data.first.getOrNull(), false)
}
