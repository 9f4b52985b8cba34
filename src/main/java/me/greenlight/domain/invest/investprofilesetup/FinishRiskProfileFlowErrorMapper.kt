/*
 * Wraps any Throwable in the OnboardingStatusFetched error state, the same state the onboarding
 * refresh failure uses.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object FinishRiskProfileFlowErrorMapper :
    (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable):
            InvestProfileSetUpState = InvestProfileSetUpState.OnboardingStatusFetched.Error(it)
}
