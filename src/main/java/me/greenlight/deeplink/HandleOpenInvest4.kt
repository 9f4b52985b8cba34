/*
 * Creates an InvestForChildRiskQuestionsFragment for the welcome flow when invoked. Inside
 * with(handler), the handler's extension converts the domain RiskProfileQuestionFlows.WELCOME_FLOW
 * value into the flow type this fragment's newInstance takes.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

internal class HandleOpenInvest4(
  private val onboardingStatus: InvestOnboardingStatusResponse,
  private val handler: InvestDeepLinkHandler
) : Function0<Fragment> {
  override fun invoke(): Fragment {
    // The first argument negates isComplianceStatusCompleted, so a completed compliance status
    // passes false and an incomplete one passes true.
    return InvestForChildRiskQuestionsFragment.newInstance(!onboardingStatus.isComplianceStatusCompleted,
        with(handler) { RiskProfileQuestionFlows.WELCOME_FLOW.toInvestRiskProfileQuestionFlows() })
  }
}
