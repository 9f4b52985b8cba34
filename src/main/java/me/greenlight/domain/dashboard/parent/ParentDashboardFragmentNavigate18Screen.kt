/*
 * Builds a move-money screen in FUND_PARENT_WALLET_MODE from the dashboard fragment's
 * moveMoneyExperienceFactory, passing no child id. The factory is read from the fragment only when
 * invoked.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode

internal class ParentDashboardFragmentNavigate18Screen(
    private val fragment: ParentDashboardFragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment.moveMoneyExperienceFactory.createMoveMoneyScreen(
        MoveMoneyMode.FUND_PARENT_WALLET_MODE,
    )
}
