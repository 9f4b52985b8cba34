/*
 * A navigation callback that wraps its dashboard state in a ChildRiskProfileLandingScreen and
 * opens it under the shared family-member tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class ChildRiskProfileLandingOpener(
  private val state: DashboardState,
) : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment(
      tag = "ParentFamilyMemberFragment",
      fragment = ChildRiskProfileLandingScreen(state),
    )
  }
}
