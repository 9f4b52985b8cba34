/*
 * Holds a user's investment onboarding progress as serializable flags, built from a server status
 * response by the companion factory, which copies three flags and derives three combined ones from
 * them.
 */
package me.greenlight.domain.invest.model

import java.io.Serializable
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse

/**
 * Every flag defaults to false, so a bare OnboardingStatus() means nothing is done yet.
 */
data class OnboardingStatus(
    val termsAndConditionsCompleted: Boolean = false,
    val riskProfileCompleted: Boolean = false,
    val complianceCompleted: Boolean = false,
    val riskAndComplianceCompleted: Boolean = false,
    val riskOrComplianceCompleted: Boolean = false,
    val isOnboardingCompleted: Boolean = false,
) : Serializable {
    companion object {
        fun setFromInvestOnboardingStatusResponse(
            investOnboardingStatusResponse: InvestOnboardingStatusResponse,
        ): OnboardingStatus {
            // The first three arguments are positional and must follow the declared order: terms,
            // risk profile, compliance. The derived flags take AND, OR and all three. For example,
            // compliance true, risk false and terms true give and false, or true, and onboarding
            // incomplete.
            return OnboardingStatus(
                investOnboardingStatusResponse.isTermsAndConditionsAccepted,
                investOnboardingStatusResponse.isRiskProfileCompleted,
                investOnboardingStatusResponse.isComplianceStatusCompleted,
                riskAndComplianceCompleted = investOnboardingStatusResponse.isComplianceStatusCompleted && investOnboardingStatusResponse.isRiskProfileCompleted,
                riskOrComplianceCompleted = investOnboardingStatusResponse.isComplianceStatusCompleted || investOnboardingStatusResponse.isRiskProfileCompleted,
                isOnboardingCompleted = investOnboardingStatusResponse.isComplianceStatusCompleted && investOnboardingStatusResponse.isRiskProfileCompleted && investOnboardingStatusResponse.isTermsAndConditionsAccepted,
            )
        }
    }
}
