/*
 * Maps one navigation event identifier to opening the authorized-user onboarding fragment in the
 * supplied container under a fixed tag, and eventArgs is ignored. The same identifier is also
 * listed in AddAuthorizedUserNavigationDelegate, which builds the same fragment under the same
 * tag.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.addauthorizeduser.onboarding.AddAuthorizedUserOnBoardingFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class AddAuthUserOnBoardingNavigationDelegate : BasicNavigationDelegate() {

    private val knownEvents = setOf("CreditSDK_add_auth_user_on_boarding")

    override fun canHandleNavigationEvent(eventIdentifier: String) = knownEvents.contains(eventIdentifier)

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // Identifiers outside knownEvents fall through the when with no effect, because there is
        // no else branch.
        when (eventIdentifier) {
            "CreditSDK_add_auth_user_on_boarding" ->
                openFragment(fragmentManager, containerId, "AddAuthorizedUserOnBoardingFragment") {
                    AddAuthorizedUserOnBoardingFragment.newInstance()
                }
        }
    }
}
