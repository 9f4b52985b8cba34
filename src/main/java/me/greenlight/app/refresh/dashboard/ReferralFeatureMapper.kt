/*
 * Maps a feature response to OpenReferral, passing its isEnabled flag straight through as the
 * referral state's flag.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v2.reponse.optimizely.FeaturesResponse

object ReferralFeatureMapper: Function<FeaturesResponse, DashboardState.NotificationsState.OpenReferral> {
  override fun apply(response: FeaturesResponse): DashboardState.NotificationsState.OpenReferral {
    return DashboardState.NotificationsState.OpenReferral(response.isEnabled)
  }
}
