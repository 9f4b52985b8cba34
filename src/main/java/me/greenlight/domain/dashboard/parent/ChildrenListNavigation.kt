/*
 * Function value that opens a ChildrenListFragment through LegacyNavigation, configured from the
 * DashboardState captured at construction.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.useraction.ChildrenListFragment

internal class ChildrenListNavigation(
  private val state: DashboardState
) : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment("ParentFamilyMemberFragment") {
      // The cast also smart-casts state, so completableActions comes from the same
      // NavigateToUserActionList. Any other state throws ClassCastException.
      ChildrenListFragment.newInstance(
        (state as DashboardState.NavigateToUserActionList).childrenListMode,
        state.completableActions
      )
    }
  }
}
