/*
 * Opens a story screen under the ParentFamilyMemberFragment tag, handing the dashboard state to a
 * new StoryFragmentProvider.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to Story within ParentFamilyMemberFragment.
 */
class ParentFamilyMemberStoryNavigation(
    private val state: DashboardState
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The state is not checked here; it must be OpenUserActionStory or the provider's cast
        // fails.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = StoryFragmentProvider(state)
        )
    }
}
