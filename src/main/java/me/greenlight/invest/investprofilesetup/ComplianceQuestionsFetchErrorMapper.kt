/*
 * Maps any throwable from fetching compliance questions to a ComplianceQuestionsFetched error
 * state.
 */
package me.greenlight.invest.investprofilesetup

internal object ComplianceQuestionsFetchErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.ComplianceQuestionsFetched.Error(it)
}
