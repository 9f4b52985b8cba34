/*
 * Opens a story screen for the story carried by the dashboard state.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.story.StoryFragment

internal class NavigateUserActionStory(
    private val state: DashboardState
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Precondition: state must be OpenUserActionStory, or this cast throws ClassCastException.
        val openUserActionStory = state as DashboardState.UserActionState.OpenUserActionStory
        return StoryFragment.newInstance(openUserActionStory.story)
    }
}
