/*
 * Opens the notification hub through legacy navigation, passing a fixed tag and a lambda referring
 * to NotificationHubFragmentFactory.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

object OpenNotificationHubNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) {
        it.openFragment("ParentFamilyMemberFragment") {
            NotificationHubFragmentFactory()
        }
    }
}
