/*
 * Handles navigation events whose identifiers start with "rewards", but acts only on
 * "rewards:open-funding-sources". For that event it takes the first fragment in the given manager
 * as the host and passes it, along with the tag argument, to the injected
 * FundingSourcesMigrationHandler. It does not use containerId or openFragment.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.platform.navigation.BasicNavigationDelegate

class RewardsNavigationDelegate @Inject constructor(
    private val fundingSourcesMigrationHandler: FundingSourcesMigrationHandler
) : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        // There is no colon in this prefix, so "rewardsX" also passes the check, although only the
        // exact funding-sources identifier below leads to any navigation.
        return eventIdentifier.startsWith("rewards")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int,
    ) {
        if (eventIdentifier == "rewards:open-funding-sources") {
            // The first fragment of the manager hosts the funding sources navigation
            val hostFragment = fragmentManager.fragments.getOrNull(0)
            // getOrNull avoids an index error when the manager is empty; in that case the event is
            // logged and dropped.
            if (hostFragment == null) {
                GLLog.e(
                    TAG,
                    "Tried to navigate but passed fragment manager has no fragments that " +
                        "can be used to navigate."
                )
                return
            }
            // When "rewards:arg-tag" is absent, Bundle.get returns null and Kotlin's toString on
            // null gives the text "null", which is then passed to the handler.
            fundingSourcesMigrationHandler.openFundingSourcesFragment(hostFragment,
                eventArgs.get("rewards:arg-tag").toString())
        }
    }

    companion object {
        private const val TAG = "RewardsNavigationDelegate"
    }
}
