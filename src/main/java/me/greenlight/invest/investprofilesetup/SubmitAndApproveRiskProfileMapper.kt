/*
 * Ignores the next-step response and always yields the single ApproveRiskProfileSuccess state, so
 * every successful response maps to the same state.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestProfileNextStepResponse

internal object SubmitAndApproveRiskProfileMapper : (InvestProfileNextStepResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestProfileNextStepResponse): InvestProfileSetUpState = InvestProfileSetUpState.ApproveRiskProfileSuccess
}
