/*
 * Function value that opens a StoryFragment for the story held by the DashboardState captured at
 * construction.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.story.StoryFragment
import me.greenlight.platform.foundation.LegacyNavigation

internal class StoryNavigation(
  private val state: DashboardState
) : (LegacyNavigation) -> Unit {
  override fun invoke(navigation: LegacyNavigation) {
    navigation.openFragment("ParentFamilyMemberFragment") {
      // The state must be OpenUserActionStory. Any other subtype makes this cast throw
      // ClassCastException when the lambda runs.
      StoryFragment.newInstance((state as DashboardState.UserActionState.OpenUserActionStory).story)
    }
  }
}
