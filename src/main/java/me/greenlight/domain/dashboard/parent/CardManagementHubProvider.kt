/*
 * Builds the card management hub fragment from the dashboard fragment's factory, reading the child
 * id only when invoked.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment

class CardManagementHubProvider(
    private val fragment: ChildDashboardFragment
) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment.cardManagementHubFragmentFactory.getCardManagementHubFragment(
            fragment.child.id
        )
}
