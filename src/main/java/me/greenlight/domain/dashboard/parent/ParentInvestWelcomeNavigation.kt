/*
 * Stateless singleton function value that has the given LegacyNavigation open a
 * ParentInvestWelcomeFragment, created inside a lambda, under the ParentFamilyMemberFragment name.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeFragment
import me.greenlight.platform.foundation.LegacyNavigation

internal object ParentInvestWelcomeNavigation : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment("ParentFamilyMemberFragment") {
      ParentInvestWelcomeFragment.newInstance()
    }
  }
}
