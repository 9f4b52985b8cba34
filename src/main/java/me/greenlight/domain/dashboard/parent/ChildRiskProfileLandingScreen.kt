/*
 * Builds the invest upgrade-plan landing fragment from a risk-profile-started dashboard state,
 * always passing false as the last argument.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment

internal class ChildRiskProfileLandingScreen(
  private val state: DashboardState,
) : () -> Fragment {
  override fun invoke(): Fragment {
    // Any other kind of dashboard state fails this cast with ClassCastException.
    val dashboardState = state as DashboardState.ChildInvestRiskProfileStatusStarted
    val riskProfile = dashboardState.investRiskProfileStatusResponse.userRiskProfile
    // A missing user risk profile makes both the approval status and the risk tier null, and those
    // nulls are passed to newInstance.
    val approvalStatus = riskProfile?.approvalStatus
    val nextRegistrationStep = dashboardState.parentNextRegStep
    val currentRiskTier = riskProfile?.riskProfile?.name

    return InvestUpgradePlanLandingFragment.newInstance(
      approvalStatus,
      nextRegistrationStep,
      currentRiskTier,
      false,
    )
  }
}
