/*
 * Wraps any Throwable in the ApproveChildInvestProfileClicked error state, keeping the throwable.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object ParentApprovesProfileErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.ApproveChildInvestProfileClicked.Error(it)
}
