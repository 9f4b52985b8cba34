/*
 * Wraps a next-step response in the ApproveChildInvestProfileClicked success state, passing the
 * response through unchanged for the caller to act on.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestProfileNextStepResponse

internal object ParentApprovesProfileSuccessMapper :
    (InvestProfileNextStepResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestProfileNextStepResponse): InvestProfileSetUpState =
        InvestProfileSetUpState.ApproveChildInvestProfileClicked.Success(it)
}
