/*
 * Keeps a StoryModel and turns it into a story fragment only when invoked, passing the model as
 * the user story.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.contentful.models.StoryModel
import me.greenlight.domain.story.StoryFragment

internal class ContentfulStoryFragmentFactory(
    val contentfulResponse: StoryModel
) : () -> Fragment {
    override fun invoke(): Fragment {
        return StoryFragment.newInstance(
            userStory = contentfulResponse
        )
    }
}
