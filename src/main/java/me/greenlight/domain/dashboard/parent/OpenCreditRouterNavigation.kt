/*
 * Opens the credit router screen through legacy navigation, passing a fixed tag string and a
 * lambda referring to CreditRouterFragmentFactory.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

object OpenCreditRouterNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) {
        it.openFragment("ParentFamilyMemberFragment") {
            CreditRouterFragmentFactory()
        }
    }
}
