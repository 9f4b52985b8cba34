/*
 * Opens the notifications screen through legacy navigation, passing a fixed tag and a lambda
 * referring to NotificationsFragmentFactory.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

object OpenNotificationsNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) {
        it.openFragment("ParentFamilyMemberFragment") {
            NotificationsFragmentFactory()
        }
    }
}
