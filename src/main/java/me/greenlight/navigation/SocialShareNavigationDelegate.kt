/*
 * Opens the social share screen for events whose identifiers start with "SocialShare_". Only
 * "SocialShare_ShareV2" has a case, so any other matching identifier does nothing. The bundle's
 * "subtype" string, which defaults to an empty string when absent, is passed to the fragment.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.social.share.SocialShareFragment

class SocialShareNavigationDelegate @Inject constructor() :
    BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String) =
        eventIdentifier.startsWith("SocialShare_")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            "SocialShare_ShareV2" -> {
                navigateToSocialShareFragment(fragmentManager, containerId, eventArgs)
            }
        }
    }

    private fun navigateToSocialShareFragment(fragmentManager: FragmentManager, containerResId: Int, args: Bundle) {
        // Neither a tag nor a back-stack flag is passed, so openFragment's own defaults apply.
        openFragment(
            fragmentManager = fragmentManager,
            containerId = containerResId,
            fragment = { SocialShareFragment.newInstance(args.getString("subtype", "")) }
        )
    }
}
