/*
 * Reduces an invest onboarding status to its isRiskProfileCompleted flag and drops every other
 * field.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

internal object ChildRiskCompletedMapper : (InvestOnboardingStatusResponse) -> Boolean {

    override fun invoke(statusResponse: InvestOnboardingStatusResponse): Boolean =
        statusResponse.isRiskProfileCompleted

}
