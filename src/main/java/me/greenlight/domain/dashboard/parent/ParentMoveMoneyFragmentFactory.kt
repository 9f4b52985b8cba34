/*
 * Asks the parent dashboard's move money experience factory for its screen in
 * FUND_PARENT_WALLET_MODE on each invoke.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode

internal class ParentMoveMoneyFragmentFactory(
    private val parent: ParentDashboardFragment
) : () -> Fragment {
    override fun invoke(): Fragment = parent.moveMoneyExperienceFactory.createMoveMoneyScreen(MoveMoneyMode.FUND_PARENT_WALLET_MODE)
}
