/*
 * Picks a state from the action given at construction: NavigateToManageCard yields OpenManageCard
 * with the feature's isEnabled flag, so a disabled feature gives OpenManageCard(false), and any
 * other action yields the default state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v2.reponse.optimizely.FeaturesResponse

class SyncPresenterStateMapper(private val action: DashboardAction, private val defaultState: DashboardState): Function<FeaturesResponse, DashboardState> {
  override fun apply(it: FeaturesResponse): DashboardState {
    return when (action) {
      is DashboardAction.NavigateToManageCard -> DashboardState.OpenManageCard(it.isEnabled)
      else -> defaultState
    }
  }
}
