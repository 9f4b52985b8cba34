/*
 * Turns a loaded story into a dashboard state that opens it, and falls back to the flow given at
 * construction when the story has no name.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import org.reactivestreams.Publisher

import me.greenlight.contentful.models.StoryModel

/**
 * Creates dashboard state for StoryModel
 */

class UserActionStoryRouter(
    private val dashboardStateResult: Flowable<DashboardState>
) : (StoryModel) -> Publisher<out DashboardState> {
    override fun invoke(contentfulResponse: StoryModel): Publisher<out DashboardState> {
        // Only an empty name falls back; a name of only spaces still opens the story.
        return if (contentfulResponse.name.isNotEmpty()) {
            Flowable.just<DashboardState>(DashboardState.UserActionState.OpenUserActionStory(contentfulResponse))
        } else {
            // The fallback flow is returned unchanged.
            dashboardStateResult
        }
    }
}
