/*
 * Stateless singleton function value that has the given LegacyNavigation open a
 * CardOrderStatusFragment, created inside a lambda, under the ParentFamilyMemberFragment name.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment
import me.greenlight.platform.foundation.LegacyNavigation

internal object CardOrderStatusNavigation : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment("ParentFamilyMemberFragment") {
      CardOrderStatusFragment.newInstance()
    }
  }
}
