/*
 * A stateless object callback that opens the ParentInvestDashboardScreen singleton under the
 * shared family-member tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object ParentInvestDashboardOpener : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment(
      tag = "ParentFamilyMemberFragment",
      fragment = ParentInvestDashboardScreen,
    )
  }
}
