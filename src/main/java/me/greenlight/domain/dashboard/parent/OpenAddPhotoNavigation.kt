/*
 * Wraps AddPhotoFragmentFactory in a LegacyNavigation.openFragment call, passing
 * "ParentFamilyMemberFragment" as the first argument.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.refresh.family.ActiveChild

/** Opens the add-photo flow for [activeChild] through legacy navigation. */
internal class OpenAddPhotoNavigation(private val activeChild: ActiveChild) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The factory is built inside the lambda, so a new factory and fragment are made each time
        // the lambda runs.
        navigation.openFragment("ParentFamilyMemberFragment") { AddPhotoFragmentFactory(activeChild)() }
    }
}
