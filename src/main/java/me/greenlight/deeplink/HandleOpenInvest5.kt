/*
 * Creates the domain-package InvestForChildRiskQuestionsFragment for the welcome flow. Unlike the
 * handler-based variant, it passes RiskProfileQuestionFlows.WELCOME_FLOW directly, with no
 * conversion.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

internal class HandleOpenInvest5(
  private val onboardingStatus: InvestOnboardingStatusResponse
) : Function0<Fragment> {
  override fun invoke(): Fragment {
    // Passes true while the compliance status is not yet completed and false once it is, because
    // the flag is negated.
    return InvestForChildRiskQuestionsFragment.newInstance(!onboardingStatus.isComplianceStatusCompleted,
        RiskProfileQuestionFlows.WELCOME_FLOW)
  }
}
