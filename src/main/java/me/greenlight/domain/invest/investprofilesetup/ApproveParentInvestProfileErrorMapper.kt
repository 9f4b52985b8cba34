/*
 * Wraps any Throwable in the ParentInvestProfileApproved error state, keeping the throwable for
 * later handling.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object ApproveParentInvestProfileErrorMapper :
    (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.ParentInvestProfileApproved.Error(it)
}
