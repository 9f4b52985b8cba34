/*
 * Wraps a next-step response unchanged in an ApproveChildInvestProfileClicked success state,
 * keeping the whole response rather than any single field of it.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestProfileNextStepResponse

internal object ParentApprovesProfileSuccessMapper : (InvestProfileNextStepResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestProfileNextStepResponse): InvestProfileSetUpState = InvestProfileSetUpState.ApproveChildInvestProfileClicked.Success(it)
}
