/*
 * Wraps any Throwable in the StartedInvestQuestions error state, the same state the child question
 * mappers produce.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object ParentInvestRiskQuestionsErrorMapper :
    (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState =
        InvestProfileSetUpState.StartedInvestQuestions.Error(it)
}
