/*
 * Maps any throwable to a StartedInvestQuestions error state, the same state the child question
 * error mappers produce.
 */
package me.greenlight.invest.investprofilesetup

internal object ParentInvestRiskQuestionsErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.StartedInvestQuestions.Error(it)
}
