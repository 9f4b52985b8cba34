/*
 * Turns any throwable from approving the parent's invest profile into a
 * ParentInvestProfileApproved error state.
 */
package me.greenlight.invest.investprofilesetup

internal object ApproveParentInvestProfileErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.ParentInvestProfileApproved.Error(it)
}
