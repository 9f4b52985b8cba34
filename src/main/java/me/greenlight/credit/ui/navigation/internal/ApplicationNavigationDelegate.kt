/*
 * Routes two application-outcome navigation events, delayed review and denial, to their fragments.
 * canHandleNavigationEvent checks the identifier against knownEvents, and handleNavigationEvent
 * matches the same strings, opening the fragment in the given container under a tag that names it.
 * Neither screen reads eventArgs.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.application.delayedreview.DelayedApplicationFragment
import me.greenlight.credit.ui.application.denial.ApplicationDenialFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class ApplicationNavigationDelegate : BasicNavigationDelegate() {

    /**
     * Adding an event here requires a matching branch in handleNavigationEvent, or the delegate
     * will claim the event and open nothing.
     */
    private val knownEvents = setOf(
        "CreditSDK_delayed_application",
        "CreditSDK_application_denial",
    )

    override fun canHandleNavigationEvent(eventIdentifier: String) = knownEvents.contains(eventIdentifier)

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            "CreditSDK_delayed_application" ->
                openFragment(fragmentManager, containerId, "DelayedApplicationFragment") {
                    DelayedApplicationFragment.newInstance()
                }
            "CreditSDK_application_denial" ->
                openFragment(fragmentManager, containerId, "ApplicationDenialFragment") {
                    ApplicationDenialFragment.newInstance()
                }
        }
    }
}
