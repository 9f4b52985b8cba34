/*
 * Handles navigation events for routines in the host app's navigation system. The host first asks
 * canHandleNavigationEvent and then passes matching events to handleNavigationEvent. That method
 * opens the home screen through RoutinesSDK for the one identifier it knows.
 */
package me.greenlight.routines.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.routines.RoutinesSDK

class RoutinesNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        // This is a prefix check, so any identifier starting with "ROUTINES" is claimed, including
        // ones that handleNavigationEvent has no case for.
        return eventIdentifier.startsWith("ROUTINES")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // Only an exact match opens a screen. An identifier such as "ROUTINES:OTHER" passes
        // canHandleNavigationEvent, but no branch matches it, so nothing happens.
        when (eventIdentifier) {
            "ROUTINES:RECURRING_TRANSFERS:RecurringTransfersHomeFragment" -> {
                navigateToRoutinesRecurringTransfersFragment(fragmentManager, containerId, eventArgs)
            }
        }
    }

    private fun navigateToRoutinesRecurringTransfersFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle
    ) {
        // The event's arguments and the host's container id are passed on unchanged, along with
        // the screen name.
        RoutinesSDK.open(
            fragmentManager,
            "RecurringTransfersHomeFragment",
            containerId,
            eventArgs
        )
    }
}
