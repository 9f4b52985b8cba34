/*
 * Wraps a StoryModel and builds a story fragment from it on invoke, passing it positionally to
 * newInstance.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.contentful.models.StoryModel
import me.greenlight.domain.story.StoryFragment

internal class StoryFragmentFactory(
    val story: StoryModel
) : () -> Fragment {
    override fun invoke(): Fragment {
        return StoryFragment.newInstance(story)
    }
}
