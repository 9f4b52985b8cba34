/*
 * Wraps any Throwable in the ComplianceQuestionsFetched error state, keeping the original
 * throwable.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object FetchComplianceQuestionsErrorMapper :
    (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.ComplianceQuestionsFetched.Error(it)
}
