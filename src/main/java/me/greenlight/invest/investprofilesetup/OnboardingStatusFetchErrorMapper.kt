/*
 * Maps any throwable from fetching onboarding status to an OnboardingStatusFetched error state.
 */
package me.greenlight.invest.investprofilesetup

internal object OnboardingStatusFetchErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.OnboardingStatusFetched.Error(it)
}
