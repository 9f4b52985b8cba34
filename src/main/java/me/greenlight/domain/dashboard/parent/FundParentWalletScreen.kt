/*
 * Asks the dashboard fragment's move-money factory for a screen in fund-parent-wallet mode.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode

internal class FundParentWalletScreen(
    private val fragment: ChildDashboardFragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The factory is read when invoked, not at construction, and no child id is passed.
        return fragment.moveMoneyExperienceFactory.createMoveMoneyScreen(
            MoveMoneyMode.FUND_PARENT_WALLET_MODE,
        )
    }
}
