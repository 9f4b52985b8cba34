/*
 * Wraps a risk profile status response unchanged in an InvestRiskProfileStatusStarted success
 * state for the profile setup state stream.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

internal object InvestRiskProfileStatusSuccessMapper : (InvestRiskProfileStatusResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestRiskProfileStatusResponse): InvestProfileSetUpState = InvestProfileSetUpState.InvestRiskProfileStatusStarted.Success(it)
}
