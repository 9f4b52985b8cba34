/*
 * Stateless singleton function value that has the given LegacyNavigation open
 * SetUpBiometricsLaunchFragment under the ParentFamilyMemberFragment name.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.auth.SetUpBiometricsLaunchFragment
import me.greenlight.platform.foundation.LegacyNavigation

internal object SetUpBiometricsNavigation : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment("ParentFamilyMemberFragment") {
      SetUpBiometricsLaunchFragment.newInstance()
    }
  }
}
