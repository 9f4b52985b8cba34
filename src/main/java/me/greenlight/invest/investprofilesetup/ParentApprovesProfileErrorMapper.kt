/*
 * Maps any throwable to an ApproveChildInvestProfileClicked error state that carries the
 * throwable.
 */
package me.greenlight.invest.investprofilesetup

internal object ParentApprovesProfileErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.ApproveChildInvestProfileClicked.Error(it)
}
