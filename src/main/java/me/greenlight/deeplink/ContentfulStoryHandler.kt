/*
 * Opens the story screen for a StoryModel through the context and reports whether it did so.
 */
package me.greenlight.deeplink

import android.content.Context
import me.greenlight.contentful.models.StoryModel
import me.greenlight.platform.refresh.util.openFragment

internal class ContentfulStoryHandler(
    private val context: Context,
) : (StoryModel) -> Boolean {
    override fun invoke(contentfulResponse: StoryModel): Boolean {
        // An empty name means nothing is opened and false is returned; any non-empty name, even
        // one made only of spaces, opens the screen and yields true.
        return if (contentfulResponse.name.isNotEmpty()) {
            context.openFragment(
                errorLogTag = "MiscellaneousDLH",
                tag = "RefreshActivity",
                fragment = ContentfulStoryFragmentFactory(
                    contentfulResponse = contentfulResponse
                )
            )
            true
        } else {
            false
        }
    }
}
