/*
 * A navigation callback that carries a funding id into a FundingMemberScreen and opens it under
 * the shared family-member tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal class FundingMemberOpener(
  private val fundingId: Int,
) : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment(
      tag = "ParentFamilyMemberFragment",
      fragment = FundingMemberScreen(fundingId),
    )
  }
}
