/*
 * Opens the child registration flow by handing a ChildRegistrationScreen, built from this approval
 * status and dashboard state, to openFragment under the shared family-member tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class ChildRegistrationOpener(
  private val approvalStatus: String,
  private val state: DashboardState,
) : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment(
      tag = "ParentFamilyMemberFragment",
      fragment = ChildRegistrationScreen(approvalStatus, state),
    )
  }
}
