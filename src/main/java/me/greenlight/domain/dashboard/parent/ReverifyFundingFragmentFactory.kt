/*
 * Builds the Plaid refresh-account edit screen from a reverify-funding state's public token and
 * account id.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.settings.parent.funding.sources.edit.EditPlaidRefreshAccountFragment

class ReverifyFundingFragmentFactory(
    private val state: DashboardState
) : () -> Fragment {

    override fun invoke(): Fragment {
        // The state must be ReverifyFunding or the cast throws; the cast also smart-casts state,
        // so accountId can be read directly.
        return EditPlaidRefreshAccountFragment.newInstance(
            (state as DashboardState.NotificationsState.ReverifyFunding).publicToken,
            state.accountId
        )
    }
}
