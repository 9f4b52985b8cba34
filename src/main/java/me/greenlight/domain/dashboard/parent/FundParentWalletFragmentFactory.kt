/*
 * Builds the move-money screen in fund-parent-wallet mode through the dashboard fragment's
 * factory.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode

class FundParentWalletFragmentFactory(
    private val fragment: ParentDashboardFragment
) : () -> Fragment {
    /**
     * The factory is read from the fragment when this is called, not when this object is
     * constructed.
     */
    override fun invoke(): Fragment {
        return fragment.moveMoneyExperienceFactory.createMoveMoneyScreen(
            MoveMoneyMode.FUND_PARENT_WALLET_MODE
        )
    }
}
