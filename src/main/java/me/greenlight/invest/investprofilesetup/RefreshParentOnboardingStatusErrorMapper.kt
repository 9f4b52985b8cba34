/*
 * Maps any throwable from refreshing the parent's onboarding status to an OnboardingStatusFetched
 * error state.
 */
package me.greenlight.invest.investprofilesetup

internal object RefreshParentOnboardingStatusErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.OnboardingStatusFetched.Error(it)
}
