/*
 * Function value that opens VerifyAchFragment for the PendingVerificationInfo given at
 * construction, so every invocation uses that same info.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment

internal class PendingVerificationAchNavigation(
  private val info: PendingVerificationInfo
) : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment("ParentFamilyMemberFragment") {
      // ofType turns the pending info into the FundingAccountItem that the verify screen takes.
      // That conversion happens inside the lambda handed to openFragment.
      VerifyAchFragment.newInstance(FundingAccountItem.Builder.ofType(info))
    }
  }
}
