/*
 * Holds a Serializable snapshot of investing onboarding progress built from a platform onboarding
 * status response by the companion factory, which copies three response flags and derives three
 * combined flags from them.
 */
package me.greenlight.invest.model

import java.io.Serializable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

/**
 * Every flag defaults to false, so a no-argument instance reports no onboarding step as done.
 */
@ExcludeFromGeneratedCoverageReport
data class OnboardingStatus(
    val termsAndConditionsCompleted: Boolean = false,
    val riskProfileCompleted: Boolean = false,
    val complianceCompleted: Boolean = false,
    val riskAndComplianceCompleted: Boolean = false,
    val riskOrComplianceCompleted: Boolean = false,
    val isOnboardingCompleted: Boolean = false
) : Serializable {

    companion object {
        /**
         * Derives the combined flags from the response: for example compliance true, risk profile
         * false and terms true gives riskAndComplianceCompleted false, riskOrComplianceCompleted
         * true and isOnboardingCompleted false, since completion needs all three response flags
         * true.
         */
        fun setFromInvestOnboardingStatusResponse(
            investOnboardingStatusResponse: InvestOnboardingStatusResponse
        ): OnboardingStatus =
            OnboardingStatus(
                termsAndConditionsCompleted = investOnboardingStatusResponse.isTermsAndConditionsAccepted,
                riskProfileCompleted = investOnboardingStatusResponse.isRiskProfileCompleted,
                complianceCompleted = investOnboardingStatusResponse.isComplianceStatusCompleted,
                riskAndComplianceCompleted = investOnboardingStatusResponse.isComplianceStatusCompleted && investOnboardingStatusResponse.isRiskProfileCompleted,
                riskOrComplianceCompleted = investOnboardingStatusResponse.isComplianceStatusCompleted || investOnboardingStatusResponse.isRiskProfileCompleted,
                isOnboardingCompleted = investOnboardingStatusResponse.isComplianceStatusCompleted && investOnboardingStatusResponse.isRiskProfileCompleted && investOnboardingStatusResponse.isTermsAndConditionsAccepted
            )
    }
}
