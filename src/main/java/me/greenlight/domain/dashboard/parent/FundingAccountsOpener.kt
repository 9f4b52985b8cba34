/*
 * A stateless object callback that opens the FundingAccountsScreen singleton under the shared
 * family-member tag on every call.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object FundingAccountsOpener : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment(
      tag = "ParentFamilyMemberFragment",
      fragment = FundingAccountsScreen,
    )
  }
}
