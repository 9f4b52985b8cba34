/*
 * Maps one navigation event identifier to opening the activation card error screen.
 * canHandleNavigationEvent reports whether the identifier is the one known event, and
 * handleNavigationEvent opens the fragment in the given container under a fixed tag string. The
 * event arguments are never read.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.activationcarderror.ActivationCardErrorFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class ActivationCardErrorNavigationDelegate : BasicNavigationDelegate() {

    private val knownEvents = setOf("CreditSDK_activation_card_error")

    override fun canHandleNavigationEvent(eventIdentifier: String) = knownEvents.contains(eventIdentifier)

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // The when has no else branch, so any identifier other than the known one is silently
        // ignored here.
        when (eventIdentifier) {
            "CreditSDK_activation_card_error" ->
                openFragment(fragmentManager, containerId, "ActivationCardErrorFragment") {
                    ActivationCardErrorFragment.newInstance()
                }
        }
    }
}
