/*
 * Builds the add-authorized-user fragment from the data carried by a NavigateToFCCAddAuthUser
 * dashboard state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserFragment
import me.greenlight.domain.dashboard.DashboardState

/**
 * Opens the FCC add-authorized-user screen.
 */
internal class AuthorizedUserFragmentFactory(private val state: DashboardState) : () -> Fragment {
    /**
     * The cast throws ClassCastException unless state is NavigateToFCCAddAuthUser.
     */
    override fun invoke(): Fragment =
        CreditEnhancedAddAuthorizedUserFragment.newInstance((state as DashboardState.NavigateToFCCAddAuthUser).data)
}
