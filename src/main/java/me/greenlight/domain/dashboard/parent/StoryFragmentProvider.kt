/*
 * Builds a story fragment from the story carried by a dashboard state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.story.StoryFragment

class StoryFragmentProvider(
    private val state: DashboardState
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Only OpenUserActionStory carries a story; any other subtype throws ClassCastException at
        // invoke time.
        val uiState = state as DashboardState.UserActionState.OpenUserActionStory
        return StoryFragment.newInstance(uiState.story)
    }
}
