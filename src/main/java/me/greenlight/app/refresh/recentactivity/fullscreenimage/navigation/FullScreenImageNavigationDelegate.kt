/*
 * Routes navigation events whose identifier carries the full-screen-image prefix to a full-screen
 * image fragment, passing along a string argument taken from the event bundle.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.app.refresh.recentactivity.fullscreenimage.FullScreenImageFragment
import me.greenlight.platform.navigation.BasicNavigationDelegate
import javax.inject.Inject

class FullScreenImageNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        // Prefix match only; handleNavigationEvent then acts on the exact identifier and ignores
        // other prefixed ones.
        return eventIdentifier.startsWith(NAVIGATION_PREFIX)
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            NAV_FULLSCREEN_IMAGE -> {
                // Throws a NullPointerException if the bundle lacks this string argument.
                val args = eventArgs.getString(NAV_FULLSCREEN_IMAGE_ARG)!!
                openFragment(fragmentManager, containerId, NAV_FULLSCREEN_IMAGE) {
                    FullScreenImageFragment.newInstance(args)
                }
            }
        }
    }
}
