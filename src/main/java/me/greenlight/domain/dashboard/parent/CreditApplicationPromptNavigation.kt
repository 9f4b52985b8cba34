/*
 * Stateless singleton function value that has the given LegacyNavigation open a
 * CreditApplicationPromptFragment, created inside a lambda, under the ParentFamilyMemberFragment
 * name.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptFragment
import me.greenlight.platform.foundation.LegacyNavigation

internal object CreditApplicationPromptNavigation : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment("ParentFamilyMemberFragment") {
      CreditApplicationPromptFragment.newInstance()
    }
  }
}
