/*
 * Reduces an invest onboarding status to whether invest onboarding is complete, using the
 * hasCompletedInvestOnboarding extension.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.hasCompletedInvestOnboarding

internal object CombinedQuestionsMapper : (InvestOnboardingStatusResponse) -> Boolean {

    override fun invoke(onboardingStatus: InvestOnboardingStatusResponse): Boolean =
        onboardingStatus.hasCompletedInvestOnboarding()

}
