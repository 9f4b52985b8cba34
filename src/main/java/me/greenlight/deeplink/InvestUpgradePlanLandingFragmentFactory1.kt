/*
 * Builds the upgrade-plan landing screen from stored risk-profile and next-step responses when
 * invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.NextRegStep

class InvestUpgradePlanLandingFragmentFactory1(
  private val riskProfileStatus: InvestRiskProfileStatusResponse,
  private val nextStep: InvestNextRegStepResponse
) : Function0<Fragment> {
    /**
     * A missing userRiskProfile passes null approval status and profile name; a null step status
     * becomes "DASHBOARD"; the last argument is fixed at false.
     */
    override fun invoke() = InvestUpgradePlanLandingFragment.newInstance(riskProfileStatus.userRiskProfile?.approvalStatus,
     nextStep.status ?: NextRegStep.DASHBOARD.name,riskProfileStatus.userRiskProfile?.riskProfile?.name, false)
}
