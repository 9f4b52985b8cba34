/*
 * Creates the domain-package upgrade-plan landing fragment from the risk-profile and next-step
 * responses captured at construction.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.NextRegStep

class InvestUpgradePlanLandingFragmentFactory2(
  private val riskProfileStatus: InvestRiskProfileStatusResponse,
  private val nextStep: InvestNextRegStepResponse
) : Function0<Fragment> {
    /**
     * Null-safe reads: no userRiskProfile yields null status and name, a null step status defaults
     * to DASHBOARD's name, and false is always passed last.
     */
    override fun invoke() = InvestUpgradePlanLandingFragment.newInstance(riskProfileStatus.userRiskProfile?.approvalStatus,
     nextStep.status ?: NextRegStep.DASHBOARD.name,riskProfileStatus.userRiskProfile?.riskProfile?.name, false)
}
