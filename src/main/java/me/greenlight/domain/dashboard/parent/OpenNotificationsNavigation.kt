/*
 * A stateless singleton; invoke passes LegacyNavigation.openFragment the
 * "ParentFamilyMemberFragment" string and a lambda that calls NotificationsFragmentFactory.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/** Opens the notifications screen through legacy navigation. */
internal object OpenNotificationsNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { NotificationsFragmentFactory() }
    }
}
