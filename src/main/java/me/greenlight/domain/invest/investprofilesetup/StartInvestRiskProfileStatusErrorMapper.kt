/*
 * Wraps any Throwable in the InvestRiskProfileStatusStarted error state, keeping the throwable.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object StartInvestRiskProfileStatusErrorMapper :
    (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.InvestRiskProfileStatusStarted.Error(it)
}
