/*
 * Debit counterpart of the ACH navigation: it opens VerifyDebitFragment for the
 * PendingVerificationInfo captured when the instance was built.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment

internal class PendingVerificationDebitNavigation(
  private val info: PendingVerificationInfo
) : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment("ParentFamilyMemberFragment") {
      // Builder.ofType converts the captured info into a FundingAccountItem. The conversion is
      // part of the lambda passed to openFragment and is not done at construction.
      VerifyDebitFragment.newInstance(FundingAccountItem.Builder.ofType(info))
    }
  }
}
