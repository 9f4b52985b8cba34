/*
 * Opens the credit router screen through legacy navigation under a literal tag string.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

private object CreditRouterNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // Hands over the factory object itself rather than a fragment it has already built.
        navigation.openFragment(
            "ParentFamilyMemberFragment",
            fragment = CreditRouterScreen,
        )
    }
}
