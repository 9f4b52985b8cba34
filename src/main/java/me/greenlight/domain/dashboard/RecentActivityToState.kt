package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.dashboard.RecentActivityResponse

/** Success case for fetch recent activity. Convert to state. */
internal object RecentActivityToState : (RecentActivityResponse) -> DashboardState {
  /**
   * Only the activity list is kept; the rest of the response is dropped.
   */
  override fun invoke(response: RecentActivityResponse): DashboardState {
    return DashboardState.StartRecentActivity(response.recentActivity)
  }
}
