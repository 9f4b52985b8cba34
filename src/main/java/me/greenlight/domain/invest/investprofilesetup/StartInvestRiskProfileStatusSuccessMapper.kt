/*
 * Wraps a risk profile status response in the InvestRiskProfileStatusStarted success state,
 * passing the response through unchanged for later steps.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

internal object StartInvestRiskProfileStatusSuccessMapper :
    (InvestRiskProfileStatusResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestRiskProfileStatusResponse): InvestProfileSetUpState =
        InvestProfileSetUpState.InvestRiskProfileStatusStarted.Success(it)
}
