/*
 * Supplies the parent move-money screen by asking the dashboard's moveMoneyExperienceFactory on
 * each invocation, with the mode fixed to PARENT_FUND_CASH_INVEST_MODE.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode

internal class MoveMoneyFragmentProvider(
  private val dashboard: ParentDashboardFragment
) : () -> Fragment {
  override fun invoke() =
    dashboard.moveMoneyExperienceFactory.createMoveMoneyScreen(MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE)
}
