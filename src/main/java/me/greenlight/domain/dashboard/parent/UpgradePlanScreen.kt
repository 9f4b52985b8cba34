/*
 * Builds the invest upgrade-plan landing fragment from the same state fields as
 * ChildRiskProfileLandingScreen. Unlike that screen, it computes the last argument, allowing
 * account setup, instead of fixing it at false.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.NextRegStep

internal class UpgradePlanScreen(
  private val state: DashboardState,
) : () -> Fragment {
  override fun invoke(): Fragment {
    // Throws ClassCastException unless the state is ChildInvestRiskProfileStatusStarted. A null
    // user risk profile leaves both the approval status and the risk profile name null.
    val dashboardState = state as DashboardState.ChildInvestRiskProfileStatusStarted
    val riskProfile = dashboardState.investRiskProfileStatusResponse.userRiskProfile
    val approvalStatus = riskProfile?.approvalStatus
    val nextRegistrationStep = dashboardState.parentNextRegStep
    val currentRiskProfile = riskProfile?.riskProfile?.name

    // Only an approved parent already on the dashboard gets false
    val allowAccountSetup = !(
      approvalStatus == ApprovalStatus.PARENT_APPROVED.name &&
        nextRegistrationStep == NextRegStep.DASHBOARD.name
      )

    // For example, PARENT_APPROVED with step TERMS_AND_CONDITIONS gives true, and a null approval
    // status also gives true, because null never equals the enum name.
    return InvestUpgradePlanLandingFragment.newInstance(
      approvalStatus,
      nextRegistrationStep,
      currentRiskProfile,
      allowAccountSetup,
    )
  }
}
