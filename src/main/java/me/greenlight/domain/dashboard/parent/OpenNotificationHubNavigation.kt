/*
 * A stateless singleton that opens the Notification Hub through LegacyNavigation.openFragment. It
 * passes "ParentFamilyMemberFragment" and uses NotificationHubFragmentFactory as the builder.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/** Opens the notification hub through legacy navigation. */
internal object OpenNotificationHubNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { NotificationHubFragmentFactory() }
    }
}
