/*
 * Wraps any Throwable in the OnboardingStatusFetched error state, keeping the throwable.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object RefreshParentOnboardingStatusErrorMapper :
    (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable):
            InvestProfileSetUpState = InvestProfileSetUpState.OnboardingStatusFetched.Error(it)
}
