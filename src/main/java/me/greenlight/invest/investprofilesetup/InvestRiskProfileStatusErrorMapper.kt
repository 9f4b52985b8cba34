/*
 * Maps any throwable from the risk profile status request to an InvestRiskProfileStatusStarted
 * error state.
 */
package me.greenlight.invest.investprofilesetup

internal object InvestRiskProfileStatusErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.InvestRiskProfileStatusStarted.Error(it)
}
